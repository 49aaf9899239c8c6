/*
 * Runtime-retained annotation listing the allowed tab type strings, with the same constants
 * repeated on a singleton Companion reachable through the companion field.
 */
package com.lormevan.consumer.referral.inviteearndesign2.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InviteEarnTabConfigType {
    public static final String FAQ = "faq";
    /**
     * Its value is "phonebook", the string the adapter maps to ReferralInviteEarnTabConfig.
     */
    public static final String REFERRAL = "phonebook";
    public static final String REWARD = "reward";
    public static final InviteEarnTabConfigType.Companion companion = Companion.$$INSTANCE;

    public static final class Companion {
        public static final String FAQ = "faq";
        public static final String REFERRAL = "phonebook";
        public static final String REWARD = "reward";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
