package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "inline_data" block of a home widget config (widgets whose data source is inline); the
 * widgets read none of its fields, they only carry it and compare it.
 */
public class InlineData implements Parcelable {
    public static final Creator<InlineData> CREATOR = new Creator<InlineData>() {
        @Override
        public InlineData createFromParcel(Parcel in) {
            return new InlineData();
        }

        @Override
        public InlineData[] newArray(int size) {
            return new InlineData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof InlineData;
    }

    @Override
    public int hashCode() {
        return InlineData.class.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
