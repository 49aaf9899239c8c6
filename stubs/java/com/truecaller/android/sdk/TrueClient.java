package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Truecaller sign-in SDK (outside code, not served by the registry): the client
 * that asks the Truecaller app for the user's profile. No Truecaller app stands behind it: a
 * profile asked for fails, unless a test's own call (shareNextProfile, standing in for the user
 * and Truecaller) shares one.
 */
public class TrueClient {

    private static TrueProfile sharedProfile;

    private final ITrueCallback callback;

    public TrueClient(Context context, ITrueCallback callback) {
        this.callback = callback;
    }

    /** The next profile asked for is this one. */
    public static void shareNextProfile(TrueProfile profile) {
        sharedProfile = profile;
    }

    public void getTruecallerUserProfile(Activity activity) {
        TrueProfile profile = sharedProfile;
        sharedProfile = null;
        if (profile != null) {
            callback.onSuccesProfileShared(profile);
        } else {
            callback.onFailureProfileShared(new TrueError());
        }
    }
}
