/*
 * Runtime-retained annotation holding one key string, "total_no_of_items", mirrored in a Companion
 * whose single instance is exposed as COMPANION; the two copies must stay equal.
 */
package com.lormevan.consumer.hotel_v2.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Constants {
    public static final String TOTAL_NO_OF_ITEMS = "total_no_of_items";
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        public static final String TOTAL_NO_OF_ITEMS = "total_no_of_items";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
