/*
 * Holds one optional app identifier and carries it between Android components as a Parcelable.
 * Equality, hashing and the string form all depend on that single field. writeToParcel writes the
 * identifier as one string, and the nested creator reads exactly one string back, so the two must
 * change together if fields are added.
 */
package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpiRazorMetaData implements Parcelable {
    /**
     * Android finds this static creator by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<UpiRazorMetaData> CREATOR = new UpiRazorMetaDataCreator();
    public static final int $stable = 8;
    public String appId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpiRazorMetaData)) return false;

        UpiRazorMetaData that = (UpiRazorMetaData) other;
        // Intrinsics.areEqual treats two null identifiers as equal, which matches hashCode
        // returning 0 for null.
        if (!Intrinsics.areEqual(this.appId, that.appId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.appId == null ? 0 : this.appId.hashCode();
    }

    public final String getAppId() {
        return this.appId;
    }

    public UpiRazorMetaData(String appId) {
        this.appId = appId;
    }

    public UpiRazorMetaData(String appId, int $mask, DefaultConstructorMarker $constructor_marker) {
        // When bit 0 of $mask is set, the passed appId is ignored and null is stored instead; for
        // example, mask 1 with "x" still yields a null appId.
        this((($mask) & 1) != 0 ? null : appId);
    }

    public UpiRazorMetaData() {
        // Mask 1 produces an instance whose appId is null.
        this(null, 1, null);
    }

    @Override
    public String
    toString() {
        return "UpiRazorMetaData(appId=" + this.appId + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.appId);
    }

    public static final class UpiRazorMetaDataCreator implements Creator<UpiRazorMetaData> {
        @Override
        public final UpiRazorMetaData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UpiRazorMetaData(parcel.readString());
        }

        @Override
        public final UpiRazorMetaData[] newArray(int i) {
            return new UpiRazorMetaData[i];
        }
    }
}
