/*
 * Holds one ActivityManager in a final field, set once at construction, so other collector objects
 * can read it.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.app.ActivityManager;

public final class ActivityManagerHolder {
    public final ActivityManager activityManager;

    public ActivityManagerHolder(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }
}
