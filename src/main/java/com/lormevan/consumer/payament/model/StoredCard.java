package com.lormevan.consumer.payament.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A card saved with the payment gateway, as the payment page lists it (masked number, type, ISIN
 * for the length rules, the gateway's token and references).
 */
public class StoredCard extends BaseModel {

    @SerializedName("card_number")
    public String cardNumber;

    @SerializedName("card_isin")
    public String cardIsin;

    @SerializedName("card_type")
    public String cardType;

    @SerializedName("card_type_image_url")
    public String cardTypeImageUrl;

    @SerializedName("card_exp_month")
    public String cardExpMonth;

    @SerializedName("card_exp_year")
    public String cardExpYear;

    @SerializedName("card_token")
    public String cardToken;

    @SerializedName("entity_type")
    public String entityType;

    @SerializedName("card_fingerprint")
    public String cardFingerprint;

    @SerializedName("card_reference")
    public String cardReference;

    @SerializedName("card_issuer")
    public String cardIssuer;

    @SerializedName("token_data")
    public TokenData tokenData;
}
