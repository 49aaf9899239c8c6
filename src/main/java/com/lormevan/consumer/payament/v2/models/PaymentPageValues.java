package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;

/**
 * Values that the payment page sets for the order it pays: the amount to pay, its currency symbol and
 * the country; each is null when the page leaves it to the order.
 */
public class PaymentPageValues {

    private Double amount;

    @SerializedName("currency_symbol")
    private String currencySymbol;

    @SerializedName("country_id")
    private Integer countryId;

    public Double getAmount() {
        return amount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Integer getCountryId() {
        return countryId;
    }
}
