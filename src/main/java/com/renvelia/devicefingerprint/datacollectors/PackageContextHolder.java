package com.renvelia.devicefingerprint.datacollectors;

import android.content.Context;

/**
 * Immutable holder sharing one Context with the collectors.
 */
public final class PackageContextHolder {
    public final Context context;

    public PackageContextHolder(Context context) {
        this.context = context;
    }
}
