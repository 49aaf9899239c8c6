/*
 * Settings for periodic location tracking (sampling and flush intervals, batch size, upload URL,
 * purge window and initial delay), built from a JSON string or an Android Bundle. The getters
 * replace unset or too-small values with defaults, and isPurgeWindowCrossed compares the current
 * time with startTime plus the purge window.
 */
package com.lormevan.consumer.api.model;

import android.os.Bundle;

import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.AppUtils;
import unnamed.JsonUtils;

public class LocationTrackingMeta extends BaseModel {

    public static final String KEY_TRACKING_INTERVAL = "tracking_interval";
    public static final String KEY_FLUSH_INTERVAL = "flush_interval";
    public static final String KEY_BATCH_SIZE = "batch_size";
    public static final String KEY_SERVER_URL = "server_url";
    public static final String KEY_PURGE_WINDOW = "purge_window";
    public static final String KEY_INITIAL_DELAY = "initial_delay";

    private static final long DEFAULT_PURGE_WINDOW = 24 * 60 * 60 * 1000;  // 1 day
    public static final long DEFAULT_TRACKING_INTERVAL = 15 * 60 * 1000; // 15 minutes
    public static final long DEFAULT_FLUSH_INTERVAL = 15 * 60 * 1000; // 15 minutes
    public static final long DEFAULT_BATCH_SIZE = 50;
    public static final long DEFAULT_INITIAL_DELAY = 0;

    public long trackingInterval;
    public long flushInterval;
    public String serverUrl;
    public long startTime;
    private long batchSize;
    private long purgeWindow;
    private long initialDelay;

    public static LocationTrackingMeta newInstance(String meta) {
        return JsonUtils.fromJsonString(meta, LocationTrackingMeta.class);
    }

    public static LocationTrackingMeta fromBundle(Bundle bundle) {
        if (bundle == null) {
            // A null bundle yields null, so callers must check the result.
            return null;
        }
        LocationTrackingMeta meta = new LocationTrackingMeta();
        meta.trackingInterval = AppUtils.getBundleLong(KEY_TRACKING_INTERVAL, bundle);
        meta.flushInterval = AppUtils.getBundleLong(KEY_FLUSH_INTERVAL, bundle);
        meta.batchSize = AppUtils.getBundleLong(KEY_BATCH_SIZE, bundle);
        meta.serverUrl = bundle.getString(KEY_SERVER_URL);
        meta.purgeWindow = AppUtils.getBundleLong(KEY_PURGE_WINDOW, bundle);
        // startTime is not read from the bundle and stays 0, which keeps isPurgeWindowCrossed
        // false until it is set.
        meta.initialDelay = AppUtils.getBundleLong(KEY_INITIAL_DELAY, bundle);
        return meta;
    }

    public long getBatchSize() {
        // Zero or negative counts as unset, so a stored 0 gives 50.
        return batchSize <= 0 ? DEFAULT_BATCH_SIZE : batchSize;
    }

    public long getPurgeWindow() {
        return purgeWindow <= 0 ? DEFAULT_PURGE_WINDOW : purgeWindow;
    }

    public boolean isPurgeWindowCrossed() {
        // With startTime 1,000 and the default window of 86,400,000 ms, the window is crossed once
        // the clock passes 86,401,000. A startTime of 0 never counts as crossed.
        return startTime > 0 && System.currentTimeMillis() > startTime + getPurgeWindow();
    }

    public long getTrackingIntervalCalibrated() {
        // Acts as a floor rather than a fallback: 60,000 ms becomes 900,000 ms, while 1,800,000 ms
        // is kept.
        return Math.max(DEFAULT_TRACKING_INTERVAL, trackingInterval);
    }

    public long getFlushIntervalCalibrated() {
        return Math.max(DEFAULT_FLUSH_INTERVAL, flushInterval);
    }

    public long getInitialDelay() {
        // Returned as stored, with no floor or default applied.
        return initialDelay;
    }
}
