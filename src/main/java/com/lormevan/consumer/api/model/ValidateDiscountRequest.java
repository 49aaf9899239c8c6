/*
 * Request body for validating a discount code. Callers set the twelve values through setters, Gson
 * writes them under the JSON keys given by @SerializedName, and the same values can travel between
 * Android components as a Parcelable. There are no getters, so the object is filled and then
 * handed off whole. writeToParcel and the Parcel constructor handle the fields in one fixed order
 * that must stay in step.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class ValidateDiscountRequest extends BaseModel implements Parcelable {


    @SerializedName("code")
    private String code;

    @SerializedName("amount")
    private double amount;

    @SerializedName("checkin")
    private String checkInDate;

    @SerializedName("checkout")
    private String checkOutDate;

    @SerializedName("rooms")
    private int rooms;

    @SerializedName("hotel_id")
    private int hotelId;

    @SerializedName("rooms_config")
    private String roomsConfig;

    @SerializedName("room_category_id")
    private int roomCategoryId;

    @SerializedName("oyo_money_applicable")
    private double oyoMoneyApplicable;

    private String channel;
    private String source;

    @SerializedName("policy_name")
    private String policyName;

    /**
     * Leaves numeric fields at 0 and strings at null until the setters are called; Gson can build
     * instances through this no-argument constructor.
     */
    public ValidateDiscountRequest() {
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setOyoMoneyApplicable(double oyoMoneyApplicable) {
        this.oyoMoneyApplicable = oyoMoneyApplicable;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setRoomsConfig(String roomsConfig) {
        this.roomsConfig = roomsConfig;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setRoomCategoryId(int roomCategoryId) {
        this.roomCategoryId = roomCategoryId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeDouble(this.amount);
        dest.writeString(this.checkInDate);
        dest.writeString(this.checkOutDate);
        dest.writeInt(this.rooms);
        dest.writeInt(this.hotelId);
        dest.writeString(this.roomsConfig);
        dest.writeInt(this.roomCategoryId);
        dest.writeDouble(this.oyoMoneyApplicable);
        dest.writeString(this.channel);
        dest.writeString(this.source);
        dest.writeString(this.policyName);
    }

    /**
     * Reads in the exact order of writeToParcel; adding a field in only one of the two places
     * would shift every later read.
     */
    public ValidateDiscountRequest(Parcel in) {
        this.code = in.readString();
        this.amount = in.readDouble();
        this.checkInDate = in.readString();
        this.checkOutDate = in.readString();
        this.rooms = in.readInt();
        this.hotelId = in.readInt();
        this.roomsConfig = in.readString();
        this.roomCategoryId = in.readInt();
        this.oyoMoneyApplicable = in.readDouble();
        this.channel = in.readString();
        this.source = in.readString();
        this.policyName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object from a parcel.
     */
    public static final Creator<ValidateDiscountRequest> CREATOR = new Creator<ValidateDiscountRequest>() {
        @Override
        public ValidateDiscountRequest createFromParcel(Parcel source) {
            return new ValidateDiscountRequest(source);
        }

        @Override
        public ValidateDiscountRequest[] newArray(int size) {
            return new ValidateDiscountRequest[size];
        }
    };
}
