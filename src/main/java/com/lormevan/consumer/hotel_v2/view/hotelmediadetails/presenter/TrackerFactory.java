package com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter;

import unnamed.HotelMediaTracker;
import unnamed.LambdaBase;
import unnamed.Producer;

public final class TrackerFactory extends LambdaBase<HotelMediaTracker> implements Producer<HotelMediaTracker> {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final HotelMediaTracker invoke() {
        return new HotelMediaTracker();
    }
}
