package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One guest category of the calendar config with its ranges. */
public class DynamicGuestConfig extends BaseModel {

    @SerializedName("data")
    private List<CategoryData> categoryData;

    public List<CategoryData> getCategoryData() {
        return categoryData;
    }
}
