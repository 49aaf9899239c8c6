// Stand-in for the behaviour SDK's key-press detector: it holds its activity and its main and IO scopes, and
// detects nothing. The first commit lacks it.
package com.renvelia.behavioralbiometrics.keypressTypedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

public final class KeyPressTypeDetector {

    public final Activity activity;
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;

    public KeyPressTypeDetector(Activity activity, CoroutineScope mainScope, CoroutineScope ioScope) {
        this.activity = activity;
        this.mainScope = mainScope;
        this.ioScope = ioScope;
    }
}
