/*
 * Int states for a call to action: LOADING is 1, SUCCESS is 2 and FAILED is 3. They sit on a
 * runtime-retained annotation and are duplicated on its Companion. Zero is not one of them.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CtaState {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final int FAILED = 3;
    public static final int LOADING = 1;
    public static final int SUCCESS = 2;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        public static final int FAILED = 3;
        public static final int LOADING = 1;
        public static final int SUCCESS = 2;

        private Companion() {
        }
    }
}
