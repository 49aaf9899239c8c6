/*
 * Holds UPI payment details: a VPA, a merchant account string, a payment flow and a bank account
 * string. The fields are public and mutable, and any of them may be null. PaymentParamsConfig and
 * PaytmTransactionData place this class in their own parcels, and its writeToParcel and
 * createFromParcel must keep the same order of the four strings. Equality and hashing cover all
 * four fields.
 */
package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmUpiData implements Parcelable {

    /**
     * These fields have no SerializedName, so Gson would map them by their Java names.
     */
    public String vpa;
    public String merchantAccountString;
    public String paymentFlow;
    public String bankAccountString;

    /**
     * Compares the four strings with null-aware equality; only PaytmUpiData instances can be
     * equal, not PaytmSdkUpiData ones.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PaytmUpiData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.vpa, ((PaytmUpiData)o).vpa)) {
            return false;
        } else if (!Intrinsics.areEqual(this.merchantAccountString, ((PaytmUpiData)o).merchantAccountString)) {
            return false;
        } else if (!Intrinsics.areEqual(this.paymentFlow, ((PaytmUpiData)o).paymentFlow)) {
            return false;
        } else if (!Intrinsics.areEqual(this.bankAccountString, ((PaytmUpiData)o).bankAccountString)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the standard fold with the factor 31 over the four strings, taking 0 for each null one;
     * assigning to a public field changes the result.
     */
    public int hashCode() {
        int result = this.vpa != null ? this.vpa.hashCode() : 0;
        result = result * 31 + (this.merchantAccountString != null ? this.merchantAccountString.hashCode() : 0);
        result = result * 31 + (this.paymentFlow != null ? this.paymentFlow.hashCode() : 0);
        result = result * 31 + (this.bankAccountString != null ? this.bankAccountString.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "PaytmUpiData(vpa=" + this.vpa + ", merchantAccountString=" + this.merchantAccountString + ", paymentFlow=" + this.paymentFlow + ", bankAccountString=" + this.bankAccountString + ")";
    }

    public final String getVpa() {
        return this.vpa;
    }


    public final String getMerchantAccountString() {
        return this.merchantAccountString;
    }

    public final String getPaymentFlow() {
        return this.paymentFlow;
    }

    public final String getBankAccountString() {
        return this.bankAccountString;
    }

    /**
     * Stores each argument as given; callers can still reassign the public fields later.
     */
    public PaytmUpiData(String vpa, String merchantAccountString, String paymentFlow, String bankAccountString) {
        this.vpa = vpa;
        this.merchantAccountString = merchantAccountString;
        this.paymentFlow = paymentFlow;
        this.bankAccountString = bankAccountString;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public PaytmUpiData(String vpa, String merchantAccountString, String paymentFlow, String bankAccountString, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : vpa,
                (mask & 2) != 0 ? null : merchantAccountString,
                (mask & 4) != 0 ? null : paymentFlow,
                (mask & 8) != 0 ? null : bankAccountString);
    }

    /**
     * Mask 15 is binary 1111, which covers all four fields, so each string starts null.
     */
    public PaytmUpiData() {
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in field order; because writeString records null itself, no presence
     * flags are needed.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.vpa);
        parcel.writeString(this.merchantAccountString);
        parcel.writeString(this.paymentFlow);
        parcel.writeString(this.bankAccountString);
    }

    public static final class PaytmUpiDataCreator implements Creator<PaytmUpiData> {
        public final PaytmUpiData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four reads follow the same order as the writes, because Java evaluates the
            // arguments from left to right.
            return new PaytmUpiData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final PaytmUpiData[] newArray(int size) {
            return new PaytmUpiData[size];
        }
    }

    /**
     * Both containing classes call this creator when they rebuild their nested UPI data.
     */
    public static final Creator<PaytmUpiData> CREATOR = new PaytmUpiDataCreator();
    public static final int STABLE = 8;
}
