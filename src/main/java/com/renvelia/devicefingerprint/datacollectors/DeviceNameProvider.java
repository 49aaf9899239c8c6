/*
 * Stateless singleton function that returns the Build.DEVICE string; because invoke reads no
 * instance state, the shared INSTANCE serves every caller.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceNameProvider extends Lambda implements Function0 {
    public static final DeviceNameProvider INSTANCE = new DeviceNameProvider();

    public DeviceNameProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Build.DEVICE.toString();
    }
}
