/*
 * Menu response carrying the food categories and an optional discount object.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.foodMenu.model.Discount;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FoodMenuResponse extends BaseModel {
    @SerializedName("menu_categories")
    public List<FoodCategory> foodCategories;

    private Discount discount;

    public Discount getDiscount() {
        return discount;
    }
}
