package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** One guest range of a guest config entry: its key (e.g. "range_2") and category name. */
public class CategoryData extends BaseModel {

    @SerializedName("sub_key")
    private String key;

    @SerializedName("category")
    private String category;

    public String getKey() {
        return key;
    }

    public String getCategory() {
        return category;
    }
}
