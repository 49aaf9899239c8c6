/*
 * List item carrying a whole list of locations for a popular-localities row, item type 103, which
 * it parcels as a typed list rebuilt through the location type's CREATOR.
 */
package com.lormevan.consumer.search.landing.models;

import android.os.Parcel;

import google.place.details.model.GoogleLocation;

import java.util.List;

public class PopularLocalitiesItem extends SearchListItem {

    /**
     * Package-private, so classes in this package can reach the list directly; it is stored by
     * reference, not copied.
     */
    List<GoogleLocation> mPopularLocalities;

    public PopularLocalitiesItem(List<GoogleLocation> popularLocalities) {
        super();
        mPopularLocalities = popularLocalities;
    }

    public List<GoogleLocation> getPopularLocalities() {
        return mPopularLocalities;
    }

    public void setPopularLocalities(List<GoogleLocation> popularLocalities) {
        mPopularLocalities = popularLocalities;
    }

    @Override
    public int getItemType() {
        return 103;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a negative length, which createTypedArrayList turns back into
        // null, so null survives the round trip.
        dest.writeTypedList(mPopularLocalities);
    }

    public PopularLocalitiesItem(Parcel in) {
        mPopularLocalities = in.createTypedArrayList(GoogleLocation.CREATOR);
    }

    public static final Creator<PopularLocalitiesItem> CREATOR = new Creator<PopularLocalitiesItem>() {
        @Override
        public PopularLocalitiesItem createFromParcel(Parcel source) {
            return new PopularLocalitiesItem(source);
        }

        @Override
        public PopularLocalitiesItem[] newArray(int size) {
            return new PopularLocalitiesItem[size];
        }
    };
}
