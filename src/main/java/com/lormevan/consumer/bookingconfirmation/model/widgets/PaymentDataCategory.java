/*
 * String keys for categories of payment data: display amount, offers, payment mode and preferred
 * payment. PARTIAL_PAYMENT holds "payment_mode" and OFFERS holds "offers_data", so these constant
 * names differ from their values. Every constant is repeated on the Companion, and the two sets
 * must stay identical.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentDataCategory {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final String DISPLAY_AMOUNT = "display_amount";
    public static final String OFFERS = "offers_data";
    public static final String PARTIAL_PAYMENT = "payment_mode";
    public static final String PREFERRED_PAYMENT = "preferred_payment";

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        public static final String DISPLAY_AMOUNT = "display_amount";
        public static final String OFFERS = "offers_data";
        public static final String PARTIAL_PAYMENT = "payment_mode";
        public static final String PREFERRED_PAYMENT = "preferred_payment";

        private Companion() {
        }
    }
}
