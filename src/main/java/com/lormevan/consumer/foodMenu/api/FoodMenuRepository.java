package com.lormevan.consumer.foodMenu.api;

import com.lormevan.consumer.api.model.FoodMenuResponse;
import com.lormevan.consumer.api.model.FoodOrderApiModel;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.ResponseListener;

/** The food menu screen's calls: a booking's menu for a meal type, and an order from it. */
public class FoodMenuRepository extends BaseRequestManager {

    /** GET bookings/{id}/food_menu?meal_type=: the menu of the booking's hotel for the meal. */
    public void fetchMenu(int bookingId, String mealType, ResponseListener<FoodMenuResponse> listener) {
        startRequest(new ApiRequestBuilder<>(FoodMenuResponse.class).get()
                .url(bookingUrl(bookingId) + "/food_menu?meal_type=" + mealType)
                .tag(getRequestTag()).listener(listener).build());
    }

    /** POST bookings/{id}/food_orders: the order, answered with its amount and status. */
    public void placeOrder(FoodOrderApiModel order, ResponseListener<FoodOrderApiModel> listener) {
        startRequest(new ApiRequestBuilder<>(FoodOrderApiModel.class).post()
                .url(bookingUrl(order.order.bookingId) + "/food_orders").body(order.toJson())
                .tag(getRequestTag()).listener(listener).build());
    }

    private static String bookingUrl(int bookingId) {
        return ApiEndpoints.getBaseUrl() + "/api/v2/bookings/" + bookingId;
    }
}
