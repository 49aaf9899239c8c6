/*
 * Declares the two inclusion mode strings as constants on a runtime-retained annotation. The same
 * values are repeated on a Companion singleton, so they can be read either as
 * InclusionType.INCLUDE_ONLY or through Companion.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InclusionType {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final String EXCLUDE_ONLY = "exclude_only";
    public static final String INCLUDE_ONLY = "include_only";

    public static final class Companion {
        public static final String EXCLUDE_ONLY = "exclude_only";
        public static final String INCLUDE_ONLY = "include_only";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
