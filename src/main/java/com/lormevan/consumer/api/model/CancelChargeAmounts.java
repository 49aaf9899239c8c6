package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The amounts that cancelling a booking would charge.
 */
public class CancelChargeAmounts extends BaseModel implements Parcelable {

    public CancelChargeAmounts() {
    }

    protected CancelChargeAmounts(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CancelChargeAmounts> CREATOR = new Creator<CancelChargeAmounts>() {
        @Override
        public CancelChargeAmounts createFromParcel(Parcel in) {
            return new CancelChargeAmounts(in);
        }

        @Override
        public CancelChargeAmounts[] newArray(int size) {
            return new CancelChargeAmounts[size];
        }
    };
}
