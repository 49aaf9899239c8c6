/*
 * Wraps a single HotelSearchResponse as responseObject and passes it through a Parcel.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class AutocompleteDetailsApiWrapper extends BaseModel implements Parcelable {

    public HotelSearchResponse responseObject;

    public AutocompleteDetailsApiWrapper(Parcel in) {
        // Reads the nested object with HotelSearchResponse's class loader so the platform can find
        // its CREATOR. writeToParcel passes the same flags on to it, and a null responseObject
        // round-trips as null.
        this.responseObject = in.readParcelable(HotelSearchResponse.class.getClassLoader());
    }

    public static final Creator<AutocompleteDetailsApiWrapper> CREATOR = new Creator<AutocompleteDetailsApiWrapper>() {
        @Override
        public AutocompleteDetailsApiWrapper createFromParcel(Parcel in) {
            return new AutocompleteDetailsApiWrapper(in);
        }

        @Override
        public AutocompleteDetailsApiWrapper[] newArray(int size) {
            return new AutocompleteDetailsApiWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.responseObject, flags);
    }

}
