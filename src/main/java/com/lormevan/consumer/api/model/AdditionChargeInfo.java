package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * An extra that a booking can add for a charge (early check-in): whether it is available and in
 * which time slot.
 */
public class AdditionChargeInfo extends BaseModel implements Parcelable {

    @SerializedName("available")
    public boolean available;

    @SerializedName("slot")
    public Slot slot;

    public AdditionChargeInfo() {
    }

    protected AdditionChargeInfo(Parcel in) {
        available = in.readByte() != 0;
        slot = in.readParcelable(Slot.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeParcelable(slot, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdditionChargeInfo> CREATOR = new Creator<AdditionChargeInfo>() {
        @Override
        public AdditionChargeInfo createFromParcel(Parcel in) {
            return new AdditionChargeInfo(in);
        }

        @Override
        public AdditionChargeInfo[] newArray(int size) {
            return new AdditionChargeInfo[size];
        }
    };
}
