/*
 * Declares a runtime-retained annotation holding the two lowercase strings get and post,
 * duplicated in Companion and reachable through its shared instance in the companion field.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestType {


    String GET = "get";
    String POST = "post";

    static final Companion companion = RequestType.Companion.INSTANCE;



    public final class Companion {

        private Companion() {}

        public static final String GET = "get";

        public static final String POST = "post";

        static final RequestType.Companion INSTANCE = new RequestType.Companion();
    }


}
