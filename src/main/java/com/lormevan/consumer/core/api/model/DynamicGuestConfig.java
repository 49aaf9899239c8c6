package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/** One guest category of the calendar config with its ranges. */
public class DynamicGuestConfig extends BaseModel {

    @SerializedName("data")
    private List<CategoryData> categoryData;

    /** A room's count of each key, as the guest picker shows it. */
    public transient HashMap<String, Integer> guestKeyCount;

    public List<CategoryData> getCategoryData() {
        return categoryData;
    }
}
