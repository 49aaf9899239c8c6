package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The size of a room category, carried with an updated booking's category.
 */
public class RoomSizeInfo extends BaseModel implements Parcelable {

    public RoomSizeInfo() {
    }

    protected RoomSizeInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomSizeInfo> CREATOR = new Creator<RoomSizeInfo>() {
        @Override
        public RoomSizeInfo createFromParcel(Parcel in) {
            return new RoomSizeInfo(in);
        }

        @Override
        public RoomSizeInfo[] newArray(int size) {
            return new RoomSizeInfo[size];
        }
    };
}
