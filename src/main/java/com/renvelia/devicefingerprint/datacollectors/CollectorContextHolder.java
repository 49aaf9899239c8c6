/*
 * Holds a Context in a final field; ContextInfoProvider reads it to build its info source.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.content.Context;

public final class CollectorContextHolder {
    public final Context context;

    public CollectorContextHolder(Context context) {
        this.context = context;
    }
}
