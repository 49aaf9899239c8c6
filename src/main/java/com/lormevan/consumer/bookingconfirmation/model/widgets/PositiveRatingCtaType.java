/*
 * String action types for a positive-rating prompt, either "dismiss" or "play_store". They are
 * declared on a runtime-retained annotation and copied onto its Companion, so both references give
 * the same literals.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PositiveRatingCtaType {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final String DISMISS = "dismiss";
    public static final String PLAY_STORE = "play_store";

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        public static final String DISMISS = "dismiss";
        public static final String PLAY_STORE = "play_store";

        private Companion() {
        }
    }
}
