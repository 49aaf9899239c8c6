/*
 * Declares a source-retained annotation, so it is dropped at compile time, whose four string
 * constants name permission dialogs. Companion repeats the values so they can also be read through
 * one shared instance.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PermissionDialog {

    String IN_APP_LOCATION = "in_app_location";
    String FULL_LOCATION = "full_location";
    String PRIVACY_POPUP = "privacy_popup";
    String RATIONAL_NOTIFICATION = "rational_notification";

    static final Companion companion = Companion.INSTANCE;

    /**
     * Keep these strings identical to the annotation's own constants, because callers may read
     * either copy.
     */
    public final class Companion {

        private Companion() {
        }

        public static final String IN_APP_LOCATION = "in_app_location";

        public static final String FULL_LOCATION = "full_location";

        public static final String PRIVACY_POPUP = "privacy_popup";

        public static final String RATIONAL_NOTIFICATION = "rational_notification";

        static final Companion INSTANCE = new Companion();
    }
}
