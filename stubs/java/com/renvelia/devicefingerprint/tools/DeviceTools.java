// Stand-in for the device-fingerprint SDK's system lookups: a system property (through
// android.os.SystemProperties) and an interface's first IPv4 address, null when unreadable. The first commit
// lacks it.
package com.renvelia.devicefingerprint.tools;

import com.renvelia.devicefingerprint.BureauAPI;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public final class DeviceTools {
    public static final DeviceTools INSTANCE = new DeviceTools();

    private DeviceTools() {
    }

    /**
     * Value of an Android system property read through android.os.SystemProperties, or null when
     * it can't be read.
     */
    public final String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            return (String) systemProperties.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            BureauAPI.Companion.handleException$devicefingerprint_release(e);
            return null;
        }
    }

    /**
     * First IPv4 address of the named network interface, or null when it has none.
     */
    public final String getInterfaceAddress(String interfaceName) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            if (networkInterface == null) {
                return null;
            }
            Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            BureauAPI.Companion.handleException$devicefingerprint_release(e);
        }
        return null;
    }
}
