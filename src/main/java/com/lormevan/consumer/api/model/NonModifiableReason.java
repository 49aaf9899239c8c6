package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * Why a booking cannot be modified.
 */
public class NonModifiableReason extends BaseModel implements Parcelable {

    public NonModifiableReason() {
    }

    protected NonModifiableReason(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NonModifiableReason> CREATOR = new Creator<NonModifiableReason>() {
        @Override
        public NonModifiableReason createFromParcel(Parcel in) {
            return new NonModifiableReason(in);
        }

        @Override
        public NonModifiableReason[] newArray(int size) {
            return new NonModifiableReason[size];
        }
    };
}
