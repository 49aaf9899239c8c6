/*
 * Runtime-retained annotation for types, parameters and type uses whose int value is one of five
 * suggestion type codes from 1001 to 1005. Each code is declared twice, as an annotation member
 * and in the nested holder, with identical values. Unlike the priority annotation, this one cannot
 * be placed on fields.
 */
package com.lormevan.consumer.api.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE, ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface AutocompleteSuggestionType {
    public static final class Companion {
        public static final int COLLECTION_OPTIONS = 1005;
        public static final int HOTELS = 1003;
        public static final int LOCATIONS = 1002;
        public static final int POPULAR_LOCALITIES = 1004;
        public static final int SENTENCE = 1001;
        
        private Companion() {
        }
    }

    int COLLECTION_OPTIONS = 1005;
    int HOTELS = 1003;
    int LOCATIONS = 1002;
    int POPULAR_LOCALITIES = 1004;
    int SENTENCE = 1001;
}
