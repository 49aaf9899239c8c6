/*
 * Wraps a single City as a search list item with fixed item type 101 and parcels it via
 * writeParcelable; LocalityHeaderItem extends it and appends its own field after this layout.
 */
package com.lormevan.consumer.search.landing.models;

import android.os.Parcel;

import com.lormevan.consumer.api.model.City;

public class SearchCityItem extends SearchListItem {

    private City city;

    public SearchCityItem(City city) {
        this.city = city;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    @Override
    public int getItemType() {
        return 101;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the data, which is why the reader needs
        // City's class loader to resolve it.
        dest.writeParcelable(this.city, flags);
    }

    public SearchCityItem(Parcel in) {
        this.city = in.readParcelable(City.class.getClassLoader());
    }

    public static final Creator<SearchCityItem> CREATOR = new Creator<SearchCityItem>() {
        @Override
        public SearchCityItem createFromParcel(Parcel source) {
            return new SearchCityItem(source);
        }

        @Override
        public SearchCityItem[] newArray(int size) {
            return new SearchCityItem[size];
        }
    };
}
