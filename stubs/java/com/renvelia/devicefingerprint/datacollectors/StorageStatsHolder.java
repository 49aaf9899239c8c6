// Stand-in for the device-fingerprint SDK's holder of the primary volume's StatFs and, when there is one, the
// secondary volume's. The first commit lacks it.
package com.renvelia.devicefingerprint.datacollectors;

import android.os.StatFs;

public final class StorageStatsHolder {
    public final StatFs statFs;
    public final StatFs secondaryStatFs;

    public StorageStatsHolder(StatFs statFs, StatFs secondaryStatFs) {
        this.statFs = statFs;
        this.secondaryStatFs = secondaryStatFs;
    }
}
