// Stand-in for the device-fingerprint SDK's holder of one Context for its collectors. The first commit lacks
// it.
package com.renvelia.devicefingerprint.datacollectors;

import android.content.Context;

public final class PackageContextHolder {
    public final Context context;

    public PackageContextHolder(Context context) {
        this.context = context;
    }
}
