/*
 * Parcelable suggested location with a display name, search bar text and a list of search
 * parameter configs, filled from the JSON keys displayText, searchBarText and params. The parcel
 * holds the two strings and then the list, and the parcel constructor reads them back in that
 * order.
 */
package com.lormevan.consumer.search.city.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.SearchParamsConfig;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecommendedLocation implements Parcelable {
    public static final Parcelable.Creator<RecommendedLocation> CREATOR = new Parcelable.Creator<RecommendedLocation>() {
        @Override
        public RecommendedLocation createFromParcel(Parcel parcel) {
            return new RecommendedLocation(parcel);
        }

        @Override
        public RecommendedLocation[] newArray(int i) {
            return new RecommendedLocation[i];
        }
    };
    @SerializedName("displayText")
    public String displayName;
    @SerializedName("searchBarText")
    public String searchBarDisplayText;
    @SerializedName("params")
    public List<SearchParamsConfig> searchParams;

    public RecommendedLocation(Parcel parcel) {
        this.displayName = parcel.readString();
        this.searchBarDisplayText = parcel.readString();
        // readArrayList rebuilds elements with SearchParamsConfig's class loader; since writeList
        // writes each element as a value, the element types must be ones Parcel can write that
        // way.
        this.searchParams = (List) parcel.readArrayList(SearchParamsConfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String toString() {
        // Returns null when displayName is unset.
        return this.displayName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.displayName);
        parcel.writeString(this.searchBarDisplayText);
        // searchParams is written as a list; a null list is read back as null.
        parcel.writeList(this.searchParams);
    }
}
