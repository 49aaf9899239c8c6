package com.renvelia.devicefingerprint.datacollectors;

import android.os.StatFs;

/**
 * Holds the StatFs of the primary volume and, when there is one, of the secondary volume.
 */
public final class StorageStatsHolder {
    public final StatFs statFs;
    public final StatFs secondaryStatFs;

    public StorageStatsHolder(StatFs statFs, StatFs secondaryStatFs) {
        this.statFs = statFs;
        this.secondaryStatFs = secondaryStatFs;
    }
}
