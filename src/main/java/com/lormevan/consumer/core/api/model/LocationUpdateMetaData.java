package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How far (metres) and how often (ms) the app refreshes the device location; null when not configured.
 */
public class LocationUpdateMetaData extends BaseModel implements Parcelable {
    public Float locationRefreshDistance;
    public Long locationRefreshTime;

    public LocationUpdateMetaData() {
    }

    protected LocationUpdateMetaData(Parcel in) {
        locationRefreshDistance = (Float) in.readValue(Float.class.getClassLoader());
        locationRefreshTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Float getLocationRefreshDistance() {
        return locationRefreshDistance;
    }

    public Long getLocationRefreshTime() {
        return locationRefreshTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(locationRefreshDistance);
        dest.writeValue(locationRefreshTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationUpdateMetaData> CREATOR = new Creator<LocationUpdateMetaData>() {
        @Override
        public LocationUpdateMetaData createFromParcel(Parcel in) {
            return new LocationUpdateMetaData(in);
        }

        @Override
        public LocationUpdateMetaData[] newArray(int size) {
            return new LocationUpdateMetaData[size];
        }
    };
}
