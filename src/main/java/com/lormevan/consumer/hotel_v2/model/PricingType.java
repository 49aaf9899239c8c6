/*
 * String constants naming the kinds of pricing entries, such as coupon, guest-free coupon, money,
 * rupee and the wizard variants. RUNTIME retention keeps the annotation visible by reflection,
 * unlike PolicyItemType. The Companion repeats each value behind a private constructor and one
 * INSTANCE, so the constants can be read through either type.
 */
package com.lormevan.consumer.hotel_v2.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PricingType {
    public static final String COUPON = "coupon";
    public static final Companion Companion = PricingType.Companion.INSTANCE;
    public static final String GUEST_FREE_COUPON = "guest_free";
    public static final String OYO_MONEY = "oyo_money";
    public static final String OYO_RUPEE = "oyo_rupee";
    public static final String OYO_WIZARD = "oyo_wizard";
    public static final String OYO_WIZARD_RENEWAL = "oyo_wizard_renewal";

    public final class Companion {
        public static final String COUPON = "coupon";
        public static final String GUEST_FREE_COUPON = "guest_free";
        static final Companion INSTANCE = new Companion();
        public static final String OYO_MONEY = "oyo_money";
        public static final String OYO_RUPEE = "oyo_rupee";
        public static final String OYO_WIZARD = "oyo_wizard";
        public static final String OYO_WIZARD_RENEWAL = "oyo_wizard_renewal";

        private Companion() {
        }
    }
}
