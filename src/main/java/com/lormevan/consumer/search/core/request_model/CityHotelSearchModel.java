/*
 * Adds a city name and id to the base search model and is built by copying an existing base model.
 * The parcel holds the base fields, then cityName, then cityId. The type code is 3.
 */
package com.lormevan.consumer.search.core.request_model;

import android.os.Parcel;

public class CityHotelSearchModel extends BaseHotelSearchModel {

    private String cityName, cityId;

    public CityHotelSearchModel(String cityName, String cityId, final BaseHotelSearchModel model) {
        super(model);
        this.cityName = cityName;
        this.cityId = cityId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, so super(in) in the Parcel constructor reads them
        // before the two strings, in the order they were written.
        super.writeToParcel(dest, flags);
        dest.writeString(this.cityName);
        dest.writeString(this.cityId);
    }

    /**
     * If the two readString calls were swapped, the name and id would be exchanged with no error.
     */
    public CityHotelSearchModel(Parcel in) {
        super(in);
        this.cityName = in.readString();
        this.cityId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityHotelSearchModel> CREATOR = new Creator<CityHotelSearchModel>() {
        @Override
        public CityHotelSearchModel createFromParcel(Parcel source) {
            return new CityHotelSearchModel(source);
        }

        @Override
        public CityHotelSearchModel[] newArray(int size) {
            return new CityHotelSearchModel[size];
        }
    };

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int getType() {
        return 3;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
