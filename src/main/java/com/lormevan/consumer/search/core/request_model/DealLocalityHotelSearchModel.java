/*
 * Adds a Google location to the deal search model, so an instance holds the base search state, a
 * deal item and a place. The parcel holds the base fields, then the deal item, then the location.
 * getType returns 2 in place of the deal model's 6.
 */
package com.lormevan.consumer.search.core.request_model;

import android.os.Parcel;

import com.lormevan.consumer.api.model.HomePageItem;

import google.place.details.model.GoogleLocation;

public class DealLocalityHotelSearchModel extends DealHotelSearchModel {

    private GoogleLocation location;

    public DealLocalityHotelSearchModel(final GoogleLocation location, final HomePageItem dealObject,
                                        final BaseHotelSearchModel model) {
        // Note the order of arguments: this constructor takes the model last, but the super call
        // takes the model first and the deal item second.
        super(model, dealObject);
        this.location = location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.location, flags);
    }

    public DealLocalityHotelSearchModel(Parcel in) {
        super(in);
        // GoogleLocation's class loader is passed so that readParcelable can find the location's
        // Creator.
        this.location = in.readParcelable(GoogleLocation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealLocalityHotelSearchModel> CREATOR = new Creator<DealLocalityHotelSearchModel>() {
        @Override
        public DealLocalityHotelSearchModel createFromParcel(Parcel source) {
            return new DealLocalityHotelSearchModel(source);
        }

        @Override
        public DealLocalityHotelSearchModel[] newArray(int size) {
            return new DealLocalityHotelSearchModel[size];
        }
    };

    public GoogleLocation getLocation() {
        return location;
    }

    @Override
    public int getType() {
        return 2;
    }

    public void setLocation(GoogleLocation location) {
        this.location = location;
    }


}
