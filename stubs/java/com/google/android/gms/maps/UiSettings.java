// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps, not served): keeps the
// settings; nothing is drawn.
package com.google.android.gms.maps;

/** The map's controls. */
public final class UiSettings {

    private boolean mapToolbarEnabled = true;

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
