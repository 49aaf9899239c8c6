package com.lormevan.consumer.payament.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The network token of a saved card: its value and expiry, sent as "card_token_data".
 */
public class TokenData extends BaseModel {

    @SerializedName("value")
    private String value;

    @SerializedName("expiration")
    private String expiration;

    public String getValue() {
        return value;
    }

    public String getExpiration() {
        return expiration;
    }
}
