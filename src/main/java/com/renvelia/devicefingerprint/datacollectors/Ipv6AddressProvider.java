package com.renvelia.devicefingerprint.datacollectors;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the host address of the first non-loopback IPv6 address found on the network interfaces.
 * Note it will return an empty string in case there's no such address.
 */
public final class Ipv6AddressProvider extends Lambda implements Function0 {
    public static final Ipv6AddressProvider INSTANCE = new Ipv6AddressProvider();

    public Ipv6AddressProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    // Only the first non-loopback IPv6 address counts; interface order comes from
                    // the platform, so on a device with several interfaces the result can differ
                    // between runs.
                    if (!address.isLoopbackAddress() && address instanceof Inet6Address) {
                        return address.getHostAddress();
                    }
                }
            }

            // Reached when no interface has a non-loopback IPv6 address, including when no
            // interfaces exist at all.
            return "";
        } catch (Throwable throwable) {
            // Any failure, checked exceptions included, reaches the caller unwrapped instead of
            // turning into an empty string.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
