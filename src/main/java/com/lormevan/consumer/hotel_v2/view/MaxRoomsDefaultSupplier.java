/*
 * Supplies the cached room limit used by HotelDetailsActivity, read as an integer from
 * AppConfigHolder. The single shared instance holds no state.
 */
package com.lormevan.consumer.hotel_v2.view;

import unnamed.AppConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxRoomsDefaultSupplier extends Lambda<Integer> implements Function0<Integer> {
    public static final MaxRoomsDefaultSupplier INSTANCE = new MaxRoomsDefaultSupplier();

    public MaxRoomsDefaultSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AppConfigHolder.getInstance().getInt(1);
    }
}
