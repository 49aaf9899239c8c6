/*
 * Widget config for a hotel list, holding a title, subtitle, endpoint URL, loading flag and hotel
 * response, filled by Gson from JSON. The parcel carries the superclass data, title, subtitle and
 * URL, then the flag as one byte, and the Parcel constructor reads them in that order. Only the
 * response and the loading flag have setters, so title, subtitle and URL come from JSON or a
 * parcel.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import com.google.gson.annotations.SerializedName;

public class HotelItemsConfig extends OyoWidgetConfig {
    public static final Parcelable.Creator<HotelItemsConfig> CREATOR = new Parcelable.Creator<HotelItemsConfig>() {
        @Override
        public HotelItemsConfig createFromParcel(Parcel source) {
            return new HotelItemsConfig(source);
        }

        @Override
        public HotelItemsConfig[] newArray(int size) {
            return new HotelItemsConfig[size];
        }
    };
    /**
     * The JSON key data fills the response, and apiEndPoint fills url.
     */
    @SerializedName("data")
    private HotelListResponse hotelListResponse;
    private boolean showLoading;
    private String subTitle;
    private String title;
    @SerializedName("apiEndPoint")
    private String url;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.url);
        // The flag is stored as byte 1 for true and 0 for false.
        parcel.writeByte(this.showLoading ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subTitle;
    }

    public HotelListResponse getHotelListResponse() {
        return this.hotelListResponse;
    }

    public void setHotelListResponse(HotelListResponse hotelListResponse2) {
        this.hotelListResponse = hotelListResponse2;
    }

    @Override
    public String getType() {
        return "hotel_list_widget";
    }

    @Override
    public int getTypeInt() {
        return 109;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Read and written through isShowLoading and setShowLoading; it starts false unless JSON or a
     * parcel sets it.
     */
    public boolean isShowLoading() {
        return this.showLoading;
    }

    public void setShowLoading(boolean showLoading2) {
        this.showLoading = showLoading2;
    }

    public HotelItemsConfig(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subTitle = in.readString();
        this.url = in.readString();
        // Any non-zero byte reads back as true.
        this.showLoading = in.readByte() != 0;
    }
}
