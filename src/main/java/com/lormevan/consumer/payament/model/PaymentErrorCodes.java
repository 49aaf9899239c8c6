/*
 * Annotation type kept at runtime that serves as a holder of integer payment error codes. Each
 * code appears twice, once as a constant on the annotation and once in the nested Companion class.
 * Both copies, and the matching codes in PaymentError, have to stay equal whenever one of them
 * changes.
 */
package com.lormevan.consumer.payament.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(
        RetentionPolicy.RUNTIME
)
public @interface PaymentErrorCodes {
    int PAYMENT_FAILED_DUE_BOOKING_API = 4003;
    int PAYMENT_FAILED_GENERIC = 4002;
    int PAYMENT_FAILED_USER_CANCELLED = 4005;
    int PAYMENT_INITIATION_FAILED = 4004;
    int PAYMENT_VERIFICATION_FAILED_GENERIC = 4001;
    int PAYTM_PAYMENT_FAILED = 102;
    int PAYTM_PAYMENT_NETWORK_ERROR = 101;
    int PAYTM_USER_CLICKED_BACK = 100;
    // Qualified access avoids a self-reference to this field in its own initializer
    Companion Companion = PaymentErrorCodes.Companion.$$INSTANCE;

    public static final class Companion {
        public static final int PAYMENT_FAILED_DUE_BOOKING_API = 4003;
        public static final int PAYMENT_FAILED_GENERIC = 4002;
        public static final int PAYMENT_FAILED_USER_CANCELLED = 4005;
        public static final int PAYMENT_INITIATION_FAILED = 4004;
        public static final int PAYMENT_VERIFICATION_FAILED_GENERIC = 4001;
        public static final int PAYTM_PAYMENT_FAILED = 102;
        public static final int PAYTM_PAYMENT_NETWORK_ERROR = 101;
        public static final int PAYTM_USER_CLICKED_BACK = 100;
        /**
         * The only instance, created once when Companion loads; the private constructor prevents
         * any others.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
