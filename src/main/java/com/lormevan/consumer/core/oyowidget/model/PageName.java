/*
 * Runtime-retained annotation marking String values that name a page, used on OyoWidgetConfig's
 * page name field and accessors, with the allowed names declared as constants. The nested
 * Companion repeats the same constants and a single instance is exposed as the field Companion, so
 * callers can write either PageName.X or PageName.Companion.X. Both copies must change together.
 */
package com.lormevan.consumer.core.oyowidget.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PageName {

    String SP1 = "Search Page 1";
    String HDP = "Hotel Details Page";
    String BCP = "Bcp";
    String HOME_PAGE = "Home Page";
    String POST_BOOKING_HOME_PAGE = "Post Booking Home Page";
    String SOFT_CHECK_IN_PAGE = "Soft check in page";
    String WIZARD_PLUS_HOME_PAGE = "Wizard Plus Home";
    String WIZARD_PLUS_REFERRAL_PAGE = "Wizard Plus Referral";
    String WIZARD_PLUS_SETTINGS_PAGE = "Wizard Plus Setting";
    String WIZARD_PLUS_PLANS_PAGE = "Wizard Plus Plans";

    /**
     * Private constructor plus INSTANCE keep this at one object.
     */
    final class Companion {
        public static final String SP1 = "Search Page 1";
        public static final String HDP = "Hotel Details Page";
        public static final String BCP = "Bcp";
        public static final String HOME_PAGE = "Home Page";
        public static final String POST_BOOKING_HOME_PAGE = "Post Booking Home Page";
        public static final String SOFT_CHECK_IN_PAGE = "Soft check in page";
        public static final String WIZARD_PLUS_HOME_PAGE = "Wizard Plus Home";
        public static final String WIZARD_PLUS_REFERRAL_PAGE = "Wizard Plus Referral";
        public static final String WIZARD_PLUS_SETTINGS_PAGE = "Wizard Plus Setting";
        public static final String WIZARD_PLUS_PLANS_PAGE = "Wizard Plus Plans";
        static final Companion INSTANCE = new Companion();

        private Companion() {

        }
    }

    Companion Companion = PageName.Companion.INSTANCE;
}
