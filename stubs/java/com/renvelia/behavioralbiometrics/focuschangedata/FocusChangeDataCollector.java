// Stand-in for the behaviour SDK's focus-change collector: it holds its activity and scope, and collects
// nothing. The first commit lacks it.
package com.renvelia.behavioralbiometrics.focuschangedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

public final class FocusChangeDataCollector {

    public final Activity activity;
    public final CoroutineScope scope;

    public FocusChangeDataCollector(Activity activity, CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }
}
