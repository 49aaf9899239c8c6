/*
 * Adds a Google location and a nearby-search flag to the base search model and is built by copying
 * an existing base model. The parcel holds the base fields, then the location, then the flag as
 * one byte. The type code is 4.
 */
package com.lormevan.consumer.search.core.request_model;

import android.os.Parcel;

import google.place.details.model.GoogleLocation;

public class LocationHotelSearchModel extends BaseHotelSearchModel {

    private GoogleLocation location;

    /**
     * Public and has no setter; the two-argument constructor leaves it false and the
     * three-argument constructor sets it.
     */
    public boolean isNearbySearch;

    public LocationHotelSearchModel(GoogleLocation location, final BaseHotelSearchModel model) {
        super(model);
        this.location = location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.location, flags);
        // Written as 1 or 0, and the Parcel constructor reads any nonzero byte back as true, so
        // the flag survives a round trip.
        dest.writeByte(this.isNearbySearch ? (byte) 1 : (byte) 0);
    }

    public LocationHotelSearchModel(Parcel in) {
        super(in);
        this.location = in.readParcelable(GoogleLocation.class.getClassLoader());
        this.isNearbySearch = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationHotelSearchModel> CREATOR = new Creator<LocationHotelSearchModel>() {
        @Override
        public LocationHotelSearchModel createFromParcel(Parcel source) {
            return new LocationHotelSearchModel(source);
        }

        @Override
        public LocationHotelSearchModel[] newArray(int size) {
            return new LocationHotelSearchModel[size];
        }
    };

    /**
     * Works like the two-argument constructor but also sets the nearby flag, so callers need not
     * assign the public field afterwards.
     */
    public LocationHotelSearchModel(final GoogleLocation location, final boolean isNearbySearch,
                                    final BaseHotelSearchModel model) {
        super(model);
        this.location = location;
        this.isNearbySearch = isNearbySearch;
    }

    public GoogleLocation getLocation() {
        return location;
    }

    @Override
    public int getType() {
        return 4;
    }


    public void setLocation(GoogleLocation location) {
        this.location = location;
    }
}
