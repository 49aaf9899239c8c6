/*
 * Adds a home page deal item to the base search model and is the parent of the city and locality
 * deal models. It copies an existing base model and stores the deal item. The deal item is written
 * to the parcel right after the base fields. Its own type code is 6, which both subclasses
 * override.
 */
package com.lormevan.consumer.search.core.request_model;

import android.os.Parcel;

import com.lormevan.consumer.api.model.HomePageItem;

public class DealHotelSearchModel extends BaseHotelSearchModel {

    private HomePageItem dealObject;

    public DealHotelSearchModel(final BaseHotelSearchModel model, final HomePageItem dealObject) {
        super(model);
        this.dealObject = dealObject;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null deal item is written as null and comes back as null from readParcelable, so
        // getDealObject can return null after a round trip.
        dest.writeParcelable(this.dealObject, flags);
    }

    public DealHotelSearchModel(Parcel in) {
        super(in);
        this.dealObject = in.readParcelable(HomePageItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DealHotelSearchModel> CREATOR = new Creator<DealHotelSearchModel>() {
        @Override
        public DealHotelSearchModel createFromParcel(Parcel source) {
            return new DealHotelSearchModel(source);
        }

        @Override
        public DealHotelSearchModel[] newArray(int size) {
            return new DealHotelSearchModel[size];
        }
    };

    public HomePageItem getDealObject() {
        return dealObject;
    }

    @Override
    public int getType() {
        return 6;
    }

    public void setDealObject(HomePageItem dealObject) {
        this.dealObject = dealObject;
    }
}
