package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The discount that a booking made before signing in carries.
 */
public class PreLoginDiscount extends BaseModel implements Parcelable {

    public PreLoginDiscount() {
    }

    protected PreLoginDiscount(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreLoginDiscount> CREATOR = new Creator<PreLoginDiscount>() {
        @Override
        public PreLoginDiscount createFromParcel(Parcel in) {
            return new PreLoginDiscount(in);
        }

        @Override
        public PreLoginDiscount[] newArray(int size) {
            return new PreLoginDiscount[size];
        }
    };
}
