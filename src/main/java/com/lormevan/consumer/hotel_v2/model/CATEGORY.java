/*
 * Runtime-retained annotation grouping two category strings, "generic_snack_bar" and
 * "wizard_bundle". A Companion repeats both, so they can also be reached through the COMPANION
 * singleton, and both copies must stay equal.
 */
package com.lormevan.consumer.hotel_v2.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CATEGORY {
    public static final String GENERIC_SNACK_BAR = "generic_snack_bar";
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final String WIZARD_BUNDLE = "wizard_bundle";

    public static final class Companion {
        public static final String GENERIC_SNACK_BAR = "generic_snack_bar";
        public static final String WIZARD_BUNDLE = "wizard_bundle";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
