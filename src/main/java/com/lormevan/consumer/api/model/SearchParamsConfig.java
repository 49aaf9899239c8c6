/*
 * Key-value filter parameter that Gson maps from the JSON fields key and value and that can travel
 * through a Parcel. The Parcel constructor reads the two strings in the same order writeToParcel
 * writes them, so any new field must be added to both at the same position.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class SearchParamsConfig extends BaseModel implements Parcelable {

    public static final Creator<SearchParamsConfig> CREATOR = new Creator<SearchParamsConfig>() {
        @Override
        public SearchParamsConfig createFromParcel(Parcel in) {
            return new SearchParamsConfig(in);
        }

        @Override
        public SearchParamsConfig[] newArray(int size) {
            return new SearchParamsConfig[size];
        }
    };
    /**
     * Either string may be null, since Parcel strings carry null through a round trip.
     */
    @SerializedName("key")
    public String filterKey;
    @SerializedName("value")
    public String filterValue;

    public SearchParamsConfig(String filterKey, String filterValue) {
        this.filterKey = filterKey;
        this.filterValue = filterValue;
    }

    public SearchParamsConfig(Parcel in) {
        filterKey = in.readString();
        filterValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterKey);
        dest.writeString(filterValue);
    }
}
