// Stand-in for the behaviour SDK's touch detector: it holds its activity and scope, and detects nothing. The
// first commit lacks it.
package com.renvelia.behavioralbiometrics.touchtypedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

public final class TouchTypeDetector {

    public final Activity activity;
    public final CoroutineScope scope;

    public TouchTypeDetector(Activity activity, CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
    }
}
