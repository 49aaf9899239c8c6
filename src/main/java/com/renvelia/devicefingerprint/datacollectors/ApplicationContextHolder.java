/*
 * Keeps an application Context in a final field, so every reader shares the reference set at
 * construction.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.content.Context;

public final class ApplicationContextHolder {

    public final Context context;

    public ApplicationContextHolder(Context applicationContext) {
        context = applicationContext;
    }

}
