/*
 * Runtime-retained annotation holding the string values dismissible and sticky. The singleton
 * Companion, reachable through the companion field, repeats both constants, so a change must be
 * made in both places.
 */
package com.lormevan.consumer.hotel_v2.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface STICKYTYPE {
    public static final String DISMISSIBLE = "dismissible";
    public static final String STICKY = "sticky";
    public static final Companion companion = Companion.INSTANCE;

    public static final class Companion {
        public static final String DISMISSIBLE = "dismissible";
        public static final String STICKY = "sticky";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
