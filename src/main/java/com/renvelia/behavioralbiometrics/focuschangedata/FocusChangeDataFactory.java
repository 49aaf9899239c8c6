package com.renvelia.behavioralbiometrics.focuschangedata;

import android.app.Activity;

import unnamed.n02;
import unnamed.qoa;
import unnamed.xn3;

/**
 * Builds a new collector on each get; ActivityComponentImpl caches it per activity.
 */
public final class FocusChangeDataFactory implements xn3 {

    public final qoa<Activity> activityProvider;

    public final qoa<n02> scopeProvider;

    public FocusChangeDataFactory(qoa<Activity> activityProvider, qoa<n02> scopeProvider) {
        this.activityProvider = activityProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object get() {
        return new FocusChangeDataCollector(activityProvider.get(), scopeProvider.get());
    }
}
