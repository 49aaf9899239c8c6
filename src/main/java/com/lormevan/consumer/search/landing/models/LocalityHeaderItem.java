/*
 * Adds a header title to a city search item, reusing the parent's city storage and parcel layout
 * but reporting its own fixed item type, 104, instead of the parent's 101.
 */
package com.lormevan.consumer.search.landing.models;

import android.os.Parcel;

import com.lormevan.consumer.api.model.City;

public class LocalityHeaderItem extends SearchCityItem {

    private String title;

    public LocalityHeaderItem(String title, City city) {
        super(city);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 104;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes the city first and the title follows, so the parcel constructor below
        // must read in that same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
    }

    /**
     * Private, so parcels are rebuilt only through CREATOR; calling super first consumes the city
     * before the title is read.
     */
    private LocalityHeaderItem(Parcel in) {
        super(in);
        this.title = in.readString();
    }

    public static final Creator<LocalityHeaderItem> CREATOR = new Creator<LocalityHeaderItem>() {
        @Override
        public LocalityHeaderItem createFromParcel(Parcel source) {
            return new LocalityHeaderItem(source);
        }

        @Override
        public LocalityHeaderItem[] newArray(int size) {
            return new LocalityHeaderItem[size];
        }
    };
}
