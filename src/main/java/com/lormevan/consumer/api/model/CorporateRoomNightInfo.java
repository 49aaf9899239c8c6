/*
 * Records how many room nights were booked on one date, with the count read from the JSON key
 * nights_booked, and parcels both fields.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class CorporateRoomNightInfo extends BaseModel implements Parcelable {

    public String date;

    @SerializedName("nights_booked")
    public int nightsBooked;

    public CorporateRoomNightInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the date and then the count, and the Parcel constructor must read them in that
        // same order or the int would be read as the string.
        dest.writeString(date);
        dest.writeInt(nightsBooked);
    }

    public CorporateRoomNightInfo(Parcel in) {
        date = in.readString();
        nightsBooked = in.readInt();
    }

    public static final Creator<CorporateRoomNightInfo> CREATOR =
        new Creator<CorporateRoomNightInfo>() {
            @Override
            public CorporateRoomNightInfo createFromParcel(Parcel in) {
                return new CorporateRoomNightInfo(in);
            }

            @Override
            public CorporateRoomNightInfo[] newArray(int size) {
                return new CorporateRoomNightInfo[size];
            }
        };

    @Override
    public String toString() {
        return "CorporateRoomNightInfo{" +
            "date='" + date + '\'' +
            ", nightsBooked=" + nightsBooked +
            '}';
    }
}
