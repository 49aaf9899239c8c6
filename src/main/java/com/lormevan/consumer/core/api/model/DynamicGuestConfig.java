package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One guest category of the calendar config with its ranges. */
public class DynamicGuestConfig extends BaseModel {

    @SerializedName("category_title")
    private String categoryTitle;

    @SerializedName("category")
    private String category;

    @SerializedName("data")
    private List<CategoryData> categoryData;

    @SerializedName("category_cta")
    private GenericCTA categoryCta;

    public DynamicGuestConfig(String categoryTitle, String category, List<CategoryData> categoryData,
            GenericCTA categoryCta) {
        this.categoryTitle = categoryTitle;
        this.category = category;
        this.categoryData = categoryData;
        this.categoryCta = categoryCta;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getCategory() {
        return category;
    }

    public List<CategoryData> getCategoryData() {
        return categoryData;
    }

    public GenericCTA getCategoryCta() {
        return categoryCta;
    }
}
