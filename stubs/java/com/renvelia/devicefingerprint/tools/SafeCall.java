// Stand-in for the device-fingerprint SDK's guarded read: the block's result, or the default after a thrown
// exception is reported. The first commit lacks it.
package com.renvelia.devicefingerprint.tools;

import com.renvelia.devicefingerprint.BureauAPI;

import kotlin.jvm.functions.Function0;

public final class SafeCall {
    private SafeCall() {
    }

    /**
     * The block's own result is returned as it stands, null included; only a thrown exception
     * gives defaultValue, after it is reported.
     */
    public static String invokeOrDefault(Function0<?> block, String defaultValue) {
        try {
            return (String) block.invoke();
        } catch (Exception e) {
            BureauAPI.Companion.handleException$devicefingerprint_release(e);
            return defaultValue;
        }
    }
}
