/*
 * Zero-argument function whose shared INSTANCE is passed to LazyKt.lazy by the presenter. Each
 * invoke builds a new HotelApiInteractor.
 */
package com.lormevan.consumer.hotel_v2.view.hotelmediadetails.presenter;

import unnamed.HotelApiInteractor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RepositoryFactory extends Lambda<HotelApiInteractor> implements Function0<HotelApiInteractor> {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(0);
    }

    @Override
    public final HotelApiInteractor invoke() {
        return new HotelApiInteractor();
    }
}
