package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a hotel's limitations list (LimitationsData); it travels with the booking's policy.
 */
public class Limitation implements Parcelable {

    public Limitation() {
    }

    protected Limitation(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Limitation> CREATOR = new Creator<Limitation>() {
        @Override
        public Limitation createFromParcel(Parcel in) {
            return new Limitation(in);
        }

        @Override
        public Limitation[] newArray(int size) {
            return new Limitation[size];
        }
    };
}
