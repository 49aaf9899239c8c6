/*
 * Supplies a function with no arguments that builds a fresh HotelCheckoutViewModel. One static
 * instance is shared, so the checkout fragment's view model factory can call it.
 */
package com.lormevan.consumer.hotel_v2.view;

import kotlin.jvm.functions.Function0;
import unnamed.HotelCheckoutViewModel;
import kotlin.jvm.internal.Lambda;

public final class CheckoutViewModelInitializer extends Lambda<HotelCheckoutViewModel> implements Function0<HotelCheckoutViewModel> {
    public static final CheckoutViewModelInitializer INSTANCE = new CheckoutViewModelInitializer();

    public CheckoutViewModelInitializer() {
        super(0);
    }

    @Override
    public final HotelCheckoutViewModel invoke() {
        return new HotelCheckoutViewModel();
    }
}
