package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/**
 * One referral reward: its coupon, discount texts, button, expiry, terms, image and whether it is
 * a deal.
 */
public class RewardInfo {

    @SerializedName("coupon_details")
    private CouponDetail couponDetails;

    @SerializedName("discount_title")
    private String discountTitle;

    @SerializedName("discount_subtitle")
    private String discountSubtitle;

    @SerializedName("cta")
    private Cta cta;

    @SerializedName("expiry_time")
    private String expiryTime;

    @SerializedName("tnc")
    private String tnc;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("deal_id")
    private Boolean dealId;

    public CouponDetail getCouponDetails() {
        return couponDetails;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public String getDiscountSubtitle() {
        return discountSubtitle;
    }

    public Cta getCta() {
        return cta;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getTnc() {
        return tnc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getDealId() {
        return dealId;
    }
}
