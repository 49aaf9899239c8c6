/*
 * Returns true when the Location given at construction exists and reports a mock provider as its
 * source; a null Location yields false instead of throwing.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.location.Location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MockLocationCheck extends Lambda implements Function0 {
    public final Location location;

    public MockLocationCheck(Location location) {
        super(0);
        this.location = location;
    }

    @Override
    public Object invoke() {
        return location != null && location.isFromMockProvider();
    }
}
