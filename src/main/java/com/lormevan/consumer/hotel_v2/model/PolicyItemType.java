/*
 * String constants naming the kinds of policy items. SOURCE retention means the annotation is
 * dropped after compilation, while its constants stay usable. The Companion repeats the same
 * values behind a private constructor and one INSTANCE.
 */
package com.lormevan.consumer.hotel_v2.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PolicyItemType {
    public static final String BULLET_LIST = "bullet_list";
    public static final String CICO = "checkin_checkout";
    public static final String CTA_LIST = "cta_list";
    public static final Companion Companion = PolicyItemType.Companion.INSTANCE;
    public static final String LINK = "link";
    public static final String TREE_DISPLAY = "tree_display";

    public final class Companion {
        public static final String BULLET_LIST = "bullet_list";
        public static final String CICO = "checkin_checkout";
        public static final String CTA_LIST = "cta_list";
        static final Companion INSTANCE = new Companion();
        public static final String LINK = "link";
        public static final String TREE_DISPLAY = "tree_display";

        private Companion() {
        }
    }
}
