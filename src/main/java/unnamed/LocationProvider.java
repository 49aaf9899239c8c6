/*
 * Gets a single device location. It starts fused location updates, blocks up to 10 seconds for the
 * first fix and falls back to the last known location. The outcome goes into locationResult, and
 * updates are removed afterwards. getLocation returns locationResult right away once it is done,
 * otherwise it runs requestLocation on the calling thread first. Updates arrive on the main looper
 * while the caller blocks on freshLocation, so a call from the main thread would wait out the
 * whole timeout.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.TimeUnit;

public class LocationProvider {
    public final FusedLocationProviderClient locationClient;
    public final LocationUpdateCallback locationCallback;
    /**
     * The value handed to callers. It is completed in both the fresh-fix path and the fallback
     * path, possibly with null.
     */
    public final ResultFuture<Location> locationResult;
    /**
     * Filled by LocationUpdateCallback and waited on by requestLocation.
     */
    public final ResultFuture<Location> freshLocation;

    public LocationProvider(Context context) {
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationCallback = new LocationUpdateCallback();
        this.locationResult = new ResultFuture<>();
        this.freshLocation = new ResultFuture<>();
    }

    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        LocationRequest locationRequest = buildLocationRequest();
        LocationCallback locationCallback = this.locationCallback;
        Looper mainLooper = Looper.getMainLooper();
        this.locationClient.requestLocationUpdates(locationRequest, locationCallback, mainLooper);
        Location location = null;
        try {
            // Blocks the calling thread until the callback sets freshLocation or 10 seconds pass.
            // An interrupt leaves location null.
            location = this.freshLocation.get(10L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Logger.error("LocAnalytics_LocationDataProvider", "Error while getting location updates.", e);
        }

        // A null result from a timeout or an interrupt takes the last-known fallback.
        if (location == null) {
            Logger.warn("LocAnalytics_LocationDataProvider", "Location update failed. Fetching last known location.");
            requestLastKnownLocation();

        } else {
            Logger.debug("LocAnalytics_LocationDataProvider", "Location(lat/lon): " + location.getLatitude() + " " + location.getLongitude());
            this.locationResult.set(location);
        }
        // Runs after either path, so updates are not left running once a result has been set.
        stopLocationUpdates();
    }

    @SuppressLint("MissingPermission")
    public final void requestLastKnownLocation() {
        Location location = LocationManager.getLastKnownLocation();

        if (location == null) {
            Logger.debug("LocAnalytics_LocationDataProvider", "Last known location null.");
        } else {
            Logger.debug("LocAnalytics_LocationDataProvider", "Last known location(lat/lon): " + location.getLatitude() + " " + location.getLongitude());
        }
        // Completes locationResult even when the last known location is null.
        this.locationResult.set(location);
    }

    public ResultFuture<Location> getLocation() {
        // A completed result is reused and no new request is made.
        if (locationResult.isDone()) return locationResult;
        requestLocation();
        return locationResult;
    }

    /**
     * Null until buildLocationRequest first runs, then reused.
     */
    public LocationRequest locationRequest;

    /**
     * Builds the request once and caches it, with a 5000 ms interval and a 2000 ms fastest
     * interval.
     */
    public final LocationRequest buildLocationRequest() {
        if (locationRequest != null) return locationRequest;
        this.locationRequest = LocationRequest.create();
        this.locationRequest.setInterval(5000L);
        this.locationRequest.setFastestInterval(2000L);
        this.locationRequest.setPriority(102);
        return this.locationRequest;
    }

    public class LocationUpdateCallback extends LocationCallback {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Passes the newest location of each delivered batch to freshLocation, which unblocks
            // requestLocation.
            freshLocation.set(locationResult.getLastLocation());
        }
    }

    public final void stopLocationUpdates() {
        this.locationClient.removeLocationUpdates(this.locationCallback);
    }
}
