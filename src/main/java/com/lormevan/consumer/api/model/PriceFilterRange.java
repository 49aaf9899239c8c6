/*
 * Holds an optional minimum and maximum price, either of which may be null, and carries them
 * across a Parcel. Each bound is written as a presence flag followed by its value only when
 * present, and the Creator reads them back in the same min-then-max order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import kotlin.jvm.internal.Intrinsics;

public final class PriceFilterRange extends BaseModel implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<PriceFilterRange> CREATOR = new Creator();
    private final Integer max;
    private final Integer min;

    public static final class Creator implements Parcelable.Creator<PriceFilterRange> {
        @Override // android.os.Parcelable.Creator
        public final PriceFilterRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so min is read before max, as
            // writeToParcel writes them. With min null and max 500 the parcel holds 0, 1, 500: the
            // first 0 gives a null min, then the 1 makes the next read return 500 for max.
            return new PriceFilterRange(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override // android.os.Parcelable.Creator
        public final PriceFilterRange[] newArray(int i) {
            return new PriceFilterRange[i];
        }
    }

    public PriceFilterRange(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final Integer getMax() {
        return this.max;
    }

    public final Integer getMin() {
        return this.min;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A flag of 0 means null and no value follows, while 1 means the next int is the bound, so
        // a null bound stays distinct from a bound of 0.
        Integer min = this.min;
        if (min == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(min.intValue());
        }
        Integer max = this.max;
        if (max == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(max.intValue());
        }
    }
}
