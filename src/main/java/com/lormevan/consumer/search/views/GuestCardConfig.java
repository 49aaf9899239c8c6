/*
 * Carries a guest card entry in the hotel list by adding an image URL to HotelListItem. It reports
 * a fixed view type and parcels only that URL. The Parcel constructor reads back the one string
 * that writeToParcel writes, so the two must change together.
 */
package com.lormevan.consumer.search.views;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.HotelListItem;

public class GuestCardConfig extends HotelListItem {

    String imageUrl;

    public GuestCardConfig() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {

        this.imageUrl = imageUrl;
    }

    public GuestCardConfig(Parcel in) {
        imageUrl = in.readString();
    }

    @Override
    public int viewType() {
        // This value is the same for every instance, so list code that reads viewType() sees one
        // id for all guest cards.
        return 1003;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }

    /**
     * Android's Parcelable machinery looks up CREATOR to rebuild instances, and it delegates to
     * the Parcel constructor above.
     */
    public static final Parcelable.Creator<GuestCardConfig> CREATOR = new Parcelable.Creator<GuestCardConfig>() {

        @Override
        public GuestCardConfig createFromParcel(Parcel dest) {
            return new GuestCardConfig(dest);
        }

        @Override
        public GuestCardConfig[] newArray(int size) {
            return new GuestCardConfig[size];
        }
    };
}
