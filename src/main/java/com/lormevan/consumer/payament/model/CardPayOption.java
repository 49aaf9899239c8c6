/*
 * Card payment choices, each tied to a fixed integer type; PayLaterOptionModelKt maps incoming
 * integers back to these constants by comparing them with getType.
 */
package com.lormevan.consumer.payament.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardPayOption {
    PAY_FULL(0),
    PAY_AT_HOTEL(1),
    PREPAID_AND_PAY_AT_HOTEL(2),
    BARTER_DEAL(3),
    PAY_LATER(4);

    /**
     * Immutable list of all constants, built once and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    CardPayOption(int type) {
        this.type = type;
    }

    public static EnumEntries<CardPayOption> getEntries() {
        return $ENTRIES;
    }

    public int getType() {
        return type;
    }
}
