/*
 * Returns the first entry of Build.SUPPORTED_ABIS, which lists ABIs in order of preference, so the
 * result is the most preferred ABI, e.g. arm64-v8a.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryAbiProvider extends Lambda implements Function0 {
    public static final PrimaryAbiProvider INSTANCE = new PrimaryAbiProvider();

    public PrimaryAbiProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Build.SUPPORTED_ABIS[0];
    }
}
