/*
 * Carries a ContentResolver in a final field; AndroidIdProvider reads it to query Settings.Secure.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.content.ContentResolver;

public final class ContentResolverHolder {
    public final ContentResolver contentResolver;

    public ContentResolverHolder(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
