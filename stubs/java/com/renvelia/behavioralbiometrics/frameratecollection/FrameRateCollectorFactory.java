// Stand-in for the behaviour SDK's factory: a new FrameRateCollector on each get (the component caches one).
// The first commit lacks it.
package com.renvelia.behavioralbiometrics.frameratecollection;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import dagger.internal.Factory;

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
