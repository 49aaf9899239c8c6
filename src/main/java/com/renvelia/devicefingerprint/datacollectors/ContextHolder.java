/*
 * Holds a Context in a public non-final field, so callers may replace it after construction.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.content.Context;

public final class ContextHolder {

    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
