package com.renvelia.devicefingerprint.datacollectors;

import android.location.LocationManager;

import com.renvelia.devicefingerprint.BureauAPI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns true only when both the GPS and the network location providers report enabled.
 */
public final class LocationProvidersCheck extends Lambda implements Function0 {
    public final LocationManagerHolder locationHolder;

    public LocationProvidersCheck(LocationManagerHolder locationHolder) {
        super(0);
        this.locationHolder = locationHolder;
    }

    @Override
    public Object invoke() {
        boolean isGPSEnabled = false;
        boolean isNetworkEnabled = false;

        // Each provider is queried in its own try block, so a GPS failure does not stop the
        // network check; a failed query goes to BureauAPI and counts as disabled.
        try {
            isGPSEnabled = locationHolder.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            BureauAPI.Companion.handleException$devicefingerprint_release(e);
        }

        try {
            isNetworkEnabled = locationHolder.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            BureauAPI.Companion.handleException$devicefingerprint_release(e);
        }

        // Example: GPS on and network off gives false; both must be true.
        return isGPSEnabled && isNetworkEnabled;
    }
}
