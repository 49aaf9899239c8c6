package com.renvelia.behavioralbiometrics.keypressTypedata;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

/** Tells the kinds of key press in one activity: read on the main scope, stored on the IO one. */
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
