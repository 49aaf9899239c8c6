package com.lormevan.consumer.search.core.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.search_v2.domain.SearchData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How search page 1 opens for a deal: the deal's city and id, the loading text, the booking
 * source, the search data whose calendar it starts from, and how the landing fragment is stacked.
 * Travels in the "sp1_deals_setup_model" argument.
 */
public class SP1DealsSetupModel implements Parcelable {

    public static final Companion Companion = new Companion();

    private String city;
    private String dealId;
    private Boolean isFlagged;
    private String progressDisplayTag;
    private String loadingMessage;
    private String bookingSource;
    private SearchData searchData;
    private HomePageItem homePageItem;
    private Boolean addToBackStack;
    private Boolean dealMode;
    private String cityId;
    private String dealImage;

    public SP1DealsSetupModel() {
    }

    public String getCity() {
        return city;
    }

    public Boolean isFlagged() {
        return isFlagged;
    }

    public String getLoadingMessage() {
        return loadingMessage;
    }

    public String getBookingSource() {
        return bookingSource;
    }

    public SearchData getSearchData() {
        return searchData;
    }

    public void setHomePageItem(HomePageItem homePageItem) {
        this.homePageItem = homePageItem;
    }

    public boolean hasDealId() {
        return dealId != null && !dealId.isEmpty();
    }

    public boolean isAddToBackStack() {
        return Boolean.TRUE.equals(addToBackStack);
    }

    public boolean isDealMode() {
        return Boolean.TRUE.equals(dealMode);
    }

    public String getProgressDisplayTag() {
        return progressDisplayTag;
    }

    protected SP1DealsSetupModel(Parcel in) {
        city = in.readString();
        dealId = in.readString();
        isFlagged = (Boolean) in.readValue(Boolean.class.getClassLoader());
        progressDisplayTag = in.readString();
        loadingMessage = in.readString();
        bookingSource = in.readString();
        searchData = in.readParcelable(SearchData.class.getClassLoader());
        homePageItem = in.readParcelable(HomePageItem.class.getClassLoader());
        addToBackStack = (Boolean) in.readValue(Boolean.class.getClassLoader());
        dealMode = (Boolean) in.readValue(Boolean.class.getClassLoader());
        cityId = in.readString();
        dealImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeString(city);
        dest.writeString(dealId);
        dest.writeValue(isFlagged);
        dest.writeString(progressDisplayTag);
        dest.writeString(loadingMessage);
        dest.writeString(bookingSource);
        dest.writeParcelable(searchData, flags);
        dest.writeParcelable(homePageItem, flags);
        dest.writeValue(addToBackStack);
        dest.writeValue(dealMode);
        dest.writeString(cityId);
        dest.writeString(dealImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SP1DealsSetupModel> CREATOR = new Creator<SP1DealsSetupModel>() {
        @Override
        public SP1DealsSetupModel createFromParcel(Parcel in) {
            return new SP1DealsSetupModel(in);
        }

        @Override
        public SP1DealsSetupModel[] newArray(int size) {
            return new SP1DealsSetupModel[size];
        }
    };

    public static final class Companion {
        private Companion() {
        }
    }

    /** Collects the values one by one; build() hands them to a new model. */
    public static final class Builder {
        private final SP1DealsSetupModel model = new SP1DealsSetupModel();

        /** The twelve values in field order; a set bit of mask leaves that value unset (null). */
        public Builder(String city, String dealId, Boolean isFlagged, String progressDisplayTag, String loadingMessage,
                String bookingSource, SearchData searchData, HomePageItem homePageItem, Boolean addToBackStack,
                Boolean dealMode, String cityId, String dealImage, int mask, DefaultConstructorMarker marker) {
            model.city = (mask & 1) != 0 ? null : city;
            model.dealId = (mask & 2) != 0 ? null : dealId;
            model.isFlagged = (mask & 4) != 0 ? null : isFlagged;
            model.progressDisplayTag = (mask & 8) != 0 ? null : progressDisplayTag;
            model.loadingMessage = (mask & 16) != 0 ? null : loadingMessage;
            model.bookingSource = (mask & 32) != 0 ? null : bookingSource;
            model.searchData = (mask & 64) != 0 ? null : searchData;
            model.homePageItem = (mask & 128) != 0 ? null : homePageItem;
            model.addToBackStack = (mask & 256) != 0 ? null : addToBackStack;
            model.dealMode = (mask & 512) != 0 ? null : dealMode;
            model.cityId = (mask & 1024) != 0 ? null : cityId;
            model.dealImage = (mask & 2048) != 0 ? null : dealImage;
        }

        public Builder setProgressDisplayTag(String progressDisplayTag) {
            model.progressDisplayTag = progressDisplayTag;
            return this;
        }

        public Builder setAddToBackStack(boolean addToBackStack) {
            model.addToBackStack = addToBackStack;
            return this;
        }

        public Builder setDealMode(boolean dealMode) {
            model.dealMode = dealMode;
            return this;
        }

        public SP1DealsSetupModel build() {
            return model;
        }
    }
}
