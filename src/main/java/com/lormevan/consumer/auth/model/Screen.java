/*
 * Runtime-retained annotation whose constant members hold the display names of app screens.
 * Companion repeats the same ten strings as public static fields. The annotation's companion
 * member points at Companion's single instance, so both spellings give callers the same values.
 */
package com.lormevan.consumer.auth.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Screen {
    String generic="Oyo";
    String profile="Profile";
    String PlayWin="Play & Win";
    String myBookings="My bookings";
    String notifications="Notifications";
    String savedHotels="Saved hotels";
    String wallets="Wallets";
    String assist="Assist";
    String wizard="Wizard";
    String referral="Referral";

    /**
     * These values have to be kept equal to the annotation's own constants by hand; the private
     * constructor leaves INSTANCE as the only object.
     */
    final class Companion {
        public static final String generic="Oyo";
        public static final String profile="Profile";
        public static final String PlayWin="Play & Win";
        public static final String myBookings="My bookings";
        public static final String notifications="Notifications";
        public static final String savedHotels="Saved hotels";
        public static final String wallets="Wallets";
        public static final String assist="Assist";
        public static final String wizard="Wizard";
        public static final String referral="Referral";
        static final Companion INSTANCE = new Companion();
        private Companion(){}
    }

     Companion companion = Companion.INSTANCE;
}
