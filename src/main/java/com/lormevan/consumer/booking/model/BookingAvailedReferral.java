/*
 * Parcelable holder for the name of one referred person, read from "referred_name" and listed in
 * BookingReferModel's availedReferral.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingAvailedReferral implements Parcelable {

    @SerializedName("referred_name")
    public String referredName;

    /**
     * Android rebuilds instances from a Parcel through this CREATOR.
     */
    public static final Creator<BookingAvailedReferral> CREATOR = new Creator<BookingAvailedReferral>() {
        @Override
        public BookingAvailedReferral createFromParcel(Parcel in) {
            return new BookingAvailedReferral(in);
        }

        @Override
        public BookingAvailedReferral[] newArray(int size) {
            return new BookingAvailedReferral[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referredName);
    }

    /**
     * Reads the single string that writeToParcel wrote, so the two methods must stay in step.
     */
    public BookingAvailedReferral(Parcel parcel) {
        referredName = parcel.readString();
    }
}
