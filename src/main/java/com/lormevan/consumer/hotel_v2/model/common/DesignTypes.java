/*
 * Runtime-retained annotation listing the design type strings bordered_button, inline_text and
 * text_cta. The same values are repeated on the singleton Companion exposed as companion, so a new
 * value needs adding in both places.
 */
package com.lormevan.consumer.hotel_v2.model.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DesignTypes {
    public static final Companion companion = Companion.INSTANCE;
    public static final String BORDERED_BUTTON = "bordered_button";
    public static final String INLINE_TEXT = "inline_text";
    public static final String TEXT_CTA = "text_cta";

    public static final class Companion {
        public static final String BORDERED_BUTTON = "bordered_button";
        public static final String INLINE_TEXT = "inline_text";
        public static final String TEXT_CTA = "text_cta";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
