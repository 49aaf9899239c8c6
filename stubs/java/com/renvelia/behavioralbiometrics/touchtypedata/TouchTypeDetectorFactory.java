// Stand-in for the behaviour SDK's factory: a new TouchTypeDetector on each get (the activity's component
// caches one). The first commit lacks it.
package com.renvelia.behavioralbiometrics.touchtypedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TouchTypeDetectorFactory implements Factory {

    public final Provider<Activity> activityProvider;
    public final Provider<CoroutineScope> scopeProvider;

    public TouchTypeDetectorFactory(Provider<Activity> activityProvider, Provider<CoroutineScope> scopeProvider) {
        this.activityProvider = activityProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new TouchTypeDetector(activityProvider.get(), scopeProvider.get());
    }
}
