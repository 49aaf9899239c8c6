package unnamed;

import com.lormevan.consumer.core.api.model.LocationData;

/** The answer of a request for the device's location. */
public interface LocationFetchListener {
    void onLocationUnavailable();

    void onLocationFetched(LocationData location);
}
