/*
 * Abstract Parcelable base that stores the policy item kind read from the JSON key type. The
 * private constructor makes subclasses go through the marker constructors, where bit 1 of the mask
 * forces itemType to null. getType returns null unless a subclass overrides it.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public abstract class PolicyItems implements Parcelable {
    @SerializedName("type")
    private final String itemType;

    private PolicyItems(String itemType) {
        this.itemType = itemType;
    }

    public PolicyItems(String itemType, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : itemType);
    }

    public PolicyItems(String itemType, DefaultConstructorMarker defaultConstructorMarker) {
        this(itemType);
    }

    public final String getItemType() {
        return this.itemType;
    }

    public String getType() {
        return null;
    }
}
