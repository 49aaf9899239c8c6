/*
 * Int codes 1 to 4 for payment call-to-action kinds: payment button, offer button, other payment
 * methods and pay mode. The outer annotation and its Companion each declare the same four values,
 * so edits must touch both places.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BookingPaymentCtaType {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final int OFFER_BTN = 2;
    public static final int OTHER_PAYMENT_METHODS_BTN = 3;
    public static final int PAYMENT_BTN = 1;
    public static final int PAY_MODE = 4;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        public static final int OFFER_BTN = 2;
        public static final int OTHER_PAYMENT_METHODS_BTN = 3;
        public static final int PAYMENT_BTN = 1;
        public static final int PAY_MODE = 4;

        private Companion() {
        }
    }
}
