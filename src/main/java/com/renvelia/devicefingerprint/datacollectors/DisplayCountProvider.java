/*
 * Returns how many displays the held DisplayManager reports, as a boxed Integer; the count is
 * taken on each call, so a display added later changes later results.
 */
package com.renvelia.devicefingerprint.datacollectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisplayCountProvider extends Lambda implements Function0 {
    public final DisplayManagerHolder displayHolder;

    public DisplayCountProvider(DisplayManagerHolder displayHolder) {
        super(0);
        this.displayHolder = displayHolder;
    }

    @Override
    public Object invoke() {
        return displayHolder.displayManager.getDisplays().length;
    }
}
