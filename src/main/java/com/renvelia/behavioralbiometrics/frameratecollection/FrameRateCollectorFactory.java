package com.renvelia.behavioralbiometrics.frameratecollection;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import dagger.internal.Factory;

/** Builds a new frame-rate collector on each get; the component keeps one. */
public final class FrameRateCollectorFactory implements Factory {

    public final Provider<Application> applicationProvider;
    public final Provider<CoroutineScope> scopeProvider;

    public FrameRateCollectorFactory(Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider) {
        this.applicationProvider = applicationProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new FrameRateCollector(applicationProvider.get(), scopeProvider.get());
    }
}
