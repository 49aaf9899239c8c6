/*
 * Coordinate pair that can be built directly from two doubles or restored from a Parcel, where it
 * is stored as lat then lng.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class CenterPointOyoApi extends BaseModel implements Parcelable {
    public double lat;
    public double lng;

    /**
     * Stores the values as given, with no range check on latitude or longitude.
     */
    public CenterPointOyoApi(double lat,double lng){
        this.lat=lat;
        this.lng=lng;
    }


    public static final Creator<CenterPointOyoApi> CREATOR = new Creator<CenterPointOyoApi>() {

        @Override
        public CenterPointOyoApi createFromParcel(Parcel source) {
            return new CenterPointOyoApi(source);
        }

        @Override
        public CenterPointOyoApi[] newArray(int size) {
            return new CenterPointOyoApi[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    /**
     * Reads lat then lng, mirroring writeToParcel; both are doubles, so a mismatched order would
     * swap the coordinates without any error.
     */
    public CenterPointOyoApi(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
