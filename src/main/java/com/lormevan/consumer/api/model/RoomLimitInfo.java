package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * How many rooms a hotel lets one booking take, and how many of them may be paid at the hotel
 * (with the message shown when more are asked for).
 */
public class RoomLimitInfo implements Parcelable {
    public static final Parcelable.Creator<RoomLimitInfo> CREATOR = new Parcelable.Creator<RoomLimitInfo>() {
        @Override
        public RoomLimitInfo createFromParcel(Parcel parcel) {
            RoomLimitInfo info = new RoomLimitInfo();
            info.roomsAllowed = parcel.readInt();
            info.allowedRoomsForPAH = parcel.readInt();
            info.messagePAH = parcel.readString();
            return info;
        }

        @Override
        public RoomLimitInfo[] newArray(int size) {
            return new RoomLimitInfo[size];
        }
    };

    @SerializedName("rooms_allowed")
    public int roomsAllowed;
    @SerializedName("allowed_rooms_for_pah")
    public int allowedRoomsForPAH;
    @SerializedName("message_pah")
    public String messagePAH;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomsAllowed);
        dest.writeInt(allowedRoomsForPAH);
        dest.writeString(messagePAH);
    }
}
