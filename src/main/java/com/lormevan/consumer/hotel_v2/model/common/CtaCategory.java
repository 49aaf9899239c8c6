/*
 * Runtime-retained annotation that lists the CTA category strings, such as cancel_booking, dismiss
 * or share_loc, as compile-time constants. Each constant appears twice, once on the annotation and
 * once on the nested singleton Companion, and the two sets hold identical values, so adding or
 * renaming a category means editing both. Constant names do not always match their values:
 * PRECISE_LOCATION is precise_loc, SHARE_LOCATION is share_loc, and the CATEGORY_ prefix is
 * dropped from values such as amenity and image.
 */
package com.lormevan.consumer.hotel_v2.model.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CtaCategory {
    public static final String BOOKING_EXTENSION_AVAILABILITY = "booking_extension_availability";
    public static final String CANCEL_BOOKING = "cancel_booking";
    public static final String CANCEL_REFUND_SCREEN = "cancel_refund_screen";
    public static final String CATEGORY_AMENITY = "amenity";
    public static final String CATEGORY_IMAGE = "image";
    public static final String CATEGORY_MANAGE_STATE = "manage_state";
    public static final String CATEGORY_REFUND_MODE = "refund_mode";
    public static final String CATEGORY_SHARE_APP_MORE = "share_app_more";
    public static final String CONFIRM_MODIFICATION = "confirm_modification";
    /**
     * The companion field gives access to the Companion singleton. It sits among the strings but
     * holds no category.
     */
    public static final Companion companion = Companion.INSTANCE;
    public static final String DISMISS = "dismiss";
    public static final String GENERIC_BOTTOM_SHEET = "generic_bottom_sheet";
    public static final String MOBILE_LOCATION_SETTINGS = "mobile_location_settings";
    public static final String MOBILE_SETTINGS = "mobile_settings";
    public static final String PRECISE_LOCATION = "precise_loc";
    public static final String PRICE_BREAKUP_BOTTOM_SHEET = "price_breakup_bottom_sheet";
    public static final String SHARE_LOCATION = "share_loc";

    /**
     * Holds the same sixteen strings as the annotation. The private constructor and INSTANCE keep
     * it to a single object.
     */
    public static final class Companion {
        public static final String BOOKING_EXTENSION_AVAILABILITY = "booking_extension_availability";
        public static final String CANCEL_BOOKING = "cancel_booking";
        public static final String CANCEL_REFUND_SCREEN = "cancel_refund_screen";
        public static final String CATEGORY_AMENITY = "amenity";
        public static final String CATEGORY_IMAGE = "image";
        public static final String CATEGORY_MANAGE_STATE = "manage_state";
        public static final String CATEGORY_REFUND_MODE = "refund_mode";
        public static final String CATEGORY_SHARE_APP_MORE = "share_app_more";
        public static final String CONFIRM_MODIFICATION = "confirm_modification";
        public static final String DISMISS = "dismiss";
        public static final String GENERIC_BOTTOM_SHEET = "generic_bottom_sheet";
        public static final String MOBILE_LOCATION_SETTINGS = "mobile_location_settings";
        public static final String MOBILE_SETTINGS = "mobile_settings";
        public static final String PRECISE_LOCATION = "precise_loc";
        public static final String PRICE_BREAKUP_BOTTOM_SHEET = "price_breakup_bottom_sheet";
        public static final String SHARE_LOCATION = "share_loc";
        /**
         * Created once when Companion is first loaded, and read by the annotation's companion
         * field.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
