package com.lormevan.consumer.oyowizard.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import unnamed.PlanBenefit;

/** A wizard membership plan: its name, price (with the slashed and actual prices and the discount), country, theme colour, tag and benefits. */
public class Plan extends BaseModel {
    private String name;
    private double price;
    @SerializedName("slasher_price")
    private double slasherPrice;
    @SerializedName("actual_price")
    private double actualPrice;
    private double percentage;
    @SerializedName("discount_flat_value")
    private double discountFlatValue;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("country_name")
    private String countryName;
    private String theme;
    private String validity;
    private String description;
    @SerializedName("image_url")
    private String imageUrl;
    private String tag;
    private List<PlanBenefit> benefits;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public double getSlasherPrice() {
        return slasherPrice;
    }

    public void setSlasherPrice(double slasherPrice) {
        this.slasherPrice = slasherPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getDiscountFlatValue() {
        return discountFlatValue;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getTheme() {
        return theme;
    }

    public String getValidity() {
        return validity;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTag() {
        return tag;
    }

    public List<PlanBenefit> getBenefits() {
        return benefits;
    }
}
