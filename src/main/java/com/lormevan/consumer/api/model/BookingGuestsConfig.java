package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The guests of a booking's room as the booking sends them.
 */
public class BookingGuestsConfig extends BaseModel implements Parcelable {
    @SerializedName("adults")
    public int adults;
    @SerializedName("children")
    public int children;

    public BookingGuestsConfig() {
    }

    protected BookingGuestsConfig(Parcel in) {
        adults = in.readInt();
        children = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adults);
        dest.writeInt(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingGuestsConfig> CREATOR = new Creator<BookingGuestsConfig>() {
        @Override
        public BookingGuestsConfig createFromParcel(Parcel in) {
            return new BookingGuestsConfig(in);
        }

        @Override
        public BookingGuestsConfig[] newArray(int size) {
            return new BookingGuestsConfig[size];
        }
    };
}
