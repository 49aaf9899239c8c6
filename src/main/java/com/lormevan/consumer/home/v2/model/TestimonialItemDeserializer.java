/*
 * Turns one JSON object into a concrete TestimonialItem subtype. It reads the object's "type"
 * string, matches it to an enum constant, and hands the same object back to the Gson context with
 * the matching config class. An unmatched type, a missing context, non-object input or any
 * exception yields null instead of an error, so callers must handle null items.
 */
package com.lormevan.consumer.home.v2.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lormevan.consumer.home.v2.model.configs.TestimonialItem;

import java.lang.reflect.Type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TestimonialItemDeserializer implements JsonDeserializer<TestimonialItem> {
    @Override
    public TestimonialItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // Non-object input, such as an array or JSON null, falls to the else branch and
            // returns null.
            if (json != null && json instanceof JsonObject) {
                // A missing "type" key makes get return null, and the resulting exception is
                // caught below, so such objects also come back as null.
                String type = ((JsonObject) json).get("type").getAsString();
                JsonObject jsonElement = ((JsonObject) json).getAsJsonObject();
                TestimonialItem configModel = null;
                // fromType returns null for any string other than the two constants' type strings,
                // for example "Other"; neither branch then matches, so configModel stays null.
                TestimonialItemType testimonialItem = TestimonialItemType.Companion.fromType(type);
                if (testimonialItem == TestimonialItemType.TESTIMONIAL_TEXT_ITEM) {
                    configModel = (context != null) ?
                            context.deserialize(jsonElement, TestimonialItem.TestimonialTextViewConfig.class) : null;
                } else if (testimonialItem == TestimonialItemType.TESTIMONIAL_IMAGE_ITEM) {
                    configModel = (context != null) ?
                            context.deserialize(jsonElement, TestimonialItem.TestimonialImageViewConfig.class) : null;
                }
                return configModel;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Each constant pairs with the exact "type" string expected in the JSON, and matching is
     * case-sensitive.
     */
    public enum TestimonialItemType {
        TESTIMONIAL_TEXT_ITEM("TestimonialTextConfig"),
        TESTIMONIAL_IMAGE_ITEM("TestimonialImageConfig");

        private static final EnumEntries<TestimonialItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion(null);
        private final String type;

        TestimonialItemType(String type) {
            this.type = type;
        }

        public static EnumEntries<TestimonialItemType> getEntries() {
            return $ENTRIES;
        }

        public final String getType() {
            return this.type;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Scans the constants in declaration order and returns the first whose type equals the
             * argument, or null if none does; a null argument throws from the not-null check.
             */
            public final TestimonialItemType fromType(String type) {
                Intrinsics.checkNotNullParameter(type, "type");
                for (TestimonialItemType it : TestimonialItemType.getEntries()) {
                    if (Intrinsics.areEqual(it.getType(), type)) {
                        return it;
                    }
                }
                return null;
            }

            public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }

}
