/*
 * Runtime-retained annotation type naming two design type strings, bordered_button and
 * inline_text, with the same pair repeated in a nested Companion singleton reachable through
 * COMPANION.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Design types
 */
@SuppressWarnings({"PackageName", "JavaDoc", "ClassName", "kotlin:S8509",
        "WeakerAccess", "DefaultAnnotationParam"})
@Retention(RetentionPolicy.RUNTIME)
public @interface DesignTypes {

    public static final String BORDERED_BUTTON = "bordered_button";
    public static final String INLINE_TEXT = "inline_text";

    Companion COMPANION = Companion.INSTANCE;

    // Keep these values equal to the outer constants; the private constructor leaves INSTANCE as
    // the only object.
    static final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() { }

        @SuppressWarnings("WeakerAccess")
        public static final String BORDERED_BUTTON = "bordered_button";
        public static final String INLINE_TEXT = "inline_text";
    }
}
