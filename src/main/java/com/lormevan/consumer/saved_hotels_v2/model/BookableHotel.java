/*
 * Extends the hotel model with optional booking parameters, read from the "booking_params" JSON
 * key and carried through a Parcel after the parent's own fields. The write method and the Parcel
 * constructor must stay mirror images: the parent part goes first, then the booking parameters as
 * one tagged value that may be null.
 */
package com.lormevan.consumer.saved_hotels_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Hotel;

public class BookableHotel extends Hotel {

    @Expose
    @SerializedName("booking_params")
    private BookingParams bookingParams;


    /**
     * Declared again here so that rebuilding from a Parcel by runtime class yields a BookableHotel
     * with its booking parameters rather than the parent type.
     */
    public static final Parcelable.Creator<BookableHotel> CREATOR = new Parcelable.Creator<BookableHotel>() {
        @Override
        public BookableHotel createFromParcel(Parcel source) {
            return new BookableHotel(source);
        }

        @Override
        public BookableHotel[] newArray(int size) {
            return new BookableHotel[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(bookingParams);
    }

    public BookableHotel() {
    }

    public BookableHotel(Parcel in) {
        super(in);
        this.bookingParams = (BookingParams) in.readValue(BookingParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BookingParams getBookingParams() {
        return bookingParams;
    }

    public void setBookingParams(BookingParams bookingParams) {
        this.bookingParams = bookingParams;
    }
}
