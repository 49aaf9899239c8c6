package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The banner about the hotel's location that a booking may carry.
 */
public class BookingLocationBanner extends BaseModel implements Parcelable {

    public BookingLocationBanner() {
    }

    protected BookingLocationBanner(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingLocationBanner> CREATOR = new Creator<BookingLocationBanner>() {
        @Override
        public BookingLocationBanner createFromParcel(Parcel in) {
            return new BookingLocationBanner(in);
        }

        @Override
        public BookingLocationBanner[] newArray(int size) {
            return new BookingLocationBanner[size];
        }
    };
}
