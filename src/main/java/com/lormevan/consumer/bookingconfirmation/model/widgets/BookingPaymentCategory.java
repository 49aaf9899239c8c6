/*
 * String keys for booking payment categories: pay at hotel, full payment and partial payment. They
 * are held as constants on a runtime-retained annotation and repeated on its Companion. The outer
 * and Companion values are separate literals, so any change must be made in both.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BookingPaymentCategory {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final String PAH = "pay_at_hotel";
    public static final String PAY_FULL = "full_pay";
    public static final String PAY_PARTIAL = "partial_pay";

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        public static final String PAH = "pay_at_hotel";
        public static final String PAY_FULL = "full_pay";
        public static final String PAY_PARTIAL = "partial_pay";

        private Companion() {
        }
    }
}
