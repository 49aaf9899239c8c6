package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The banner about a stay's insurance that a booking may carry.
 */
public class BookingInsuranceBanner extends BaseModel implements Parcelable {

    public BookingInsuranceBanner() {
    }

    protected BookingInsuranceBanner(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingInsuranceBanner> CREATOR = new Creator<BookingInsuranceBanner>() {
        @Override
        public BookingInsuranceBanner createFromParcel(Parcel in) {
            return new BookingInsuranceBanner(in);
        }

        @Override
        public BookingInsuranceBanner[] newArray(int size) {
            return new BookingInsuranceBanner[size];
        }
    };
}
