package com.lormevan.consumer.bookingconfirmation.model.widgets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** How to reach the booked hotel: its written directions and where it stands on the map. */
public class BookingInfoDirectionsData implements Parcelable {

    @SerializedName("directions")
    public List<String> directions;

    @SerializedName("lat")
    public double lat;

    @SerializedName("lon")
    public double lon;

    public BookingInfoDirectionsData(List<String> directions, double lat, double lon) {
        this.directions = directions;
        this.lat = lat;
        this.lon = lon;
    }

    protected BookingInfoDirectionsData(Parcel in) {
        directions = in.createStringArrayList();
        lat = in.readDouble();
        lon = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(directions == null ? null : new ArrayList<>(directions));
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingInfoDirectionsData> CREATOR = new Creator<BookingInfoDirectionsData>() {
        @Override
        public BookingInfoDirectionsData createFromParcel(Parcel in) {
            return new BookingInfoDirectionsData(in);
        }

        @Override
        public BookingInfoDirectionsData[] newArray(int size) {
            return new BookingInfoDirectionsData[size];
        }
    };
}
