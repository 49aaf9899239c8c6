/*
 * Top-level server reply for the brand landing screen, read by Gson. The "data" object holds the
 * current category's widgets and paging, and the "resources_list" array holds the categories shown
 * as tabs.
 */
package com.lormevan.consumer.brandlanding.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BrandLandingResponse {
    @SerializedName("data")
    private BrandCategoryData brandCategoryData;
    @SerializedName("resources_list")
    private List<BrandCategory> brandCategoryList;

    public BrandCategoryData getBrandCategoryData() {
        return brandCategoryData;
    }

    public List<BrandCategory> getBrandCategoryList() {
        return brandCategoryList;
    }

    public void setBrandCategoryData(BrandCategoryData brandCategoryData) {
        this.brandCategoryData = brandCategoryData;
    }

    public void setBrandCategoryList(List<BrandCategory> brandCategoryList) {
        this.brandCategoryList = brandCategoryList;
    }
}
