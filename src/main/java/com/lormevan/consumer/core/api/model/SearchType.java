/*
 * Declares a runtime-retained annotation whose constants are search kinds. The strings differ from
 * the constant names, such as NEARBY_INTENT holding NEAR_BY. Companion repeats them behind one
 * shared instance.
 */
package com.lormevan.consumer.core.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SearchType {

    String NEARBY_INTENT = "NEAR_BY";
    String LOCALITY_INTENT = "LOCALITY";
    String CITY_SEARCH = "CITY";

    static final Companion companion = Companion.INSTANCE;
    public final class Companion {

        private Companion() {
        }

        public static final String NEARBY_INTENT = "NEAR_BY";

        public static final String LOCALITY_INTENT = "LOCALITY";

        public static final String CITY_SEARCH = "CITY";

        static final Companion INSTANCE = new Companion();
    }


}
