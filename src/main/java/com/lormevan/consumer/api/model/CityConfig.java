/*
 * Carries a city type code with an optional name, icon and hint as a Parcelable. The shorter
 * constructors fill in the missing values, and the Parcel form keeps the fields in one fixed
 * order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CityConfig implements Parcelable {

    /**
     * Chains to the two-argument form with an empty name, so cityName is "" rather than null.
     */
    public CityConfig(int cityType) {
        this(cityType, "");
    }

    /**
     * icon and hint stay null.
     */
    public CityConfig(int cityType, String cityName) {
        this(cityType, cityName, null, null);
    }

    public CityConfig(int cityType, String cityName, String icon, String hint) {
        this.cityType = cityType;
        this.cityName = cityName;
        this.icon = icon;
        this.hint = hint;
    }

    /**
     * Reads cityType, cityName, icon and hint in the order writeToParcel writes them.
     */
    public CityConfig(Parcel in) {
        this.cityType = in.readInt();
        this.cityName = in.readString();
        this.icon = in.readString();
        this.hint = in.readString();
    }

    public int cityType;
    public String cityName;
    public String icon;
    public String hint;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cityType);
        dest.writeString(this.cityName);
        dest.writeString(this.icon);
        dest.writeString(this.hint);
    }

    public static final Parcelable.Creator<CityConfig> CREATOR = new Parcelable.Creator<CityConfig>() {
        public CityConfig createFromParcel(Parcel source) {
            return new CityConfig(source);
        }

        public CityConfig[] newArray(int size) {
            return new CityConfig[size];
        }
    };
}
