/*
 * Runtime-retained annotation that also carries string names for four media kinds.
 */
package com.lormevan.consumer.home.v2.model.configs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MediaType {

    /**
     * Its private constructor leaves $$INSTANCE as the only instance; the interface fields below
     * repeat its constants so that they read as MediaType.IMAGE.
     */
    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {

        }
        public static final String IMAGE = "image";
        public static final String LOTTIE = "lottie";
        public static final String VIDEO = "video";
        public static final String GIF = "gif";
    }

    public static final Companion companion = Companion.$$INSTANCE;

    String IMAGE = Companion.IMAGE;
    String LOTTIE = Companion.LOTTIE;
    String VIDEO = Companion.VIDEO;
    String GIF = Companion.GIF;
}
