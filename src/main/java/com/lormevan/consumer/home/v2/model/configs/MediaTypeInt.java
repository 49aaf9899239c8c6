/*
 * Runtime-retained annotation that holds the int codes 0 to 3 for the same four media kinds that
 * MediaType names as strings.
 */
package com.lormevan.consumer.home.v2.model.configs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MediaTypeInt {

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {

        }
        public static final int IMAGE = 0;
        public static final int LOTTIE = 1;
        public static final int VIDEO = 2;
        public static final int GIF = 3;
    }

    /**
     * Exposes the single Companion instance; the fields below copy its constants so they can be
     * read as MediaTypeInt.VIDEO and so on.
     */
    public static final Companion companion = Companion.$$INSTANCE;

    int IMAGE = Companion.IMAGE;
    int LOTTIE = Companion.LOTTIE;
    int VIDEO = Companion.VIDEO;
    int GIF = Companion.GIF;
}
