/*
 * Gson target for one room category's price result: amounts, discount, a message and a status
 * string.
 */
package com.lormevan.consumer.booking.model;

import com.google.gson.annotations.SerializedName;

public class RoomCategoryPriceData {

    @SerializedName("room_category_id")
    public int roomCategoryId;

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    @SerializedName("amount")
    public double amount;

    @SerializedName("display_amount")
    public String displayAmount;

    @SerializedName("slasher_amount")
    public int slasherAmount;

    @SerializedName("discount")
    public int discount;

    /**
     * The match is case-sensitive. Only the exact text success gives true, while null or Success
     * gives false.
     */
    public boolean isSuccess() {
        return "success".equals(status);
    }
}
