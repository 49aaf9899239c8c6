/*
 * Runtime-retained annotation that groups the string values for booking-button categories, such as
 * "booking", "pay_later" or "soldout". A nested Companion repeats every value, so the same strings
 * can also be reached through the COMPANION singleton.
 */
package com.lormevan.consumer.hotel_v2.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BookingBtnCategory {
    /**
     * Interface fields are implicitly public, static and final. Each value here must stay
     * identical to its Companion twin, or lookups through the two paths will disagree.
     */
    String BOOK_NOW = "booking";
    String CONTINUE_TO_BOOK = "continue_to_book";
    String CORPORATE = "corporate";
    String DEEP_LINK = "deeplink";
    String LOGIN = "login";
    String PARTIAL_PREPAY = "partial_prepay";
    String PARTIAL_PREPAY_BOOKING = "partial_prepay_booking";
    String PAY_LATER = "pay_later";
    String PAY_NOW = "pay_now";
    String PREPAY = "prepay";
    String PREPAY_BOOKING = "prepay_booking";
    String SELECT_PLAN = "select_plan";
    String SOLD_OUT = "soldout";
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        public static final String BOOK_NOW = "booking";
        public static final String CONTINUE_TO_BOOK = "continue_to_book";
        public static final String CORPORATE = "corporate";
        public static final String DEEP_LINK = "deeplink";
        public static final String LOGIN = "login";
        public static final String PARTIAL_PREPAY = "partial_prepay";
        public static final String PARTIAL_PREPAY_BOOKING = "partial_prepay_booking";
        public static final String PAY_LATER = "pay_later";
        public static final String PAY_NOW = "pay_now";
        public static final String PREPAY = "prepay";
        public static final String PREPAY_BOOKING = "prepay_booking";
        public static final String SELECT_PLAN = "select_plan";
        public static final String SOLD_OUT = "soldout";
        /**
         * This shared instance is exposed as COMPANION, and the private constructor below prevents
         * any other instance from being made.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
