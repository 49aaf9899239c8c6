package com.lormevan.consumer.oyocash.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * One row of the app cash history: a credit or a debit of an amount, with its title and time.
 */
public class OyoCashTransaction extends BaseModel {

    @SerializedName("title")
    private String title;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("currency_symbol")
    private String currencySymbol;

    @SerializedName("amount")
    private String amount;

    @SerializedName("is_credited")
    private boolean credited;

    public String getTitle() {
        return title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isCredited() {
        return credited;
    }
}
