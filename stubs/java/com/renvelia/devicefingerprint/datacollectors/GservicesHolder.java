// Stand-in for the device-fingerprint SDK's holder of one ContentResolver (for Gservices lookups) for its
// collectors. The first commit lacks it.
package com.renvelia.devicefingerprint.datacollectors;

import android.content.ContentResolver;

public final class GservicesHolder {
    public final ContentResolver contentResolver;

    public GservicesHolder(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
