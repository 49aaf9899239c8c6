package com.renvelia.behavioralbiometrics.touchtypedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import dagger.internal.Factory;

/** Builds a new touch detector on each get; the activity's component keeps one. */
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
