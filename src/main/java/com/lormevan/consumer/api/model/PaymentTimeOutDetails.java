package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * How long a booking waits for its payment before it lapses.
 */
public class PaymentTimeOutDetails extends BaseModel implements Parcelable {

    public PaymentTimeOutDetails() {
    }

    protected PaymentTimeOutDetails(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentTimeOutDetails> CREATOR = new Creator<PaymentTimeOutDetails>() {
        @Override
        public PaymentTimeOutDetails createFromParcel(Parcel in) {
            return new PaymentTimeOutDetails(in);
        }

        @Override
        public PaymentTimeOutDetails[] newArray(int size) {
            return new PaymentTimeOutDetails[size];
        }
    };
}
