/*
 * Runtime-retained annotation naming the two lock states of a button as string keys, mirrored on
 * the Companion singleton.
 */
package com.lormevan.consumer.softcheckin.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LockUnlockButtonState {

    /**
     * The value is "lock_state", not "locked_state", so comparisons should use this constant
     * rather than a typed string.
     */
    public static final String LOCKED_STATE = "lock_state";

    public static final String UNLOCK_STATE = "unlock_state";

    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String LOCKED_STATE = "lock_state";

        public static final String UNLOCK_STATE = "unlock_state";

        private Companion() {
        }
    }
}
