/*
 * Holds a corporate booking allowance read from JSON: the allowed single-occupancy price, the
 * total room nights allowed, the nights already booked per date, and the currency id and symbol.
 * It travels between Android components as a Parcelable, with the booked-night list parcelled
 * through CorporateRoomNightInfo.CREATOR.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CorporateWalletInfo extends BaseModel implements Parcelable {

    @SerializedName("alowed_single_occupancy_price")
    public int allowedSingleOccupancyPrice;

    @SerializedName("total_room_nights_allowed")
    public int totalRoomNightsAllowed;

    @SerializedName("room_nights_booked")
    public List<CorporateRoomNightInfo> roomNightsBooked;

    @SerializedName("currency_id")
    public int currencyId;

    @SerializedName("currency_symbol")
    public String currencySymbol;

    public CorporateWalletInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(allowedSingleOccupancyPrice);
        dest.writeInt(totalRoomNightsAllowed);
        // writeTypedList writes each night through its own writeToParcel, and a null list is
        // written as a marker that reads back as null.
        dest.writeTypedList(roomNightsBooked);
        dest.writeInt(currencyId);
        dest.writeString(currencySymbol);
    }

    /**
     * Reads two ints, then the night list, then currency id, then symbol, matching the write
     * order; reordering either side alone corrupts every later field.
     */
    public CorporateWalletInfo(Parcel in) {
        allowedSingleOccupancyPrice = in.readInt();
        totalRoomNightsAllowed = in.readInt();
        roomNightsBooked = in.createTypedArrayList(CorporateRoomNightInfo.CREATOR);
        currencyId = in.readInt();
        currencySymbol = in.readString();
    }

    public static final Creator<CorporateWalletInfo> CREATOR = new Creator<CorporateWalletInfo>() {
        @Override
        public CorporateWalletInfo createFromParcel(Parcel in) {
            return new CorporateWalletInfo(in);
        }

        @Override
        public CorporateWalletInfo[] newArray(int size) {
            return new CorporateWalletInfo[size];
        }
    };

    @Override
    public String toString() {
        return "CorporateWalletInfo{" +
            "allowedSingleOccupancyPrice=" + allowedSingleOccupancyPrice +
            ", totalRoomNightsAllowed=" + totalRoomNightsAllowed +
            ", roomNightsBooked=" + roomNightsBooked +
            ", currencyId=" + currencyId +
            ", currencySymbol='" + currencySymbol + '\'' +
            '}';
    }
}
