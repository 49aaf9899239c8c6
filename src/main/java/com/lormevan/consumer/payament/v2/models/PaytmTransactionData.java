/*
 * Pairs the start data of a Paytm transaction with its UPI details. Each half may be null and can
 * be replaced through a setter. When parcelled, each half is preceded by a presence flag and then
 * written by its own class's writeToParcel. The reads in createFromParcel follow the same order.
 */
package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmTransactionData implements Parcelable {
    public PaytmInitData initData;
    public PaytmUpiData upiData;
    /**
     * Two transactions are equal when both halves are equal, and that in turn depends on the
     * field-by-field equality of PaytmInitData and PaytmUpiData.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PaytmTransactionData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.initData, ((PaytmTransactionData)o).initData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.upiData, ((PaytmTransactionData)o).upiData)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the hash codes of the two halves, taking 0 for a null half; with both null the
     * result is 0.
     */
    public int hashCode() {
        int result = this.initData != null ? this.initData.hashCode() : 0;
        result = result * 31 + (this.upiData != null ? this.upiData.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "PaytmTransactionData(initData=" + this.initData + ", upiData=" + this.upiData + ")";
    }

    public final PaytmInitData getInitData() {
        return this.initData;
    }

    /**
     * Changing either half through a setter changes equals and hashCode, so an instance stored as
     * a hash key must not be changed.
     */
    public final void setInitData(PaytmInitData initData) {
        this.initData = initData;
    }

    public final PaytmUpiData getUpiData() {
        return this.upiData;
    }

    public final void setUpiData(PaytmUpiData upiData) {
        this.upiData = upiData;
    }

    public PaytmTransactionData(PaytmInitData initData, PaytmUpiData upiData) {
        this.initData = initData;
        this.upiData = upiData;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public PaytmTransactionData(PaytmInitData initData, PaytmUpiData upiData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : initData,
                (mask & 2) != 0 ? null : upiData);
    }

    /**
     * Mask 3 is binary 11, which covers both fields, so both halves start null.
     */
    public PaytmTransactionData() {
        this((PaytmInitData)null, (PaytmUpiData)null, 3, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each half is written as a flag 1 followed by its own parcel data, or as a single 0 when it
     * is null.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        if (this.initData != null) {
            parcel.writeInt(1);
            this.initData.writeToParcel(parcel, flag);
        } else {
            parcel.writeInt(0);
        }

        if (this.upiData != null) {
            parcel.writeInt(1);
            this.upiData.writeToParcel(parcel, flag);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class PaytmTransactionDataCreator implements Creator<PaytmTransactionData> {
        public final PaytmTransactionData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first flag decides whether PaytmInitData.CREATOR reads the init data. The second
            // flag then decides whether the UPI data is read.
            return new PaytmTransactionData(parcel.readInt() != 0 ? PaytmInitData.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? PaytmUpiData.CREATOR.createFromParcel(parcel) : null);
        }

        public final PaytmTransactionData[] newArray(int size) {
            return new PaytmTransactionData[size];
        }
    }

    public static final Creator<PaytmTransactionData> CREATOR = new PaytmTransactionDataCreator();
    public static final int STABLE = 8;
}
