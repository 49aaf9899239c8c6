package com.lormevan.consumer.foodMenu.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The combo meal a hotel offers with a booking; a booking has a combo meal when this is present.
 */
public class ComboMealInfo implements Parcelable {

    public ComboMealInfo() {
    }

    protected ComboMealInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ComboMealInfo> CREATOR = new Creator<ComboMealInfo>() {
        @Override
        public ComboMealInfo createFromParcel(Parcel in) {
            return new ComboMealInfo(in);
        }

        @Override
        public ComboMealInfo[] newArray(int size) {
            return new ComboMealInfo[size];
        }
    };
}
