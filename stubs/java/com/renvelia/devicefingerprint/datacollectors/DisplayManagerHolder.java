// Stand-in for the device-fingerprint SDK's holder of one DisplayManager for its collectors. The first commit
// lacks it.
package com.renvelia.devicefingerprint.datacollectors;

import android.hardware.display.DisplayManager;

public final class DisplayManagerHolder {
    public final DisplayManager displayManager;

    public DisplayManagerHolder(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }
}
