/*
 * Runtime-retained annotation type listing the CTA type strings deeplink, popup, api and inline,
 * repeated in a nested Companion class whose one privately created instance is reachable through
 * COMPANION.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Interface specifying different CTA Types
 */
@SuppressWarnings({"PackageName", "JavaDoc", "ClassName", "kotlin:S8509"})
@Retention(RetentionPolicy.RUNTIME)
public @interface CtaType {

    public static final String DEEPLINK = "deeplink";
    public static final String POPUP = "popup";
    public static final String API = "api";
    public static final String INLINE = "inline";

    Companion COMPANION = Companion.INSTANCE;

    // Each constant here repeats the outer one, so a change must be made in both places.
    static final class Companion {

        static final Companion INSTANCE = new Companion();

        public static final String DEEPLINK = "deeplink";
        public static final String POPUP = "popup";
        public static final String API = "api";
        public static final String INLINE = "inline";

        private Companion() {
        }
    }
}
