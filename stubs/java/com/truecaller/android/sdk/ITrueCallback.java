package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK's result callback (names as the app implements them). */
public interface ITrueCallback {
    void onSuccesProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);
}
