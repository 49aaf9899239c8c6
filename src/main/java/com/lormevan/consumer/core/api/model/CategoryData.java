package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One guest range of a guest config entry: its key (e.g. "range_2"), texts, limits and the count that
 * it starts from (a room's own count once the picker has built it).
 */
public class CategoryData extends BaseModel {

    @SerializedName("subcategory_text")
    private String subcategoryText;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("category")
    private String category;

    @SerializedName("sub_key")
    private String key;

    @SerializedName("max_limit")
    private Integer maxLimit;

    @SerializedName("min_limit")
    private Integer minLimit;

    @SerializedName("default")
    private Integer defaultCount;

    @SerializedName("sub_category_cta")
    private GenericCTA subCategoryCta;

    public CategoryData(String subcategoryText, String subtitle, String category, String key, Integer maxLimit,
            Integer minLimit, Integer defaultCount, GenericCTA subCategoryCta) {
        this.subcategoryText = subcategoryText;
        this.subtitle = subtitle;
        this.category = category;
        this.key = key;
        this.maxLimit = maxLimit;
        this.minLimit = minLimit;
        this.defaultCount = defaultCount;
        this.subCategoryCta = subCategoryCta;
    }

    public String getSubcategoryText() {
        return subcategoryText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getKey() {
        return key;
    }

    public String getCategory() {
        return category;
    }

    public Integer getMaxLimit() {
        return maxLimit;
    }

    public Integer getMinLimit() {
        return minLimit;
    }

    public Integer getDefault() {
        return defaultCount;
    }

    public void setDefault(Integer defaultCount) {
        this.defaultCount = defaultCount;
    }

    public GenericCTA getSubCategoryCta() {
        return subCategoryCta;
    }
}
