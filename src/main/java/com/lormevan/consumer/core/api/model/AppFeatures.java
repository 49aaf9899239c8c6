package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Features switched on or off for the user; a missing switch is off.
 */
public class AppFeatures extends BaseModel implements Parcelable {
    public Boolean disableBookingAnimApi;
    public Boolean showHotelCoupons;
    public Boolean isChatEnabled;

    public AppFeatures() {
    }

    protected AppFeatures(Parcel in) {
        disableBookingAnimApi = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showHotelCoupons = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isChatEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public boolean disableBookingAnimApiSafe() {
        return Boolean.TRUE.equals(disableBookingAnimApi);
    }

    public boolean showHotelCouponsSafe() {
        return Boolean.TRUE.equals(showHotelCoupons);
    }

    public boolean isChatEnabledSafe() {
        return Boolean.TRUE.equals(isChatEnabled);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(disableBookingAnimApi);
        dest.writeValue(showHotelCoupons);
        dest.writeValue(isChatEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppFeatures> CREATOR = new Creator<AppFeatures>() {
        @Override
        public AppFeatures createFromParcel(Parcel in) {
            return new AppFeatures(in);
        }

        @Override
        public AppFeatures[] newArray(int size) {
            return new AppFeatures[size];
        }
    };
}
