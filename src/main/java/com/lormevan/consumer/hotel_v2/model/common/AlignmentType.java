/*
 * Runtime-retained annotation listing the center, left and right alignment strings. The singleton
 * Companion repeats each constant, so code can also read them through the companion field, and
 * both copies must stay equal.
 */
package com.lormevan.consumer.hotel_v2.model.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlignmentType {
    public static final Companion companion = Companion.INSTANCE;
    public static final String CENTER_ALIGN = "center";
    public static final String LEFT_ALIGN = "left";
    public static final String RIGHT_ALIGN = "right";

    public static final class Companion {
        public static final String CENTER_ALIGN = "center";
        public static final String LEFT_ALIGN = "left";
        public static final String RIGHT_ALIGN = "right";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
