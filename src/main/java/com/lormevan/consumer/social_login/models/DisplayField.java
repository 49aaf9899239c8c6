/*
 * Wraps one "display_field" string read by Gson and passes it through a parcel as a single string.
 * The no-arg constructor passes mask 1, so the value defaults to null.
 */
package com.lormevan.consumer.social_login.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DisplayField implements Parcelable {

    public static final int stable = 8;

    @SerializedName("display_field")
    public final String displayField;

    public final String getDisplayField() {
        return this.displayField;
    }

    public DisplayField(String displayField) {
        this.displayField = displayField;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This single string write is the only value createFromParcel reads back.
        out.writeString(this.displayField);
    }

    /**
     * Mask bit 1 replaces the argument with null; any mask without that bit keeps the given value.
     */
    public DisplayField(String displayField, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : displayField);
    }

    public DisplayField() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    public static final Parcelable.Creator<DisplayField> CREATOR = new DisplayFieldCreator();

    public static final class DisplayFieldCreator implements Parcelable.Creator<DisplayField> {
        @Override
        public final DisplayField createFromParcel(Parcel parcel) {
            return new DisplayField(parcel.readString());
        }

        @Override
        public final DisplayField[] newArray(int size) {
            return new DisplayField[size];
        }
    }
}
