package unnamed;

import com.lormevan.consumer.core.api.model.LocationData;

/**
 * The device's position for a "search nearby": the last known one (any provider), else the one
 * saved from the screens' location updates; the listener hears that none is known.
 */
public final class NearbyLocationFetcher {
    private static final NearbyLocationFetcher INSTANCE = new NearbyLocationFetcher();

    private NearbyLocationFetcher() {
    }

    public static NearbyLocationFetcher getInstance() {
        return INSTANCE;
    }

    /** getInstance under the name that search page 1's use case calls it by (WidgetManager.create). */
    public static NearbyLocationFetcher create() {
        return INSTANCE;
    }

    /** source: the screen's label of the request, for the log. */
    public void fetchLocation(LocationFetchListener listener, String source) {
        LocationData location = LocationManager.getLastLocation();
        if (location == null) {
            location = AppPreferences.getCurrentLocation();
        }
        if (location == null) {
            Logger.log(source + ": no location");
            listener.onLocationUnavailable();
        } else {
            listener.onLocationFetched(location);
        }
    }
}
