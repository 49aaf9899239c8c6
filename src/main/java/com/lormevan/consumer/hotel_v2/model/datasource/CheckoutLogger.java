/*
 * Sends the hotel checkout page-open analytics event with a label and three optional custom
 * dimensions.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseGaTracker;

public final class CheckoutLogger extends BaseGaTracker {
    public static final int $stable = 0;

    /**
     * Only label must be non-null. The other three values go through putNonNull before the event
     * is sent.
     */
    public final void logPageOpen(String label, String customLabel, String extraData, String extraData2) {
        Intrinsics.checkNotNullParameter(label, "label");
        GaDimensionMap gaDimensionMap = new GaDimensionMap();
        gaDimensionMap.putNonNull("cd49", customLabel);
        gaDimensionMap.putNonNull("cd107", extraData);
        gaDimensionMap.putNonNull("cd152", extraData2);
        sendEvent("Hotel Checkout Page", "Page Open", label, gaDimensionMap);
    }
}
