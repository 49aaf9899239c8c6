/*
 * Kinds of payment callback, each carrying a string value identical to its constant name, which
 * getValue returns.
 */
package com.lormevan.consumer.payament.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentCallbackType {
    VERIFY_CALLBACK("VERIFY_CALLBACK"),
    SDK_RESPONSE("SDK_RESPONSE"),
    USER_CANCELLED("USER_CANCELLED"),
    USER_ACTIVITY("USER_ACTIVITY"),
    CANCEL_TXN("CANCEL_TXN"),
    TXN_CALLBACK("TXN_CALLBACK");

    /**
     * Immutable list of all constants, built once and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    PaymentCallbackType(String value) {
        this.value = value;
    }

    public static EnumEntries<PaymentCallbackType> getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return this.value;
    }
}
