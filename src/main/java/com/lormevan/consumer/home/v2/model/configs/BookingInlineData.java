package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The user's upcoming booking as the home page's booking card shows it. */
public class BookingInlineData implements Parcelable {

    @SerializedName("booking_id")
    private Long bookingID;

    public BookingInlineData(Parcel in) {
        bookingID = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getBookingID() {
        return bookingID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(bookingID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingInlineData> CREATOR = new Creator<BookingInlineData>() {
        @Override
        public BookingInlineData createFromParcel(Parcel in) {
            return new BookingInlineData(in);
        }

        @Override
        public BookingInlineData[] newArray(int size) {
            return new BookingInlineData[size];
        }
    };
}
