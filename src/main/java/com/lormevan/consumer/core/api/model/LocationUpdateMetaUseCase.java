/*
 * Reads the location refresh distance and time from a LocationUpdateMetaData, treating null as
 * zero. Each value goes to a LocationUtils helper together with a fixed second value: 50.0f for
 * distance and 300000L for time.
 */
package com.lormevan.consumer.core.api.model;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LocationUtils;

public final class LocationUpdateMetaUseCase {

    private final LocationUpdateMetaData locationUpdateMetaData;

    public LocationUpdateMetaUseCase(LocationUpdateMetaData locationUpdateMetaData) {
        // Throws NullPointerException at once for a null argument, so both getters can dereference
        // the field without checks.
        Intrinsics.checkNotNullParameter(locationUpdateMetaData, "locationUpdateMetaData");
        this.locationUpdateMetaData = locationUpdateMetaData;
    }

    public final float getLocationRefreshDistance() {
        Float locationRefreshDistance = locationUpdateMetaData.getLocationRefreshDistance();
        // Falls back to at least 50 when no distance is configured
        return LocationUtils.atLeastFloat(locationRefreshDistance != null ? locationRefreshDistance.floatValue() : 0.0f, 50.0f);
    }

    public final long getLocationRefreshTime() {
        Long locationRefreshTime = locationUpdateMetaData.getLocationRefreshTime();
        return LocationUtils.atLeastLong(locationRefreshTime != null ? locationRefreshTime.longValue() : 0L, 300000L);
    }
}
