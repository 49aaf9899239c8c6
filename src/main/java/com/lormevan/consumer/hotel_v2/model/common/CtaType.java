/*
 * Runtime-retained annotation listing the CTA type strings api, deeplink, inline and popup. Each
 * constant also lives on the singleton Companion, reachable through the companion field, so both
 * copies must change together.
 */
package com.lormevan.consumer.hotel_v2.model.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CtaType {
    public static final String API = "api";
    public static final Companion companion = Companion.INSTANCE;
    public static final String DEEPLINK = "deeplink";
    public static final String INLINE = "inline";
    public static final String POPUP = "popup";


    public static final class Companion {
        public static final String API = "api";
        public static final String DEEPLINK = "deeplink";
        public static final String INLINE = "inline";
        public static final String POPUP = "popup";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
