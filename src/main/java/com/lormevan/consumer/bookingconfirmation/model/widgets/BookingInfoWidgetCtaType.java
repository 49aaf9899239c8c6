/*
 * Int codes for booking info widget call-to-action types, held on a runtime-retained annotation
 * and mirrored on its Companion. The two values, 1001 and 1002, are distinct.
 */
package com.lormevan.consumer.bookingconfirmation.model.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BookingInfoWidgetCtaType {
    public static final int GSTN = 1002;
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final int WHATS_APP = 1001;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        public static final int GSTN = 1002;
        public static final int WHATS_APP = 1001;

        private Companion() {
        }
    }
}
