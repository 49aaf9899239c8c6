package com.renvelia.devicefingerprint.datacollectors;

import android.hardware.display.DisplayManager;

/**
 * Immutable holder sharing one DisplayManager with the collectors.
 */
public final class DisplayManagerHolder {
    public final DisplayManager displayManager;

    public DisplayManagerHolder(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }
}
