/*
 * Supplies the lazy initializer behind getBookingManager. Its single shared INSTANCE keeps no
 * state, and each invoke builds a new HotelApiInteractor, so LazyKt.lazy constructs one interactor
 * on first use.
 */
package com.lormevan.consumer.hotel_v2.manager;

import unnamed.HotelApiInteractor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BookingBtnPresenter$BookingManagerFactory extends Lambda<HotelApiInteractor> implements Function0<HotelApiInteractor> {
    public static final BookingBtnPresenter$BookingManagerFactory INSTANCE = new BookingBtnPresenter$BookingManagerFactory();

    public BookingBtnPresenter$BookingManagerFactory() {
        super(0);
    }

    @Override
    public final HotelApiInteractor invoke() {
        return new HotelApiInteractor();
    }
}
