/*
 * Defines the OTP_BASED and REDIRECTION_BASED link type strings as constants on a source-retained
 * annotation, which the compiler drops from class files. The same values are repeated on a
 * Companion singleton.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LinkType {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final String OTP = "OTP_BASED";
    public static final String REDIRECT = "REDIRECTION_BASED";

    public static final class Companion {
        public static final String OTP = "OTP_BASED";
        public static final String REDIRECT = "REDIRECTION_BASED";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
