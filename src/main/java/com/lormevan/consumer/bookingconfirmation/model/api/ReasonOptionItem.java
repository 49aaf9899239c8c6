/*
 * Abstract Parcelable base for reason option items. getType returns null here, and subclasses such
 * as ReasonOptionOffer override it with their own type string.
 */
package com.lormevan.consumer.bookingconfirmation.model.api;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReasonOptionItem implements Parcelable {
    public static final int $stable = 0;

    public ReasonOptionItem(DefaultConstructorMarker marker) {
        this();
    }

    private ReasonOptionItem() {
    }

    public String getType() {
        return null;
    }
}
