package com.renvelia.behavioralbiometrics.keypressTypedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import dagger.internal.Factory;

/** Builds a new key-press detector on each get; the activity's component keeps one. */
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
