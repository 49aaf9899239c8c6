/*
 * Holds one recent search entry: a SearchLocation, a display name, a checkInCheckOut string, a
 * location type, an action URL and a guest count. Instances are parcelled field by field in a
 * fixed order that the Parcel constructor mirrors. Equality uses only the location, the display
 * name and checkInCheckOut.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import google.place.details.model.SearchLocation;

public class RecentSearchWidgetItem implements Parcelable {
    private SearchLocation searchLocation;
    private String displayName;
    private String checkInCheckOut;
    private String locationType;
    private String actionUrl;
    /**
     * Starts at 2 for any instance made with the no-arg constructor until setGuests is called; the
     * Parcel constructor overwrites it with the stored value.
     */
    private int guests = 2;

    public String getCheckInCheckOut() {
        return checkInCheckOut;
    }

    public String getDisplayName() {
        return displayName;
    }

    public SearchLocation getSearchLocation() {
        return searchLocation;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public int getGuests() {
        return guests;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }


    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setCheckInCheckOut(String checkInCheckOut) {
        this.checkInCheckOut = checkInCheckOut;
    }

    public void setSearchLocation(SearchLocation searchLocation) {
        this.searchLocation = searchLocation;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setGuests(int guests) {
        this.guests = guests;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecentSearchWidgetItem that = (RecentSearchWidgetItem) o;

        // Two entries with the same location, display name and checkInCheckOut are equal even if
        // guests, actionUrl or locationType differ.
        if (searchLocation != null ? !searchLocation.equals(that.searchLocation) : that.searchLocation != null)
            return false;
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null)
            return false;
        return checkInCheckOut != null ? checkInCheckOut.equals(that.checkInCheckOut) : that.checkInCheckOut == null;

    }

    @Override
    public String toString() {
        return "RecentSearchWidgetItem{" +
                "searchLocation=" + searchLocation +
                ", displayName='" + displayName + '\'' +
                ", checkInCheckOut='" + checkInCheckOut + '\'' +
                ", guests='" + guests + '\'' +
                ", actionUrl='" + actionUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The location may be null and is written with its class name; the reader resolves it with
        // SearchLocation's class loader.
        dest.writeParcelable(this.searchLocation, flags);
        dest.writeString(this.displayName);
        dest.writeString(this.checkInCheckOut);
        dest.writeString(this.actionUrl);
        // guests is written last and read last, so any new field must be added at the same
        // position in both writeToParcel and the Parcel constructor.
        dest.writeInt(this.guests);
    }

    public RecentSearchWidgetItem() {
    }

    /**
     * Reads in write order: the location, three strings, then the int.
     */
    public RecentSearchWidgetItem(Parcel in) {
        this.searchLocation = in.readParcelable(SearchLocation.class.getClassLoader());
        this.displayName = in.readString();
        this.checkInCheckOut = in.readString();
        this.actionUrl = in.readString();
        this.guests = in.readInt();
    }

    public static final Creator<RecentSearchWidgetItem> CREATOR = new Creator<RecentSearchWidgetItem>() {
        @Override
        public RecentSearchWidgetItem createFromParcel(Parcel source) {
            return new RecentSearchWidgetItem(source);
        }

        @Override
        public RecentSearchWidgetItem[] newArray(int size) {
            return new RecentSearchWidgetItem[size];
        }
    };
}
