package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** The prices of one room category as the server formats them for display. */
public class MrcCategoryWiseDisplayPricing {
    @SerializedName("reduced_price")
    private String reducedPrice;
    @SerializedName("slasher_price")
    private String slasherPrice;
    @SerializedName("discount_percentage")
    private Integer discountPercentage;
    @SerializedName("wizard_discount_percentage")
    private Integer wizardDiscountPercentage;

    public String getReducedPrice() {
        return reducedPrice;
    }

    public String getSlasherPrice() {
        return slasherPrice;
    }

    public Integer getDiscountPercentage() {
        return discountPercentage;
    }

    public Integer getWizardDiscountPercentage() {
        return wizardDiscountPercentage;
    }
}
