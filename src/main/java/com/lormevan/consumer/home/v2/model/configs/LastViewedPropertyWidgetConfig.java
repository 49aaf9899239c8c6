/*
 * Specialises the recommended-hotel config for a widget whose data counts as stale only when it
 * holds no hotels, whatever its age. It adds a data type and a string placeholder map, which the
 * Parcel constructor and writeToParcel handle after the superclass's fields, in the same order.
 * getCopy builds a fresh instance through the private no-arg constructor and fills it through
 * setters and inherited fields.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;

import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import com.google.gson.annotations.SerializedName;

public class LastViewedPropertyWidgetConfig extends RecommendedHotelWidgetConfig {

    @SerializedName("data_type")
    private String dataType;

    @SerializedName("placeholders")
    private Map<String, String> placeholders;

    public LastViewedPropertyWidgetConfig(Parcel in) {
        super(in);
        dataType = in.readString();
        placeholders = in.readHashMap(String.class.getClassLoader());
    }

    @Override
    public boolean isDataStale() {
        // Passes null when there is no response; the result then depends only on CollectionUtils
        // reporting the hotel list as empty, and time plays no part.
        List hotelInfoList = getHotelDataResponse() != null ? getHotelDataResponse().getHotels() : null;
        return CollectionUtils.Companion.isEmpty(hotelInfoList);
    }

    @Override
    public String toString() {
        return "LastViewedPropertyWidgetConfig" +
                "hotelDataResponse=" + getHotelDataResponse() +
                ", shouldShowSeeAllBtn=" + shouldShowSeeAllBtn() +
                ", gaIdentifier=" + getGaIdentifier() +
                ", title='" + getTitle() + '\'' +
                ", dataSource='" + dataSource + '\'' +
                ", dataUrl='" + dataUrl + '\'' +
                ", seeAllCta='" + (seeAllCTA != null ? seeAllCTA.toString() : "null") + '\'' +
                ", dataState=" + getDataState() +
                ", dataType=" + dataType +
                ", placeholders=" + placeholders +
                ", lastDataUpdateTimeMillis=" + getLastDataUpdateTimeMillis() +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written after the superclass's fields, so the Parcel constructor reads dataType and then
        // the map right after super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(dataType);
        dest.writeMap(placeholders);
    }

    public String getDataType() {
        return dataType;
    }

    @Override
    public String getType() {
        return "hotel_list_hor_configurable";
    }

    @Override
    public int getTypeInt() {
        return 218;
    }

    public Map<String, String> getPlaceholders() {
        return placeholders;
    }

    /**
     * The copy shares the hotel response and the inline data objects, hides the see-all button,
     * sets the expiry to 0 and builds a new CTA from the original's title and action URL. dataType
     * and placeholders are not set on the copy and stay null.
     */
    @Override
    public LastViewedPropertyWidgetConfig getCopy() {
        LastViewedPropertyWidgetConfig copy = new LastViewedPropertyWidgetConfig();
        copy.setHotelDataResponse(this.getHotelDataResponse());
        copy.setTitle(this.getTitle());
        copy.setShouldShowSeeAllBtn(false);
        copy.setDataExpiryTimeMillis(0);
        copy.setDataSource(this.dataSource);
        copy.setInlineData(this.getInlineData());
        copy.dataUrl = this.dataUrl;
        copy.seeAllCTA = this.seeAllCTA != null ? this.seeAllCTA.copy(this.seeAllCTA.getTitle(), this.seeAllCTA.getActionUrl()) : null;
        copy.setDataState(this.getDataState());
        copy.setLastDataUpdateTimeMillis(this.getLastDataUpdateTimeMillis());
        return copy;
    }

    /**
     * Private, so only getCopy builds an instance without a Parcel.
     */
    private LastViewedPropertyWidgetConfig() {
    }
}
