/*
 * Runtime-retained annotation holding the frame-type keys, with identical copies on the nested
 * Companion singleton exposed as COMPANION.
 */
package com.lormevan.consumer.softcheckin.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FrameType {

    /**
     * SingleFrameContainerActivity compares its "frame_type" intent extra with this same string
     * value.
     */
    public static final String SOFT_CHECK_IN_FRAME = "soft_check_in_frame";

    public static final String WIZARD_PLUS_BASE_FRAME = "wizard_plus_base_frame";

    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String SOFT_CHECK_IN_FRAME = "soft_check_in_frame";

        public static final String WIZARD_PLUS_BASE_FRAME = "wizard_plus_base_frame";

        private Companion() {
        }
    }
}
