/*
 * Holds a footer call-to-action made of a "type" and a "text", read by Gson and carried as a
 * Parcelable of two strings. equals and hashCode use both fields, and toString prints both. The
 * no-arg constructor passes mask 3, so both fields default to null.
 */
package com.lormevan.consumer.social_login.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FooterCTA implements Parcelable {

    @SerializedName("type")
    public String type;
    @SerializedName("text")
    public String text;

    public final String getText() {
        return this.text;
    }

    public FooterCTA(String type, String text) {
        super();
        this.type = type;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes type first and then text; createFromParcel reads them back in this same order.
        out.writeString(this.type);
        out.writeString(this.text);
    }

    /**
     * Bit 1 nulls type and bit 2 nulls text, so mask 3 nulls both.
     */
    public FooterCTA(String type, String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : text);
    }

    public FooterCTA() {
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    public static final int stable = 8;

    public static final Parcelable.Creator<FooterCTA> CREATOR = new FooterCTACreator();

    @Override
    public String toString() {
        return "FooterCTA(type=" + this.type + ", text=" + this.text + ")";
    }

    @Override
    public int hashCode() {
        // Counts a null field as 0. For example, type and text both null give 0 * 31 + 0 = 0.
        int typeHash = this.type == null ? 0 : this.type.hashCode();
        return typeHash * 31 + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FooterCTA)) {
            return false;
        } else {
            FooterCTA other = (FooterCTA)o;
            // Nulls on both sides compare equal, so two default instances are equal.
            if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, other.text);
            }
        }
    }

    public static final class FooterCTACreator
            implements Parcelable.Creator<FooterCTA> {
        @Override
        public final FooterCTA createFromParcel(Parcel parcel) {
            return new FooterCTA(parcel.readString(), parcel.readString());
        }

        @Override
        public final FooterCTA[] newArray(int size) {
            return new FooterCTA[size];
        }
    }
}
