/*
 * Returns the total bytes of the secondary StatFs held in StorageStatsHolder, or 0L when no
 * secondary StatFs is set, so its absence reads as zero capacity.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.os.StatFs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StorageCapacityProvider extends Lambda implements Function0 {
    public final StorageStatsHolder statsHolder;

    public StorageCapacityProvider(StorageStatsHolder statsHolder) {
        super(0);
        this.statsHolder = statsHolder;
    }

    @Override
    public Object invoke() {
        StatFs statFs = statsHolder.secondaryStatFs;
        return statFs != null ? statFs.getTotalBytes() : 0L;
    }
}
