// Stand-in for the behaviour SDK's factory: a new ForegroundStateManager on each get (the component caches
// one). The first commit lacks it.
package com.renvelia.behavioralbiometrics.applifecycleevents;

import android.app.Application;

import com.renvelia.behavioralbiometrics.frameratecollection.FrameRateCollector;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import dagger.internal.Factory;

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
