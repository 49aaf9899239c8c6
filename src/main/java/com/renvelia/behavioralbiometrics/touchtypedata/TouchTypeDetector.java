package com.renvelia.behavioralbiometrics.touchtypedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

/** Tells the kinds of touch in one activity, its records stored on the given scope. */
public final class TouchTypeDetector {

    public final Activity activity;
    public final CoroutineScope scope;

    public TouchTypeDetector(Activity activity, CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }
}
