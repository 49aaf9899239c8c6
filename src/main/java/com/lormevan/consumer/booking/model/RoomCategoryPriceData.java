package com.lormevan.consumer.booking.model;

import unnamed.JsonName;

public class RoomCategoryPriceData {

    @JsonName("room_category_id")
    public int roomCategoryId;

    @JsonName("status")
    public String status;

    @JsonName("message")
    public String message;

    @JsonName("amount")
    public double amount;

    @JsonName("display_amount")
    public String displayAmount;

    @JsonName("slasher_amount")
    public int slasherAmount;

    @JsonName("discount")
    public int discount;

    /**
     * The comparison is case-sensitive and null-safe. A null or "SUCCESS" status gives false.
     */
    public boolean isSuccess() {
        return "success".equals(status);
    }
}
