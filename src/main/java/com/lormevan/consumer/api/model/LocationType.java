/*
 * Annotation that marks ints as location kinds and carries the eight kind codes, 10001 to 10008.
 * The codes appear both on the annotation itself and on a Companion singleton reachable through
 * COMPANION.
 */
package com.lormevan.consumer.api.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps the annotation visible to reflection, but it does not itself check that
 * a value is one of these codes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface LocationType {
    int CITY = 10001;
    int LOCALITY = 10002;
    int COUNTY = 10003;
    int COUNTRY = 10004;
    int REGION = 10005;
    int SKI_REGION = 10006;
    int HOLIDAY_PARK = 10007;
    int RECENT_SEARCH = 10008;
    // companion instance exposed on the annotation
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final int CITY = 10001;
        public static final int LOCALITY = 10002;
        public static final int COUNTY = 10003;
        public static final int COUNTRY = 10004;
        public static final int REGION = 10005;
        public static final int SKI_REGION = 10006;
        public static final int HOLIDAY_PARK = 10007;
        public static final int RECENT_SEARCH = 10008;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
