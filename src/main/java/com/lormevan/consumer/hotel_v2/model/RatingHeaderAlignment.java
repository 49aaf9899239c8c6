/*
 * Enumerates the rating header alignments, each holding its lowercase string form in type. All
 * constants are also exposed as an EnumEntries list built once from values().
 */
package com.lormevan.consumer.hotel_v2.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RatingHeaderAlignment {
    LEFT("left"),
    RIGHT("right");

    private static final EnumEntries<RatingHeaderAlignment> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    private RatingHeaderAlignment(String type) {
        this.type = type;
    }

    public static EnumEntries<RatingHeaderAlignment> getEntries() {
        return ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
