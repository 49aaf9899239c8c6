/*
 * Asks DeviceTools for the address bound to the wlan0 interface and returns it, replacing null
 * with an empty string, so callers always get a String.
 */
package com.renvelia.devicefingerprint.datacollectors;

import com.renvelia.devicefingerprint.tools.DeviceTools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WlanAddressProvider extends Lambda implements Function0 {
    public static final WlanAddressProvider INSTANCE = new WlanAddressProvider();

    public WlanAddressProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        String ipAddress = DeviceTools.INSTANCE.getInterfaceAddress("wlan0");
        return ipAddress == null ? "" : ipAddress;
    }
}
