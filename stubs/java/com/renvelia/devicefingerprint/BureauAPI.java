// Stand-in for the device-fingerprint SDK's entry object: only the failure report that its collectors call,
// which logs the failure. The first commit lacks it.
package com.renvelia.devicefingerprint;

import android.util.Log;

public final class BureauAPI {
    public static final Companion Companion = new Companion();

    private BureauAPI() {
    }

    public static final class Companion {
        private static final String TAG = "BureauAPI";

        private Companion() {
        }

        /**
         * Logs a failure that a collector caught, so that the collector can go on with its
         * fallback value.
         */
        public final void handleException$devicefingerprint_release(Throwable throwable) {
            Log.w(TAG, "Device data collection failed", throwable);
        }
    }
}
