package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A payment still due on a booking.
 */
public class PendingPaymentData extends BaseModel implements Parcelable {

    public PendingPaymentData() {
    }

    protected PendingPaymentData(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PendingPaymentData> CREATOR = new Creator<PendingPaymentData>() {
        @Override
        public PendingPaymentData createFromParcel(Parcel in) {
            return new PendingPaymentData(in);
        }

        @Override
        public PendingPaymentData[] newArray(int size) {
            return new PendingPaymentData[size];
        }
    };
}
