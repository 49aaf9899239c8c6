/*
 * Runtime-retained annotation listing the lowercase request type strings get and post. Both are
 * repeated on the singleton Companion so they can be read through the companion field.
 */
package com.lormevan.consumer.hotel_v2.model.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestType {
    public static final Companion companion = Companion.INSTANCE;
    public static final String GET = "get";
    public static final String POST = "post";

    public static final class Companion {
        public static final String GET = "get";
        public static final String POST = "post";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
