/*
 * Holds the state shared by the search models that extend it: init mode, filters, search params, a
 * list of booking source strings, and a type code that each subclass supplies through getType. A
 * model is built from an Intent, copied from another model, or restored from a Parcel. Subclasses
 * chain to one of these constructors and write their own fields to the parcel after the base
 * fields.
 */
package com.lormevan.consumer.search.core.request_model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;

import unnamed.BookingStore;

public abstract class BaseHotelSearchModel extends BaseModel implements Parcelable {

    /**
     * Starts empty, and the Intent constructor keeps this empty list; the copy constructor
     * replaces it with the source model's own list object.
     */
    private ArrayList<String> bookingSource = new ArrayList<>();
    private int searchInitMode;

    private Filters filters;
    private SearchParams searchParams;

    /**
     * Assigned while the base constructor runs, before any subclass field is set, so a getType
     * override must not read subclass state; the overrides shown return constants.
     */
    protected final int type = getType();

    public BaseHotelSearchModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.searchInitMode);
        dest.writeParcelable(this.filters, flags);
        dest.writeParcelable(this.searchParams, flags);
        dest.writeStringList(this.bookingSource);
    }

    public BaseHotelSearchModel(final Intent intent) {
        SearchParams searchParams = intent.getParcelableExtra("search_params");
        if (searchParams == null) {
            searchParams = new SearchParams();
        }
        // A missing search_params extra is replaced by a new SearchParams, and in both cases the
        // dates pass through BookingStore before they are stored; filters always start new, and an
        // absent mode extra gives 0.
        searchParams.setDates(BookingStore.resolveCheckInDate(searchParams.getCheckInDate()),
            BookingStore.resolveCheckOutDate(searchParams.getCheckOutDate()));
        final Filters filters = new Filters();
        setSearchParams(searchParams);
        setFilters(filters);
        setSearchInitMode(intent.getIntExtra("search_intent_mode_type", 0));
    }

    /**
     * Copies references, not contents, so the new model shares its filters, params and booking
     * source list with the source, and addBookingSource on either model changes both.
     */
    public BaseHotelSearchModel(BaseHotelSearchModel model) {
        this.searchInitMode = model.getSearchInitMode();
        this.filters = model.getFilters();
        this.searchParams = model.getSearchParams();
        this.bookingSource = model.getBookingSource();
    }

    public BaseHotelSearchModel(Parcel in) {
        this.searchInitMode = in.readInt();
        this.filters = in.readParcelable(Filters.class.getClassLoader());
        this.searchParams = in.readParcelable(SearchParams.class.getClassLoader());
        this.bookingSource = in.createStringArrayList();
    }

    public void addBookingSource(String bookingSource) {
        this.bookingSource.add(bookingSource);
    }

    public ArrayList<String> getBookingSource() {
        return bookingSource;
    }

    public Filters getFilters() {
        return filters;
    }

    public int getSearchInitMode() {
        return searchInitMode;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public abstract int getType();


    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public void setSearchInitMode(int searchInitMode) {
        this.searchInitMode = searchInitMode;
    }

    public void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
    }
}
