package com.truecaller.android.sdk;

/**
 * Stand-in for the Truecaller sign-in SDK (outside code, not served by the registry): the app's
 * callback for the outcome of a profile request.
 */
public interface ITrueCallback {
    void onSuccesProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);
}
