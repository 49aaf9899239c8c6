/*
 * Runtime-retained annotation listing the screens a user can be on as readable title strings. Each
 * constant is repeated on the nested Companion singleton, reachable through COMPANION. The two
 * copies must be edited together to stay equal.
 */
package com.lormevan.consumer.softcheckin.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UserCurrentScreenState {

    public static final String CALL_CUSTOMER_CARE_SCREEN = "Call Customer Care Screen";

    /**
     * The value reads "Congratulation Screen" in the singular, unlike the plural constant name.
     */
    public static final String CONGRATULATIONS_SCREEN = "Congratulation Screen";

    public static final Companion COMPANION = Companion.INSTANCE;

    public static final String LOCATION_FETCH_SCREEN = "Location Fetch Screen";

    /**
     * The value starts with "Lock", not "Locked" as the constant name does.
     */
    public static final String LOCKED_REWARDS_SCREEN = "Lock Rewards Screen";

    public static final String RETRY_SCREEN = "Retry Screen";

    public static final String ROOM_NUMBER_SCREEN = "Room Number Screen";

    public static final String TIMER_SCREEN = "Timer Screen";

    public static final String VIEW_TERMS_SCREEN = "View Terms Screen";

    public static final String WINNERS_SCREEN = "Winners Screen";

    /**
     * Duplicates every top-level value; a change to one string here must be made above too.
     */
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String CALL_CUSTOMER_CARE_SCREEN = "Call Customer Care Screen";

        public static final String CONGRATULATIONS_SCREEN = "Congratulation Screen";

        public static final String LOCATION_FETCH_SCREEN = "Location Fetch Screen";

        public static final String LOCKED_REWARDS_SCREEN = "Lock Rewards Screen";

        public static final String RETRY_SCREEN = "Retry Screen";

        public static final String ROOM_NUMBER_SCREEN = "Room Number Screen";

        public static final String TIMER_SCREEN = "Timer Screen";

        public static final String VIEW_TERMS_SCREEN = "View Terms Screen";

        public static final String WINNERS_SCREEN = "Winners Screen";

        private Companion() {
        }
    }
}
