/*
 * Annotation type, kept at runtime, that holds the A/B variant numbers 0, 1 and 2 twice: once as
 * its own constants and again in a nested Companion whose single instance is exposed as COMPANION.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Interface specifying different A/B Variants
 */
@SuppressWarnings({"PackageName", "JavaDoc", "ClassName", "kotlin:S8509"})
@Retention(RetentionPolicy.RUNTIME)
public @interface AbVariants {

    public static final int DEFAULT = 0;
    public static final int VARIANT_ONE = 1;
    public static final int VARIANT_TWO = 2;

    public static final Companion COMPANION = Companion.INSTANCE;

    // Each value here must stay equal to the outer constant of the same name.
    static final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final int DEFAULT = 0;
        public static final int VARIANT_ONE = 1;
        public static final int VARIANT_TWO = 2;

        private Companion() {
        }
    }
}
