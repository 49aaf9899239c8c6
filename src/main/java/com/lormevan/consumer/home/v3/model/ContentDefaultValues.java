/*
 * Collects the integer layout defaults for group item content as constants on a runtime-retained
 * annotation type: content height, fallback text percentage, icon sizes, corner radii and group
 * item count. A nested Companion mirrors each value under the same name for callers that reach
 * them through the COMPANION singleton.
 */
package com.lormevan.consumer.home.v3.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ContentDefaultValues {
    int CONTENT_HEIGHT = 200;
    int FALL_BACK_TEXT_VIEW_PERCENT = 70;
    int CENTER_ICON_SIZE = 24;
    int CORNER_ICON_SIZE = 72;
    int CORNER_RADIUS_SMALL = 4;
    int CORNER_RADIUS = 8;
    int LCM_GROUP_ITEM_COUNT = 4;

    /**
     * Each field copies the outer constant, so the two access paths always agree; a new outer
     * constant does not appear on Companion until a matching field is added here.
     */
    final class Companion {
        public static final int CONTENT_HEIGHT = ContentDefaultValues.CONTENT_HEIGHT;
        public static final int FALL_BACK_TEXT_VIEW_PERCENT = ContentDefaultValues.FALL_BACK_TEXT_VIEW_PERCENT;
        public static final int CENTER_ICON_SIZE = ContentDefaultValues.CENTER_ICON_SIZE;
        public static final int CORNER_ICON_SIZE = ContentDefaultValues.CORNER_ICON_SIZE;
        public static final int CORNER_RADIUS_SMALL = ContentDefaultValues.CORNER_RADIUS_SMALL;
        public static final int CORNER_RADIUS = ContentDefaultValues.CORNER_RADIUS;
        public static final int LCM_GROUP_ITEM_COUNT = ContentDefaultValues.LCM_GROUP_ITEM_COUNT;
        static final Companion $$INSTANCE = new Companion();

        /**
         * The private constructor leaves $$INSTANCE as the only instance.
         */
        private Companion() {}
    }

    Companion COMPANION = Companion.$$INSTANCE;
}
