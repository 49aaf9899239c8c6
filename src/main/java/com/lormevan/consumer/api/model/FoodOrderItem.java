/*
 * One order line: food type, item name, price, quantity and the menu item's id taken from
 * "food_menu_item_id".
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class FoodOrderItem extends BaseModel {
    @SerializedName("food_type")
    public String foodType;

    @SerializedName("food_item_name")
    public String name;

    public double price;

    public int quantity;

    @SerializedName("food_menu_item_id")
    public int id;
}
