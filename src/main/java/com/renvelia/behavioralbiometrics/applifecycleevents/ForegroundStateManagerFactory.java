package com.renvelia.behavioralbiometrics.applifecycleevents;

import android.app.Application;

import com.renvelia.behavioralbiometrics.frameratecollection.FrameRateCollector;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import dagger.internal.Factory;

/** Builds a new foreground-state manager on each get; the component keeps one. */
public final class ForegroundStateManagerFactory implements Factory {

    public final Provider<Application> applicationProvider;
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<FrameRateCollector> frameRateCollectorProvider;

    public ForegroundStateManagerFactory(Provider<Application> applicationProvider, Provider<CoroutineScope> scopeProvider,
                                         Provider<FrameRateCollector> frameRateCollectorProvider) {
        this.applicationProvider = applicationProvider;
        this.scopeProvider = scopeProvider;
        this.frameRateCollectorProvider = frameRateCollectorProvider;
    }

    @Override
    public Object get() {
        return new ForegroundStateManager(applicationProvider.get(), scopeProvider.get(), frameRateCollectorProvider.get());
    }
}
