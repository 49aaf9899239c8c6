package com.renvelia.behavioralbiometrics.focuschangedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

/** Collects the focus changes of one activity's views, its work run on the given scope. */
public final class FocusChangeDataCollector {

    public final Activity activity;
    public final CoroutineScope scope;

    public FocusChangeDataCollector(Activity activity, CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }
}
