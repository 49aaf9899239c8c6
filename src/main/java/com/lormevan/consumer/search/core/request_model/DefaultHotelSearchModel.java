/*
 * A search model with no fields beyond the base. It is built from an Intent, whose search params
 * and init mode the base constructor reads, or from a Parcel that holds only the base fields. Its
 * type code is 5.
 */
package com.lormevan.consumer.search.core.request_model;

import android.content.Intent;
import android.os.Parcel;

import com.lormevan.consumer.api.model.SearchParams;

import unnamed.BookingStore;

public class DefaultHotelSearchModel extends BaseHotelSearchModel {

    public DefaultHotelSearchModel(final Intent intent) {
        super(intent);
    }

    /**
     * Builds a new SearchParams with both dates passed through BookingStore's check-in and
     * check-out resolvers, the same step the base Intent constructor applies to the params it
     * reads.
     */
    private SearchParams getDefaultSearchParams() {
        SearchParams searchParams = new SearchParams();
        searchParams.setDates(BookingStore.resolveCheckInDate(searchParams.getCheckInDate()),
            BookingStore.resolveCheckOutDate(searchParams.getCheckOutDate()));
        return searchParams;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public DefaultHotelSearchModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DefaultHotelSearchModel> CREATOR = new Creator<DefaultHotelSearchModel>() {
        @Override
        public DefaultHotelSearchModel createFromParcel(Parcel source) {
            return new DefaultHotelSearchModel(source);
        }

        @Override
        public DefaultHotelSearchModel[] newArray(int size) {
            return new DefaultHotelSearchModel[size];
        }
    };

    @Override
    public int getType() {
        return 5;
    }
}
