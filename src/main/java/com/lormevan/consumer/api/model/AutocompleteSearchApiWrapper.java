/*
 * Wraps the list of HotelSearchResponse items found under the JSON key responseObject and passes
 * it through a Parcel as a typed list.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AutocompleteSearchApiWrapper extends BaseModel implements Parcelable {

    @SerializedName("responseObject")
    public List<HotelSearchResponse> response;

    public AutocompleteSearchApiWrapper(Parcel in) {
        // Rebuilds each element with HotelSearchResponse.CREATOR, matching writeTypedList on the
        // write side. A null list written there reads back as null.
        response = in.createTypedArrayList(HotelSearchResponse.CREATOR);
    }

    public static final Creator<AutocompleteSearchApiWrapper> CREATOR = new Creator<AutocompleteSearchApiWrapper>() {
        @Override
        public AutocompleteSearchApiWrapper createFromParcel(Parcel in) {
            return new AutocompleteSearchApiWrapper(in);
        }

        @Override
        public AutocompleteSearchApiWrapper[] newArray(int size) {
            return new AutocompleteSearchApiWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.response);
    }

}
