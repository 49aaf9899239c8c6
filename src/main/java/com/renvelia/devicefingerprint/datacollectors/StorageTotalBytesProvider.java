/*
 * Returns getTotalBytes of the primary StatFs in StorageStatsHolder; unlike
 * StorageCapacityProvider it has no null check, so that StatFs must be set before invoke.
 */
package com.renvelia.devicefingerprint.datacollectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StorageTotalBytesProvider extends Lambda implements Function0 {
    public final StorageStatsHolder statsHolder;

    public StorageTotalBytesProvider(StorageStatsHolder statsHolder) {
        super(0);
        this.statsHolder = statsHolder;
    }

    @Override
    public Object invoke() {
        return statsHolder.statFs.getTotalBytes();
    }
}
