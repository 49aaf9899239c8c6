/*
 * Holds a Context in a non-final field, and InstallerSourceCheck reads it on each invoke.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.content.Context;

public final class MutableContextHolder {
    public Context context;

    public MutableContextHolder(Context context) {
        this.context = context;
    }
}
