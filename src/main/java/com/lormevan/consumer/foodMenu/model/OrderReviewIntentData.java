/*
 * Unpacks the extras of an Intent used for order review into fields read through getters. These
 * include the selected menu items, an optional Discount and an int array of complimentary item
 * counts. One field, isComplimentaryFoodMenu, is derived rather than read. Each missing extra
 * leaves null, 0 or false.
 */
package com.lormevan.consumer.foodMenu.model;

import android.content.Intent;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.MenuItem;

import java.util.ArrayList;

public class OrderReviewIntentData {
    private String mealType;
    private String roomNumber;
    private Booking booking;
    private String currencySymbol;
    private int bookingId;
    private boolean isDeliveryLater;
    private boolean isPreCheckInOrder;
    private int[] freeItemsCount;
    private boolean isComplimentaryFoodMenu;
    private String startTime;
    private ArrayList<MenuItem> selectedMenuItems;
    private Discount discount;
    public OrderReviewIntentData(Intent intent) {
        // With a null intent every field keeps its default, so isComplimentaryFoodMenu stays
        // false.
        if(intent == null) return;
        mealType = intent.getStringExtra("meal_type");
        roomNumber = intent.getStringExtra("room_number");
        booking = intent.getParcelableExtra("booking_object");
        currencySymbol = intent.getStringExtra("currency_symbol");
        bookingId = intent.getIntExtra("booking_id", 0);
        isDeliveryLater = intent.getBooleanExtra("delivery_later", false);
        isPreCheckInOrder = intent.getBooleanExtra("is_pre_check_in_order", false);
        // Null when the complimentary_food_items_count extra is absent.
        freeItemsCount = intent.getIntArrayExtra("complimentary_food_items_count");
        // Calling equalsIgnoreCase on the literal avoids a NullPointerException when meal_type is
        // absent. For example, "breakfast" or "BREAKFAST" gives true, while "Lunch" or null gives
        // false. This line relies on mealType having been read above.
        isComplimentaryFoodMenu = ("Breakfast").equalsIgnoreCase(mealType);
        startTime = intent.getStringExtra("start_time");
        // Expects the extra to be a parcelable array list of MenuItem; null when absent.
        selectedMenuItems = intent.getParcelableArrayListExtra("selected_food_items_list");
        discount = intent.getParcelableExtra("discount_object");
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

    public Discount getDiscount() {
        return discount;
    }

    public int[] getFreeItemsCount() {
        return freeItemsCount;
    }

    public String getMealType() {
        return mealType;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public ArrayList<MenuItem> getSelectedMenuItems() {
        return selectedMenuItems;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isComplimentaryFoodMenu() {
        return isComplimentaryFoodMenu;
    }

    public boolean isDeliveryLater() {
        return isDeliveryLater;
    }

    public boolean isPreCheckInOrder() {
        return isPreCheckInOrder;
    }
}
