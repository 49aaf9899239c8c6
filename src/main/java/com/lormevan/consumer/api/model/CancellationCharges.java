package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * One cancellation charge of a booking or of its modification's price details.
 */
public class CancellationCharges extends BaseModel implements Parcelable {

    public CancellationCharges() {
    }

    protected CancellationCharges(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CancellationCharges> CREATOR = new Creator<CancellationCharges>() {
        @Override
        public CancellationCharges createFromParcel(Parcel in) {
            return new CancellationCharges(in);
        }

        @Override
        public CancellationCharges[] newArray(int size) {
            return new CancellationCharges[size];
        }
    };
}
