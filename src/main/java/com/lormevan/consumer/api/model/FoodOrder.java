/*
 * Describes one food order for a booking: room, schedule, notes, amount, status, meal type, line
 * items and discount code. The fields without an annotation use their field names as JSON keys
 * under the naming policy.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FoodOrder extends BaseModel {
    @SerializedName("booking_id")
    public int bookingId;

    @SerializedName("notes")
    public String notes;

    @SerializedName("scheduled_delivery_time")
    public String scheduledDeliveryTime;

    @SerializedName("room_no")
    public String roomNumber;

    public double amount;

    public String status;

    @SerializedName("meal_type")
    public String mealType;

    @SerializedName("food_order_items")
    public List<FoodOrderItem> foodOrderItems;

    @SerializedName("discount_code")
    public String discountCode;
}
