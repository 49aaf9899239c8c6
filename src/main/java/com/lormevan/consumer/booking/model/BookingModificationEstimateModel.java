/*
 * Gson target for a booking-modification estimate. It holds the old and new price breakups,
 * per-room-category prices, occupancy counts, and the check-in and check-out strings.
 */
package com.lormevan.consumer.booking.model;

import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingModificationEstimateModel {

    @SerializedName("new_price_breakup")
    public BcpPriceBreakupData newPriceBreakUp;

    @SerializedName("price_breakup")
    public BookingModificationPriceDetails priceDetails;

    @SerializedName("room_category_data")
    public List<RoomCategoryPriceData> roomCategoryData;

    /**
     * Unannotated fields take their own names as JSON keys.
     */
    public boolean success;
    public int discount;
    public String message;
    public int amount;

    /**
     * These keys are mapped to other field names because double is a Java keyword and cannot name
     * a field.
     */
    @SerializedName("single")
    public int singleOccupancy;

    @SerializedName("double")
    public int doubleOccupancy;

    @SerializedName("extra")
    public int extraOccupancy;

    public String checkin;

    public String checkout;

    @SerializedName("modification_info")
    public ModificationInfo modificationInfo;

    @SerializedName("tax_amount")
    public double taxAmount;

}
