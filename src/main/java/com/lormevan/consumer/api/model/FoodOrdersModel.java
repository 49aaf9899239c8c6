/*
 * Response holding the list of food orders under "food_orders".
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FoodOrdersModel extends BaseModel {

    @SerializedName("food_orders")
    public List<FoodOrder> foodOrders;

}
