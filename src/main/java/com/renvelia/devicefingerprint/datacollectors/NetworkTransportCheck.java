/*
 * Returns true when the capabilities of the currently active network include the Wi-Fi transport.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkTransportCheck extends Lambda implements Function0 {
    public final ConnectivityManager connectivityManager;

    public NetworkTransportCheck(ConnectivityManager connectivityManager) {
        super(0);
        this.connectivityManager = connectivityManager;
    }

    @Override
    public Object invoke() {
        // With no active network, the capabilities lookup yields null, and the null test below
        // then returns false instead of throwing.
        NetworkCapabilities networkInfo = connectivityManager.getNetworkCapabilities(
                connectivityManager.getActiveNetwork()
        );

        return networkInfo != null && networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
