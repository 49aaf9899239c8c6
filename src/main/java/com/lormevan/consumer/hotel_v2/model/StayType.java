/*
 * Runtime-retained annotation for type uses that lists the powerbreak and regular string values.
 * The singleton Companion, exposed through the companion field, repeats them, so callers can read
 * them from either, and any new value has to be added to both.
 */
package com.lormevan.consumer.hotel_v2.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE})
public @interface StayType {
    public static final String POWERBREAK = "powerbreak";
    public static final String REGULAR = "regular";
    public static final Companion companion = Companion.INSTANCE;


    public static final class Companion {
        public static final String POWERBREAK = "powerbreak";
        public static final String REGULAR = "regular";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
