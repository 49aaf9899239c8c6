package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.JsonUtils;

/**
 * A coupon that the API applies to a hotel's price on its own. A validated code comes back with
 * its type ("Discount", "Cashback", "REFERRAL"), the discount, an optional message and any
 * additional cashback.
 */
public class Coupon extends BaseModel {
    public String code;

    public String type;

    public double discount;

    public String message;

    @SerializedName("additional_cashback")
    public double additionalCashback;

    public boolean success;

    /** Parses a coupon validation answer. */
    public static Coupon newInstance(String json) {
        return JsonUtils.fromJsonString(json, Coupon.class);
    }

    public boolean isSuccess() {
        return success;
    }

    /** What comes off the price now: a cashback coupon pays back later, so it takes nothing off. */
    public double getCurrentDiscount() {
        return "Cashback".equalsIgnoreCase(type) ? 0 : discount;
    }
}
