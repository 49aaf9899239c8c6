package com.renvelia.devicefingerprint.datacollectors;

import android.content.ContentResolver;

/**
 * Immutable holder sharing one ContentResolver with the collectors.
 */
public final class GservicesHolder {
    public final ContentResolver contentResolver;

    public GservicesHolder(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
