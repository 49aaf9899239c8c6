package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import google.place.details.model.GoogleLocation;

import java.io.IOException;
import java.util.List;

/**
 * Names a place from its coordinates (the device's Geocoder), off the main thread: the name is
 * written to the first slot of the given array, which stays empty when none is found.
 */
public class ReverseGeocodeTask implements Runnable {
    private final Context context;
    private String[] output;
    private GoogleLocation location;

    public ReverseGeocodeTask(Context context) {
        this.context = context;
    }

    public void setInput(String[] output, GoogleLocation location) {
        this.output = output;
        this.location = location;
    }

    @Override
    public void run() {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(location.lat, location.lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                output[0] = address.getSubLocality() != null ? address.getSubLocality() : address.getLocality();
            }
        } catch (IOException | IllegalArgumentException e) {
            Logger.logException(e);
        }
    }
}
