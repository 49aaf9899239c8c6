package unnamed;

import google.place.details.model.GoogleLocation;

/** A place, named once its coordinates are looked up. */
public interface GoogleLocationCallback {
    void onLocationResolved(GoogleLocation location);
}
