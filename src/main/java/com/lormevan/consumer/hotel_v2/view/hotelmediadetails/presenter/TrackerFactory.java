/*
 * Zero-argument function whose shared INSTANCE is passed to LazyKt.lazy by the presenter. Each
 * invoke builds a new HotelMediaTracker.
 */
package com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter;

import unnamed.HotelMediaTracker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TrackerFactory extends Lambda<HotelMediaTracker> implements Function0<HotelMediaTracker> {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final HotelMediaTracker invoke() {
        return new HotelMediaTracker();
    }
}
