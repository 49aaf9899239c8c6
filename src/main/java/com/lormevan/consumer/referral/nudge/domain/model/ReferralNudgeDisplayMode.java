/*
 * Defines the two string values a referral nudge display mode can take, with the same constants
 * repeated in a companion singleton.
 */
package com.lormevan.consumer.referral.nudge.domain.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReferralNudgeDisplayMode {
    public static final String DEFAULT = "default";

    /**
     * Holds the single Companion instance, whose constants match the ones declared on the
     * annotation.
     */
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public static final String NATIVE_REFERRAL_NUDGE = "native_referral_nudge";

    public static final class Companion {

        public static final String DEFAULT = "default";

        public static final String NATIVE_REFERRAL_NUDGE = "native_referral_nudge";

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
