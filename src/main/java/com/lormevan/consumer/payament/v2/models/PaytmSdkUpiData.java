/*
 * Holds Paytm SDK UPI details that are parsed from JSON through the SerializedName keys: a VPA, a
 * merchant account string, a payment flow and a bank account string. The fields are final, so an
 * instance cannot change after it is built. The class has the same four strings as PaytmUpiData,
 * but it is a separate type: equals only accepts another PaytmSdkUpiData. Parcel support writes
 * and reads the four strings in one fixed order.
 */
package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PaytmSdkUpiData implements Parcelable {
    /**
     * Each field maps to the JSON key in its annotation, and any of them may be null.
     */
    @SerializedName("vpa") public final String vpa;
    @SerializedName("merchant_account_string") public final String merchantAccountString;
    @SerializedName("payment_flow") public final String paymentFlow;
    @SerializedName("bank_account_string") public final String bankAccountString;
    /**
     * Equality needs every one of the four strings to match, with nulls equal to each other; a
     * PaytmUpiData with the same values is still not equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PaytmSdkUpiData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.vpa, ((PaytmSdkUpiData)o).vpa)) {
            return false;
        } else if (!Intrinsics.areEqual(this.merchantAccountString, ((PaytmSdkUpiData)o).merchantAccountString)) {
            return false;
        } else if (!Intrinsics.areEqual(this.paymentFlow, ((PaytmSdkUpiData)o).paymentFlow)) {
            return false;
        } else if (!Intrinsics.areEqual(this.bankAccountString, ((PaytmSdkUpiData)o).bankAccountString)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Hashes the four strings in field order with the factor 31; when all four are null the result
     * is 0.
     */
    public int hashCode() {
        int result = this.vpa != null ? this.vpa.hashCode() : 0;
        result = result * 31 + (this.merchantAccountString != null ? this.merchantAccountString.hashCode() : 0);
        result = result * 31 + (this.paymentFlow != null ? this.paymentFlow.hashCode() : 0);
        result = result * 31 + (this.bankAccountString != null ? this.bankAccountString.hashCode() : 0);
        return result;
    }

    /**
     * The text lists all four values, including the account strings, so logging it exposes them.
     */
    public String toString() {
        return "PaytmSdkUpiData(vpa=" + this.vpa + ", merchantAccountString=" + this.merchantAccountString + ", paymentFlow=" + this.paymentFlow + ", bankAccountString=" + this.bankAccountString + ")";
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
     * Stores the arguments as given; since the fields are final, this is the only place they are
     * set.
     */
    public PaytmSdkUpiData(String vpa, String merchantAccountString, String paymentFlow, String bankAccountString) {
        this.vpa = vpa;
        this.merchantAccountString = merchantAccountString;
        this.paymentFlow = paymentFlow;
        this.bankAccountString = bankAccountString;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public PaytmSdkUpiData(String vpa, String merchantAccountString, String paymentFlow, String bankAccountString, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : vpa,
                (mask & 2) != 0 ? null : merchantAccountString,
                (mask & 4) != 0 ? null : paymentFlow,
                (mask & 8) != 0 ? null : bankAccountString);
    }

    /**
     * Mask 15 sets all four default bits, so every string is null.
     */
    public PaytmSdkUpiData() {
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * No presence flags are needed, because writeString records a null string itself. The write
     * order must match the read order.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.vpa);
        parcel.writeString(this.merchantAccountString);
        parcel.writeString(this.paymentFlow);
        parcel.writeString(this.bankAccountString);
    }

    public static final class PaytmSdkUpiDataCreator implements Creator<PaytmSdkUpiData> {
        /**
         * Rebuilds the object by reading the four strings in the order writeToParcel wrote them.
         */
        public final PaytmSdkUpiData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments from left to right, so the reads match the order of the
            // fields.
            return new PaytmSdkUpiData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final PaytmSdkUpiData[] newArray(int size) {
            return new PaytmSdkUpiData[size];
        }
    }

    /**
     * Android uses this static field to recreate instances from a Parcel.
     */
    public static final Creator<PaytmSdkUpiData> CREATOR = new PaytmSdkUpiDataCreator();
    public static final int STABLE = 8;
}
