/*
 * Holds the values used to start a Paytm transaction: a transaction token, a merchant id, an order
 * id and an amount. Any of them may be null. The three strings go through the Parcel with
 * writeString and readString, which carry null themselves. The Double gets an explicit presence
 * flag because a primitive double cannot hold null.
 */
package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmInitData implements Parcelable {
    public String txnToken;
    public String merchantId;
    public String orderId;
    public Double amount;
    /**
     * Compares all four fields with null-aware equality, using Double.equals for the amount.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PaytmInitData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.txnToken, ((PaytmInitData)o).txnToken)) {
            return false;
        } else if (!Intrinsics.areEqual(this.merchantId, ((PaytmInitData)o).merchantId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.orderId, ((PaytmInitData)o).orderId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.amount, ((PaytmInitData)o).amount)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the four fields with the factor 31, taking 0 for each null one.
     */
    public int hashCode() {
        int result = this.txnToken != null ? this.txnToken.hashCode() : 0;
        result = result * 31 + (this.merchantId != null ? this.merchantId.hashCode() : 0);
        result = result * 31 + (this.orderId != null ? this.orderId.hashCode() : 0);
        result = result * 31 + (this.amount != null ? this.amount.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "PaytmInitData(txnToken=" + this.txnToken + ", merchantId=" + this.merchantId + ", orderId=" + this.orderId + ", amount=" + this.amount + ")";
    }

    public final String getTxnToken() {
        return this.txnToken;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final Double getAmount() {
        return this.amount;
    }

    /**
     * Assigns the values as given, with no check for null or empty.
     */
    public PaytmInitData(String txnToken, String merchantId, String orderId, Double amount) {
        this.txnToken = txnToken;
        this.merchantId = merchantId;
        this.orderId = orderId;
        this.amount = amount;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public PaytmInitData(String txnToken, String merchantId, String orderId, Double amount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : txnToken,
                (mask & 2) != 0 ? null : merchantId,
                (mask & 4) != 0 ? null : orderId,
                (mask & 8) != 0 ? null : amount);
    }

    /**
     * Mask 15 is binary 1111, which covers all four fields, so each one starts null.
     */
    public PaytmInitData() {
        this((String)null, (String)null, (String)null, (Double)null, 15, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings in order, then the amount, matching the read order in
     * createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.txnToken);
        parcel.writeString(this.merchantId);
        parcel.writeString(this.orderId);
        // The flag 1 is followed by the double value; a null amount writes only 0, so no double
        // follows.
        if (this.amount != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.amount.doubleValue());
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class PaytmInitDataCreator implements Creator<PaytmInitData> {
        public final PaytmInitData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are read from left to right, so the three strings come first and then
            // the amount flag, with its double read only when the flag is nonzero.
            return new PaytmInitData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);
        }

        public final PaytmInitData[] newArray(int size) {
            return new PaytmInitData[size];
        }
    }

    public static final Creator<PaytmInitData> CREATOR = new PaytmInitDataCreator();
    public static final int STABLE = 8;
}
