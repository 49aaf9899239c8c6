package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** What the offers widget hands the hotel page when its coupons are opened: the widget's CTA, the coupon shown and the best offer's tag. */
data class OffersWidgetData(
    @SerializedName("right_cta") val rightCta: CTA? = null,
    @SerializedName("coupon_text") val couponText: String? = null,
    @SerializedName("applied_coupon") val appliedCoupon: String? = null,
    @SerializedName("best_offer_tag") val bestOfferTag: TagData? = null
)
