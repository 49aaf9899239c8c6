/*
 * Declares a runtime-retained annotation whose constants are the string keys default, adult, child
 * and room. A nested Companion class repeats the same four strings, and the companion field points
 * at its one shared instance.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PaxItems {

    String DEFAULT = "default";
    String ADULT = "adult";
    String CHILD = "child";
    String ROOM = "room";

    static final Companion companion = PaxItems.Companion.INSTANCE;


    public final class Companion {

        private Companion() {
        }

        public static final String DEFAULT = "default";

        public static final String ADULT = "adult";

        public static final String CHILD = "child";

        public static final String ROOM = "room";

        static final PaxItems.Companion INSTANCE = new PaxItems.Companion();
    }
}
