/*
 * Carries one location fix as latitude, longitude, timestamp and text fields. It can be filled
 * from an Android Location, from bare coordinates or from a Parcel. The Location constructor turns
 * an unknown provider or horizontal accuracy into "N/A", and Gson stores the timestamp under the
 * key "t".
 */
package com.lormevan.consumer.core.api.model;

import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocationData extends BaseModel implements Parcelable {
    private double lat;
    private double lng;

    @SerializedName(value = "t")
    public long time;
    public String source;
    public String wifi;
    public String hAccuracy;
    public String vAccuracy;

    public LocationData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // These six writes and the six reads in LocationData(Parcel) must stay in the same order
        // and with the same types.
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeLong(time);
        parcel.writeString(wifi);
        parcel.writeString(hAccuracy);
        parcel.writeString(vAccuracy);

    }

    public static final Creator<LocationData> CREATOR = new Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel in) {
            return new LocationData(in);
        }

        @Override
        public LocationData[] newArray(int size) {
            return new LocationData[size];
        }
    };

    public LocationData(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        time = in.readLong();
        wifi = in.readString();
        hAccuracy = in.readString();
        vAccuracy = in.readString();
    }

    public LocationData(Location location) {
        setLat(location.getLatitude());
        setLng(location.getLongitude());
        this.time = location.getTime();
        this.source = location.getProvider()==null? "N/A":location.getProvider();

        // Location.getAccuracy returns 0.0 when no horizontal accuracy is known, and the > 0 check
        // maps that case to "N/A". For example, 12.5f becomes "12.5".
        float hAcc = location.getAccuracy();
        this.hAccuracy = hAcc > 0 ? String.valueOf(hAcc) : "N/A";

        // getVerticalAccuracyMeters exists only from API 26 (O), so older devices get "N/A". On
        // newer devices, a fix without vertical accuracy gives "0.0", because no > 0 check is
        // applied here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            float vAcc = location.getVerticalAccuracyMeters();
            this.vAccuracy = String.valueOf(vAcc);
        }else {
            this.vAccuracy = "N/A";
        }

    }

    /**
     * Leaves time at 0 and the text fields null.
     */
    public LocationData(double latitude, double longitude) {
        this.lat = latitude;
        this.lng = longitude;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
