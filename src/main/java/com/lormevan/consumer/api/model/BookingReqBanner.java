package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The banner of a booking's requests that the booking screens may show.
 */
public class BookingReqBanner extends BaseModel implements Parcelable {

    public BookingReqBanner() {
    }

    protected BookingReqBanner(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingReqBanner> CREATOR = new Creator<BookingReqBanner>() {
        @Override
        public BookingReqBanner createFromParcel(Parcel in) {
            return new BookingReqBanner(in);
        }

        @Override
        public BookingReqBanner[] newArray(int size) {
            return new BookingReqBanner[size];
        }
    };
}
