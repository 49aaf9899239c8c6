/*
 * Adds a city name and id to the deal search model, so an instance holds the base search state, a
 * deal item and a city. The parcel holds the base fields, the deal item, cityName and cityId, in
 * that order, written by chaining super.writeToParcel and read back in the same order. getType
 * returns 1 in place of the deal model's 6.
 */
package com.lormevan.consumer.search.core.request_model;

import android.os.Parcel;

import com.lormevan.consumer.api.model.HomePageItem;

public class DealCityHotelSearchModel extends DealHotelSearchModel {

    private String cityName, cityId;

    public DealCityHotelSearchModel(String cityName, String cityId, final HomePageItem dealObject,
                                    final BaseHotelSearchModel model) {
        // The deal item is stored by DealHotelSearchModel, which in turn copies the base model's
        // references; note that the super call takes the model first and the item second.
        super(model, dealObject);
        this.cityName = cityName;
        this.cityId = cityId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cityName);
        dest.writeString(this.cityId);
    }

    /**
     * The reads follow writeToParcel exactly, and swapping the two string reads would exchange the
     * name and id with no error.
     */
    public DealCityHotelSearchModel(Parcel in) {
        super(in);
        this.cityName = in.readString();
        this.cityId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealCityHotelSearchModel> CREATOR = new Creator<DealCityHotelSearchModel>() {
        @Override
        public DealCityHotelSearchModel createFromParcel(Parcel source) {
            return new DealCityHotelSearchModel(source);
        }

        @Override
        public DealCityHotelSearchModel[] newArray(int size) {
            return new DealCityHotelSearchModel[size];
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
        return 1;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
