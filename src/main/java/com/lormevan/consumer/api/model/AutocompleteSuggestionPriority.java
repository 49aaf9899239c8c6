/*
 * Runtime-retained annotation for types, fields, parameters and type uses whose int value is a
 * suggestion priority of 1, 2 or 3. The same three values are declared both as annotation members
 * and in the nested holder class, and both sets must stay equal.
 */
package com.lormevan.consumer.api.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE, ElementType.FIELD, ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface AutocompleteSuggestionPriority {
    public static final class Companion {
        public static final int PRIORITY_ONE = 1;
        public static final int PRIORITY_THREE = 3;
        public static final int PRIORITY_TWO = 2;
        
        private Companion() {
        }
    }

    int PRIORITY_ONE = 1;
    int PRIORITY_THREE = 3;
    int PRIORITY_TWO = 2;
}
