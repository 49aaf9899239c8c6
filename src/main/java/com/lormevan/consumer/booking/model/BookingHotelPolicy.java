/*
 * Hotel policy block with a title, a limitations object and a list of guest policies. Gson
 * deserializes it, and it is parceled in the order title, limitations, guest policies.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingHotelPolicy implements Parcelable {

    @SerializedName("title")
    public String title;

    @SerializedName("limitations")
    public LimitationsData limitationsData;

    @SerializedName("guest_policy")
    public List<GuestPolicy> guestPolicy;

    public static final Creator<BookingHotelPolicy> CREATOR = new Creator<BookingHotelPolicy>() {
        @Override
        public BookingHotelPolicy createFromParcel(Parcel in) {
            return new BookingHotelPolicy(in);
        }

        @Override
        public BookingHotelPolicy[] newArray(int size) {
            return new BookingHotelPolicy[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(limitationsData, flags);
        // Writes the list size and then each element. A null list reads back as null.
        dest.writeTypedList(guestPolicy);
    }

    public BookingHotelPolicy(Parcel parcel) {
        title = parcel.readString();
        limitationsData = parcel.readParcelable(LimitationsData.class.getClassLoader());
        // Rebuilds the list through GuestPolicy.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        guestPolicy = parcel.createTypedArrayList(GuestPolicy.CREATOR);
    }

    public BookingHotelPolicy() {
    }
}
