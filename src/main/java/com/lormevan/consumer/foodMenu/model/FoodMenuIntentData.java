/*
 * Unpacks the extras of an Intent that opens the food menu into read-only fields, reading each key
 * once in the constructor. Each missing extra falls back to 0, false or null.
 */
package com.lormevan.consumer.foodMenu.model;

import android.content.Intent;

import com.lormevan.consumer.api.model.Booking;

public class FoodMenuIntentData {
    private int bookingId;
    private String mealType;
    private String roomNumber;
    private Booking booking;
    private boolean isViewOnly;
    private boolean isDeliveryLater;
    private boolean isPreCheckInOrder;
    private String currencySymbol;
    public FoodMenuIntentData(Intent intent) {
        // A null intent leaves every field at its Java default: bookingId is 0, all flags are
        // false and all references are null. Callers get the same values as from an intent with no
        // extras.
        if(intent ==null) return;
        bookingId = intent.getIntExtra("booking_id", 0);
        mealType = intent.getStringExtra("meal_type");
        roomNumber = intent.getStringExtra("room_number");
        // Null when the booking_object extra is absent. The assignment compiles only because
        // Booking is Parcelable.
        booking = intent.getParcelableExtra("booking_object");
        isViewOnly = intent.getBooleanExtra("is_view_only", false);
        isDeliveryLater = intent.getBooleanExtra("delivery_later", false);
        isPreCheckInOrder = intent.getBooleanExtra("is_pre_check_in_order", false);
        currencySymbol = intent.getStringExtra("currency_symbol");
    }

    public Booking getBooking() {
        return booking;
    }

    public int getBookingId() {
        return bookingId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getMealType() {
        return mealType;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public boolean isDeliveryLater() {
        return isDeliveryLater;
    }

    public boolean isPreCheckInOrder() {
        return isPreCheckInOrder;
    }

    public boolean isViewOnly() {
        return isViewOnly;
    }
}
