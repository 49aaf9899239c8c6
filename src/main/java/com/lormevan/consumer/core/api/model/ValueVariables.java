/*
 * Declares a runtime-retained annotation whose constants are the short strings m, n and 0 and the
 * %d token. Companion repeats them behind one shared instance, so a change to any value must be
 * made in both copies.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueVariables {

    String LIMIT_VARIABLE = "m";
    String NONZERO_VARIABLE = "n";
    String ZERO_VARIABLE = "0";
    String REPLACE_CHAR = "%d";

    static final Companion companion = Companion.INSTANCE;

    public final class Companion {

        private Companion() {
        }

        public static final String LIMIT_VARIABLE = "m";

        public static final String NONZERO_VARIABLE = "n";

        public static final String ZERO_VARIABLE = "0";

        public static final String REPLACE_CHAR = "%d";

        static final Companion INSTANCE = new Companion();
    }
}
