/*
 * Stateless singleton function that returns the Build.FINGERPRINT string; because invoke reads no
 * instance state, one shared INSTANCE serves every caller.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildFingerprintProvider extends Lambda implements Function0 {
    public static final BuildFingerprintProvider INSTANCE = new BuildFingerprintProvider();

    public BuildFingerprintProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Build.FINGERPRINT;
    }
}
