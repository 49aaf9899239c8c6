/*
 * Immutable pair of discount labels, read from JSON and passed as a Parcelable. The no-argument
 * constructor goes through the default-argument constructor with both mask bits set, so both
 * labels start as null. The nested Creator rebuilds instances by reading the two strings back in
 * the order writeToParcel wrote them.
 */
package com.lormevan.consumer.payament.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class MessageData implements Parcelable {
    /**
     * Shared Creator instance that Android uses to rebuild MessageData objects from a Parcel.
     */
    public static final Parcelable.Creator<MessageData> CREATOR = new MessageData.Creator();
    public static final int $stable = 8;
    @SerializedName("current_membership_discount_label")
    private final String currentMembershipDiscountLabel;
    @SerializedName("discount_label")
    private final String discountLabel;

    public final String getCurrentMembershipDiscountLabel() {
        return this.currentMembershipDiscountLabel;
    }

    public final String getDiscountLabel() {
        return this.discountLabel;
    }

    public MessageData(String currentMembershipDiscountLabel, String discountLabel) {
        this.currentMembershipDiscountLabel = currentMembershipDiscountLabel;
        this.discountLabel = discountLabel;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null
    public MessageData(String currentMembershipDiscountLabel, String discountLabel, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : currentMembershipDiscountLabel, (mask & 2) != 0 ? null : discountLabel);
    }

    public MessageData() {
        // Mask 3 is binary 11, which sets both bits, so both labels become null whatever arguments
        // are passed.
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The write order is the membership label first, then the discount label, and
        // createFromParcel must read them in that same order.
        out.writeString(this.currentMembershipDiscountLabel);
        out.writeString(this.discountLabel);
    }

    public static final class Creator implements Parcelable.Creator<MessageData> {
        @Override
        public final MessageData createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first read fills
            // currentMembershipDiscountLabel and the second fills discountLabel, mirroring
            // writeToParcel.
            return new MessageData(parcel.readString(), parcel.readString());
        }

        @Override
        public final MessageData[] newArray(int size) {
            return new MessageData[size];
        }
    }
}
