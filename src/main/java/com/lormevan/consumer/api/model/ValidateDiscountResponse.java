/*
 * Read-only response wrapper exposing the coupon result and the oyo_money_distribution breakup;
 * couponResponse has no @SerializedName, so it maps to a JSON key of the same name.
 */
package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.AnalyticsEvent;

public class ValidateDiscountResponse extends BaseModel {

    private AnalyticsEvent couponResponse;

    @SerializedName("oyo_money_distribution")
    private OyoMoneyBreakup oyoMoneyBreakup;

    public AnalyticsEvent getCouponResponse() {
        return couponResponse;
    }

    public OyoMoneyBreakup getOyoMoneyBreakup() {
        return oyoMoneyBreakup;
    }
}
