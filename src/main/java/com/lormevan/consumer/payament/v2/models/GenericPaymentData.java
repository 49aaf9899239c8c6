package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The generic gateway's part of a payment's parameters (PaymentParamsConfig). No payment method sets
 * one yet, so it carries no values of its own; it travels in the parcel with its presence flag.
 */
public final class GenericPaymentData implements Parcelable {

    public GenericPaymentData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GenericPaymentData> CREATOR = new Creator<GenericPaymentData>() {
        @Override
        public GenericPaymentData createFromParcel(Parcel in) {
            return new GenericPaymentData();
        }

        @Override
        public GenericPaymentData[] newArray(int size) {
            return new GenericPaymentData[size];
        }
    };
}
