package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A hotel as the API lists it (search results, bookings, widgets).
 */
public class Hotel extends BaseModel implements Parcelable {
    public int id;
    public String name;
    public String alternateName;
    public String city;
    public int cityId;
    public String address;
    public String category;
    public String countryIsoCode;
    public double latitude;
    public double longitude;
    public Double distance;
    public boolean soldOut;

    public Hotel() {
    }

    protected Hotel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        alternateName = in.readString();
        city = in.readString();
        cityId = in.readInt();
        address = in.readString();
        category = in.readString();
        countryIsoCode = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        distance = (Double) in.readValue(Double.class.getClassLoader());
        soldOut = in.readByte() != 0;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(alternateName);
        dest.writeString(city);
        dest.writeInt(cityId);
        dest.writeString(address);
        dest.writeString(category);
        dest.writeString(countryIsoCode);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeValue(distance);
        dest.writeByte((byte) (soldOut ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Hotel> CREATOR = new Creator<Hotel>() {
        @Override
        public Hotel createFromParcel(Parcel in) {
            return new Hotel(in);
        }

        @Override
        public Hotel[] newArray(int size) {
            return new Hotel[size];
        }
    };
}
