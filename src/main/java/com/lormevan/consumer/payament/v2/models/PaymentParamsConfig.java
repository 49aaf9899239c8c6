/*
 * Holds the parameters needed for one payment request: generic data, UPI data, Razor UPI metadata,
 * a recharge-and-pay flag and net banking data. Every field may be null. The class copies them
 * through a Parcel, writing a presence flag before each field and reading them back in the same
 * order. Equality and hashing cover all five fields, so two configs with the same contents are
 * interchangeable.
 */
package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.payament.model.NetBankingData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentParamsConfig implements Parcelable {
    /**
     * The fields are public and not final, so callers can replace any of them after construction;
     * equals and hashCode always read the current values.
     */
    public GenericPaymentData genericPaymentData;
    public PaytmUpiData paytmUpiData;
    public UpiRazorMetaData upiRazorMetaData;
    public Boolean rechargeAndPay;
    public NetBankingData netBanking;
    /**
     * Compares all five fields with null-aware equality; two configs whose fields are all null are
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PaymentParamsConfig)) {
            return false;
        } else if (!Intrinsics.areEqual(this.genericPaymentData, ((PaymentParamsConfig)o).genericPaymentData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.paytmUpiData, ((PaymentParamsConfig)o).paytmUpiData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.upiRazorMetaData, ((PaymentParamsConfig)o).upiRazorMetaData)) {
            return false;
        } else if (!Intrinsics.areEqual(this.rechargeAndPay, ((PaymentParamsConfig)o).rechargeAndPay)) {
            return false;
        } else if (!Intrinsics.areEqual(this.netBanking, ((PaymentParamsConfig)o).netBanking)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the five fields with the factor 31, taking 0 for each null one, so a config with every
     * field null hashes to 0.
     */
    public int hashCode() {
        int result = this.genericPaymentData != null ? this.genericPaymentData.hashCode() : 0;
        result = result * 31 + (this.paytmUpiData != null ? this.paytmUpiData.hashCode() : 0);
        result = result * 31 + (this.upiRazorMetaData != null ? this.upiRazorMetaData.hashCode() : 0);
        result = result * 31 + (this.rechargeAndPay != null ? this.rechargeAndPay.hashCode() : 0);
        result = result * 31 + (this.netBanking != null ? this.netBanking.hashCode() : 0);
        return result;
    }

    /**
     * The flag appears here as isRechargeAndPay, not under its field name.
     */
    public String toString() {
        return "PaymentParamsConfig(genericPaymentData=" + this.genericPaymentData + ", paytmUpiData=" + this.paytmUpiData + ", upiRazorMetaData=" + this.upiRazorMetaData + ", isRechargeAndPay=" + this.rechargeAndPay + ", netBanking=" + this.netBanking + ")";
    }

    public PaymentParamsConfig(GenericPaymentData genericPaymentData, PaytmUpiData paytmUpiData, UpiRazorMetaData upiRazorMetaData, Boolean isRechargeAndPay, NetBankingData netBanking) {
        this.genericPaymentData = genericPaymentData;
        this.paytmUpiData = paytmUpiData;
        this.upiRazorMetaData = upiRazorMetaData;
        this.rechargeAndPay = isRechargeAndPay;
        this.netBanking = netBanking;
    }

    public final GenericPaymentData getGenericPaymentData() {
        return this.genericPaymentData;
    }

    public final PaytmUpiData getPaytmUpiData() {
        return this.paytmUpiData;
    }

    public final UpiRazorMetaData getUpiRazorMetaData() {
        return this.upiRazorMetaData;
    }

    public final Boolean getRechargeAndPay() {
        return this.rechargeAndPay;
    }

    public final NetBankingData getNetBanking() {
        return this.netBanking;
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public PaymentParamsConfig(GenericPaymentData genericPaymentData, PaytmUpiData paytmUpiData, UpiRazorMetaData upiRazorMetaData, Boolean isRechargeAndPay, NetBankingData netBanking, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : genericPaymentData,
                (mask & 2) != 0 ? null : paytmUpiData,
                (mask & 4) != 0 ? null : upiRazorMetaData,
                (mask & 8) != 0 ? null : isRechargeAndPay,
                (mask & 16) != 0 ? null : netBanking);
    }

    /**
     * Mask 31 is binary 11111, which sets all five default bits, so every field starts null.
     */
    public PaymentParamsConfig() {
        this((GenericPaymentData)null, (PaytmUpiData)null, (UpiRazorMetaData)null, (Boolean)null, (NetBankingData)null, 31, (DefaultConstructorMarker)null);
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Each field is preceded by an int: 1 means its data follows and 0 means it is null. The order
     * of fields here must match the reads in createFromParcel, or later fields will be read from
     * the wrong offsets.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        // A null parcel fails here with an exception naming the parameter "out", before any data
        // is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        if (this.genericPaymentData != null) {
            parcel.writeInt(1);
            this.genericPaymentData.writeToParcel(parcel, flag);
        } else {
            parcel.writeInt(0);
        }

        if (this.paytmUpiData != null) {
            parcel.writeInt(1);
            this.paytmUpiData.writeToParcel(parcel, flag);
        } else {
            parcel.writeInt(0);
        }

        if (this.upiRazorMetaData != null) {
            parcel.writeInt(1);
            this.upiRazorMetaData.writeToParcel(parcel, flag);
        } else {
            parcel.writeInt(0);
        }

        // The Boolean takes two ints: the presence flag, then 1 or 0 for its value. TRUE writes
        // 1,1; FALSE writes 1,0; null writes only 0.
        if (this.rechargeAndPay != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.rechargeAndPay.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        if (this.netBanking != null) {
            parcel.writeInt(1);
            this.netBanking.writeToParcel(parcel, flag);
        } else {
            parcel.writeInt(0);
        }

    }

    /**
     * Restores a config from a parcel written by writeToParcel.
     */
    public static final class PaymentParamsConfigCreator implements Creator<PaymentParamsConfig> {
        public final PaymentParamsConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments from left to right, so each presence flag is read just
            // before its field. For the Boolean, the second readInt gives the value, and any
            // nonzero value counts as true.
            return new PaymentParamsConfig(parcel.readInt() != 0 ? GenericPaymentData.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? PaytmUpiData.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? UpiRazorMetaData.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readInt() != 0 ? NetBankingData.CREATOR.createFromParcel(parcel) : null);
        }

        public final PaymentParamsConfig[] newArray(int size) {
            return new PaymentParamsConfig[size];
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<PaymentParamsConfig> CREATOR = new PaymentParamsConfigCreator();
    public static final int STABLE = 8;
}
