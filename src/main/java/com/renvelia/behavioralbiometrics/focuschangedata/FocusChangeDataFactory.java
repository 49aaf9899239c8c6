/*
 * Creates a new FocusChangeDataCollector on each get(), reading the activity and coroutine scope
 * from their providers at that moment. Any reuse of a collector comes from a caching wrapper the
 * caller puts around this factory.
 */
package com.renvelia.behavioralbiometrics.focuschangedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FocusChangeDataFactory implements Factory {

    public final Provider<Activity> activityProvider;

    public final Provider<CoroutineScope> scopeProvider;

    public FocusChangeDataFactory(Provider<Activity> activityProvider, Provider<CoroutineScope> scopeProvider) {
        this.activityProvider = activityProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new FocusChangeDataCollector(activityProvider.get(), scopeProvider.get());
    }
}
