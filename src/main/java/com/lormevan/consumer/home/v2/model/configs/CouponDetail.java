package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/**
 * A reward card's coupon tag: the coupon code and its colours.
 */
public class CouponDetail {

    @SerializedName("coupon_text")
    private String couponText;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("text_color")
    private String textColor;

    public String getCouponText() {
        return couponText;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
