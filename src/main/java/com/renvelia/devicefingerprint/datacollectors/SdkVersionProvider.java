/*
 * Returns the device API level as a decimal string rather than an int, e.g. SDK_INT 33 becomes
 * "33", read from Build.VERSION on each invoke.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkVersionProvider extends Lambda implements Function0 {
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    public SdkVersionProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
