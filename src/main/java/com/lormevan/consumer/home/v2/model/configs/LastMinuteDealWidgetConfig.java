/*
 * Holds a widget's config as Gson reads it and as it passes between Android components in a
 * Parcel: a hotel response, inline data, titles, a refresh URL and freshness bookkeeping. The
 * Parcel constructor and writeToParcel handle the same fields in the same order, after the
 * superclass's own fields, and CREATOR rebuilds instances through that constructor. isDataStale
 * weighs the update time that callers record through setLastDataUpdateTimeMillis against the
 * expiry window. equals and hashCode use the same six values and leave out subTitle, both time
 * values and dataState.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import com.google.gson.annotations.SerializedName;

public class LastMinuteDealWidgetConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private BookHotelResponseV2 hotelDataResponse;

    @SerializedName("data_source")
    public String dataSource;

    @SerializedName("inline_data")
    private InlineData inlineData;

    /**
     * Has no SerializedName; callers record the update time through setLastDataUpdateTimeMillis,
     * and isDataStale measures the data's age from it.
     */
    private long lastDataUpdateTimeMillis;

    //URL to refresh data
    @SerializedName("data_url")
    public String dataUrl;

    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    //After this time old data is considered to be stale, default is 5 mins
    @SerializedName("expiry_time")
    private long dataExpiryTimeMillis = 5 * 60 * 1000;

    @DataState
    private int dataState = 1;

    public LastMinuteDealWidgetConfig() {
    }

    /**
     * Reads the fields after super(in) in exactly the order writeToParcel writes them. Reordering
     * either side shifts every later value, so a long could be read where a string was written.
     */
    public LastMinuteDealWidgetConfig(Parcel in) {
        super(in);
        hotelDataResponse = in.readParcelable(BookHotelResponseV2.class.getClassLoader());
        title = in.readString();
        dataExpiryTimeMillis = in.readLong();
        dataSource = in.readString();
        inlineData = in.readParcelable(InlineData.class.getClassLoader());
        lastDataUpdateTimeMillis = in.readLong();
        dataState = in.readInt();
        dataUrl = in.readString();
        subTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LastMinuteDealWidgetConfig{" +
                "hotelDataResponse=" + hotelDataResponse +
                ", id=" + getId() +
                ", dataSource='" + dataSource + '\'' +
                ", dataUrl='" + dataUrl + '\'' +
                ", title='" + title + '\'' +
                ", inlineData=" + inlineData +
                ", lastDataUpdateTimeMillis=" + lastDataUpdateTimeMillis +
                ", dataExpiryTimeMillis=" + dataExpiryTimeMillis +
                ", dataState=" + dataState +
                ", subTitle=" + subTitle +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance can equal a base instance
        // when the six compared values match.
        if (!(o instanceof LastMinuteDealWidgetConfig)) return false;

        LastMinuteDealWidgetConfig widgetConfig = (LastMinuteDealWidgetConfig) o;

        if (getId() != widgetConfig.getId()) return false;
        if (getHotelDataResponse() != null ? !getHotelDataResponse().equals(widgetConfig.getHotelDataResponse()) : widgetConfig.getHotelDataResponse() != null)
            return false;
        if (getDataSource() != null ? !getDataSource().equals(widgetConfig.getDataSource()) : widgetConfig.getDataSource() != null)
            return false;
        if (dataUrl != null ? !dataUrl.equals(widgetConfig.dataUrl) : widgetConfig.dataUrl != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(widgetConfig.getTitle()) : widgetConfig.getTitle() != null)
            return false;
        return getInlineData() != null ? getInlineData().equals(widgetConfig.getInlineData()) : widgetConfig.getInlineData() == null;

    }

    @Override
    public int hashCode() {
        // Combines the same six values that equals compares, with 31 as the multiplier and 0 for
        // each null, so equal configs always get the same hash.
        int result = getHotelDataResponse() != null ? getHotelDataResponse().hashCode() : 0;
        result = 31 * result + getId();
        result = 31 * result + (getDataSource() != null ? getDataSource().hashCode() : 0);
        result = 31 * result + (dataUrl != null ? dataUrl.hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getInlineData() != null ? getInlineData().hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first so that the Parcel constructor can hand the same Parcel to
        // super(in) before it reads these fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(hotelDataResponse, flags);
        dest.writeString(title);
        dest.writeLong(dataExpiryTimeMillis);
        dest.writeString(dataSource);
        dest.writeParcelable(inlineData, flags);
        dest.writeLong(lastDataUpdateTimeMillis);
        dest.writeInt(dataState);
        dest.writeString(dataUrl);
        dest.writeString(subTitle);
    }

    public BookHotelResponseV2 getHotelDataResponse() {
        return hotelDataResponse;
    }

    public void setHotelDataResponse(BookHotelResponseV2 hotelDataResponse) {
        this.hotelDataResponse = hotelDataResponse;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDataExpiryTimeMillis() {
        return dataExpiryTimeMillis;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(@DataState int dataState) {
        this.dataState = dataState;
    }

    public InlineData getInlineData() {
        return inlineData;
    }

    public void setLastDataUpdateTimeMillis(long lastDataUpdateTimeMillis) {
        this.lastDataUpdateTimeMillis = lastDataUpdateTimeMillis;
    }

    public long getLastDataUpdateTimeMillis() {
        return lastDataUpdateTimeMillis;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Stale only when the expiry is positive and more than that many milliseconds have passed
     * since the last update. With the default 300000 ms and an update at 1000, a check at 301000
     * gives false and one at 301001 gives true. An expiry of 0 or less never goes stale, and with
     * no update recorded the time is 0, so the data counts as stale once the clock passes the
     * expiry.
     */
    public boolean isDataStale() {
        return dataExpiryTimeMillis > 0 && System.currentTimeMillis() - lastDataUpdateTimeMillis > dataExpiryTimeMillis;
    }

    /**
     * Returns a fixed string, and getTypeInt below returns a fixed number, so every instance
     * reports the same type.
     */
    @Override
    public String getType() {
        return "book_now_hotel_list";
    }

    @Override
    public int getTypeInt() {
        return 118;
    }

    /**
     * Android finds a Parcelable's CREATOR through this static field; createFromParcel defers to
     * the Parcel constructor, so the read order is defined in one place.
     */
    public static final Parcelable.Creator<LastMinuteDealWidgetConfig> CREATOR = new Parcelable.Creator<LastMinuteDealWidgetConfig>() {
        @Override
        public LastMinuteDealWidgetConfig createFromParcel(Parcel source) {
            return new LastMinuteDealWidgetConfig(source);
        }

        @Override
        public LastMinuteDealWidgetConfig[] newArray(int size) {
            return new LastMinuteDealWidgetConfig[size];
        }
    };
}
