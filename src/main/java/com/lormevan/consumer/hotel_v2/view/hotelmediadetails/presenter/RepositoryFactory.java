package com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter;

import unnamed.HotelApiInteractor;
import kotlin.jvm.internal.Lambda;
import unnamed.Producer;

public final class RepositoryFactory extends Lambda<HotelApiInteractor> implements Producer<HotelApiInteractor> {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(0);
    }

    @Override
    public final HotelApiInteractor invoke() {
        return new HotelApiInteractor();
    }
}
