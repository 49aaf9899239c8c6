package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/** An availability request for a booking being modified: its hotel, new dates, rooms and room category. */
public class BookingAvailabilityParams extends BaseModel {
    @SerializedName("hotel_id")
    public int hotelId;

    @SerializedName("invoice_number")
    public String invoiceNumber;

    @SerializedName("checkin")
    public String checkIn;

    @SerializedName("checkout")
    public String checkOut;

    @SerializedName("rooms_config")
    public String roomsConfig;

    @SerializedName("currency")
    public String currency;

    @SerializedName("coupon_code")
    public String couponCode;

    @SerializedName("room_category_id")
    public int roomCategoryId;

    @SerializedName("bundle_id")
    public int bundleId;

    @SerializedName("guests")
    public int guests;

    public BookingAvailabilityParams(int hotelId, String invoiceNumber, String checkIn, String checkOut,
                                     String roomsConfig, String currency, String couponCode, int roomCategoryId,
                                     int bundleId, int guests) {
        this.hotelId = hotelId;
        this.invoiceNumber = invoiceNumber;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.roomsConfig = roomsConfig;
        this.currency = currency;
        this.couponCode = couponCode;
        this.roomCategoryId = roomCategoryId;
        this.bundleId = bundleId;
        this.guests = guests;
    }
}
