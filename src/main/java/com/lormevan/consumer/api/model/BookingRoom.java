package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * One room of a booking: its id, how many guests stay in it and, once given, its room number.
 */
public class BookingRoom extends BaseModel implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("no_of_person")
    public int noOfPerson;

    @SerializedName("room_number")
    public String roomNumber;

    public BookingRoom() {
    }

    protected BookingRoom(Parcel in) {
        id = in.readInt();
        noOfPerson = in.readInt();
        roomNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(noOfPerson);
        dest.writeString(roomNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingRoom> CREATOR = new Creator<BookingRoom>() {
        @Override
        public BookingRoom createFromParcel(Parcel in) {
            return new BookingRoom(in);
        }

        @Override
        public BookingRoom[] newArray(int size) {
            return new BookingRoom[size];
        }
    };
}
