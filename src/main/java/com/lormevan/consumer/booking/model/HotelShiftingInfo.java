/*
 * Bundles a shifting URL with a header block and a button block, each filled by Gson from its own
 * snake_case key, and parcels all three. writeToParcel and the Parcel constructor share one order:
 * the URL string, then ShiftingHeaderInfo, then ShiftingButtonInfo. The two nested objects are
 * written with writeParcelable so they can be rebuilt by class. Getters and setters expose the
 * private fields.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class HotelShiftingInfo extends BaseModel implements Parcelable {

    @SerializedName("shifting_url")
    private String shiftingUrl;
    @SerializedName("header_info")
    private ShiftingHeaderInfo headerInfo;
    @SerializedName("shifting_btn")
    private ShiftingButtonInfo shiftingButtonInfo;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shiftingUrl);
        // writeParcelable records the nested object's class name before its data and accepts null,
        // so a missing header or button comes back as null.
        dest.writeParcelable(this.headerInfo, flags);
        dest.writeParcelable(this.shiftingButtonInfo, flags);
    }

    /**
     * No-argument constructor for code that builds the object and fills it through the setters.
     */
    public HotelShiftingInfo() {
    }

    public HotelShiftingInfo(Parcel in) {
        this.shiftingUrl = in.readString();
        // Each nested read passes that class's own loader, so the Parcel can find the matching
        // CREATOR by the stored name.
        this.headerInfo = in.readParcelable(ShiftingHeaderInfo.class.getClassLoader());
        this.shiftingButtonInfo = in.readParcelable(ShiftingButtonInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<HotelShiftingInfo> CREATOR = new Parcelable.Creator<HotelShiftingInfo>() {
        @Override
        public HotelShiftingInfo createFromParcel(Parcel source) {
            return new HotelShiftingInfo(source);
        }

        @Override
        public HotelShiftingInfo[] newArray(int size) {
            return new HotelShiftingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ShiftingHeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public ShiftingButtonInfo getShiftingButtonInfo() {
        return shiftingButtonInfo;
    }

    public String getShiftingUrl() {
        return shiftingUrl;
    }

    public void setHeaderInfo(ShiftingHeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public void setShiftingButtonInfo(ShiftingButtonInfo shiftingButtonInfo) {
        this.shiftingButtonInfo = shiftingButtonInfo;
    }

    public void setShiftingUrl(String shiftingUrl) {
        this.shiftingUrl = shiftingUrl;
    }
}
