/*
 * String values of the "type" field that select a ReasonOptionItem subclass. They are held as
 * constants on an annotation and repeated on its Companion, so both access paths give the same
 * strings.
 */
package com.lormevan.consumer.bookingconfirmation.model.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files. Only the constant string values remain
 * usable at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ReasonOptionType {
    public static final String CHOICES = "option";
    public static final String CTA_LIST = "cta_list";
    public static final String IMAGE = "image";
    public static final String INFO = "info";
    public static final String OFFER = "offer";
    public static final String PREPAID_DISCOUNT = "prepaid_discount";
    public static final String TEXT_INPUT = "text_input";
    public static final String TITLE_SUBTITLE_IMG = "title_subtitle_img_v2";
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        /**
         * These are separate literals from the outer constants. A change to any value must be made
         * in both sets and in the deserializer's switch.
         */
        public static final String CHOICES = "option";
        public static final String CTA_LIST = "cta_list";
        public static final String IMAGE = "image";
        public static final String INFO = "info";
        public static final String OFFER = "offer";
        public static final String PREPAID_DISCOUNT = "prepaid_discount";
        public static final String TEXT_INPUT = "text_input";
        public static final String TITLE_SUBTITLE_IMG = "title_subtitle_img_v2";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
