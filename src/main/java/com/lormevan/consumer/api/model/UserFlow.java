/*
 * Annotation retained at runtime that also exposes the wizard_plus flow name, both directly and
 * through a Companion singleton that holds the same constant.
 */
package com.lormevan.consumer.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UserFlow {
    String WIZARD_PLUS = "wizard_plus";
    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {
        public static final String WIZARD_PLUS = "wizard_plus";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
