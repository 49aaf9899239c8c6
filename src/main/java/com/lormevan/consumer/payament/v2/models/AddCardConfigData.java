package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.BinMappings;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;

import unnamed.AnalyticsEvent;

/** The add-card row's data: the card type and the card details once entered, and the BINs it serves. */
public final class AddCardConfigData {
    @SerializedName("mode_name")
    private String modeName;
    @SerializedName("card_type")
    private String cardType;
    @SerializedName("card_info")
    private AnalyticsEvent cardInfo;
    @SerializedName("pay_later_info")
    private PayLaterPaymentInfo payLaterInfo;
    @SerializedName("bin_mappings")
    private BinMappings binMappings;

    public String getModeName() {
        return modeName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public AnalyticsEvent getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(AnalyticsEvent cardInfo) {
        this.cardInfo = cardInfo;
    }

    public PayLaterPaymentInfo getPayLaterInfo() {
        return payLaterInfo;
    }

    public void setPayLaterInfo(PayLaterPaymentInfo payLaterInfo) {
        this.payLaterInfo = payLaterInfo;
    }

    public BinMappings getBinMappings() {
        return binMappings;
    }
}
