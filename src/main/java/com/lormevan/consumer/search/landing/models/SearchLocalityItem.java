/*
 * Wraps a single GoogleLocation as a search list item with fixed item type 102, parcelled through
 * writeParcelable and read back with the location class's loader.
 */
package com.lormevan.consumer.search.landing.models;

import android.os.Parcel;

import google.place.details.model.GoogleLocation;

public class SearchLocalityItem extends SearchListItem {

    private GoogleLocation location;

    public SearchLocalityItem(GoogleLocation location) {
        this.location = location;
    }

    public GoogleLocation getLocation() {
        return location;
    }

    public void setLocation(GoogleLocation location) {
        this.location = location;
    }

    @Override
    public int getItemType() {
        return 102;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null location is written as a null marker, and readParcelable then returns null, so
        // the field may come back null.
        dest.writeParcelable(this.location, flags);
    }

    /**
     * Public, unlike LocalityHeaderItem's, so callers can build one straight from a parcel
     * positioned at this item's data.
     */
    public SearchLocalityItem(Parcel in) {
        this.location = in.readParcelable(GoogleLocation.class.getClassLoader());
    }

    public static final Creator<SearchLocalityItem> CREATOR = new Creator<SearchLocalityItem>() {
        @Override
        public SearchLocalityItem createFromParcel(Parcel source) {
            return new SearchLocalityItem(source);
        }

        @Override
        public SearchLocalityItem[] newArray(int size) {
            return new SearchLocalityItem[size];
        }
    };
}
