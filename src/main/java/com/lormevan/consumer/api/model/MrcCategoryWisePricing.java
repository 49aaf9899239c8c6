package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

/** The pricing of one room category of a hotel: whether its prices include the taxes, and the taxes. */
public class MrcCategoryWisePricing {

    @SerializedName("tax_clusivity")
    private String taxClusivity;

    @SerializedName("tax_info")
    private TaxInfo taxInfo;

    /** "exclusive" when the taxes come on top of the prices. */
    public String getTaxClusivity() {
        return taxClusivity;
    }

    public TaxInfo getTaxInfo() {
        return taxInfo;
    }
}
