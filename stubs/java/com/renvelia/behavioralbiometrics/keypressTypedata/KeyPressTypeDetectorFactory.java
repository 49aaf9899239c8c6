// Stand-in for the behaviour SDK's factory: a new KeyPressTypeDetector on each get (the activity's component
// caches one). The first commit lacks it.
package com.renvelia.behavioralbiometrics.keypressTypedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class KeyPressTypeDetectorFactory implements Factory {

    public final Provider<Activity> activityProvider;
    public final Provider<CoroutineScope> mainScopeProvider;
    public final Provider<CoroutineScope> ioScopeProvider;

    public KeyPressTypeDetectorFactory(Provider<Activity> activityProvider, Provider<CoroutineScope> mainScopeProvider,
                                       Provider<CoroutineScope> ioScopeProvider) {
        this.activityProvider = activityProvider;
        this.mainScopeProvider = mainScopeProvider;
        this.ioScopeProvider = ioScopeProvider;
    }

    @Override
    public Object get() {
        return new KeyPressTypeDetector(activityProvider.get(), mainScopeProvider.get(), ioScopeProvider.get());
    }
}
