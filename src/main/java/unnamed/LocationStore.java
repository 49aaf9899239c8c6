package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.core.api.model.LocationData;

/**
 * Where the user is, as the app keeps it: the city picked (the selected city) and the device's
 * position (the current location). A new place is announced as "location_received" to the screens
 * that listen for it (HomeFragmentV2 loads its page again).
 */
public class LocationStore {

    public void setCity(String city, boolean notify) {
        AppPreferences.setSelectedCity(city);
        if (notify) {
            announce();
        }
    }

    public void updateLocation(LocationData location) {
        AppPreferences.setCurrentLocation(location);
        announce();
    }

    private void announce() {
        LocalBroadcastManager.getInstance(AppController.getInstance()).sendBroadcast(new Intent("location_received"));
    }
}
