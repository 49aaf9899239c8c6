package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/** The hotel category part of a room category's info, carried through Parcels with it. */
public class HotelCategoryInfo extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<HotelCategoryInfo> CREATOR = new Parcelable.Creator<HotelCategoryInfo>() {
        @Override
        public HotelCategoryInfo createFromParcel(Parcel source) {
            return new HotelCategoryInfo();
        }

        @Override
        public HotelCategoryInfo[] newArray(int size) {
            return new HotelCategoryInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
