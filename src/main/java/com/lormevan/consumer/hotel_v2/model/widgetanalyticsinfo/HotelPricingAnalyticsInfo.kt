package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo

/** The pricing widget's analytics: the prices shown, the payment type and the coupon applied. */
class HotelPricingAnalyticsInfo @JvmOverloads constructor(
    val paymentType: String? = null,
    val couponCode: String? = null,
    val actualPrice: Double? = null,
    val finalPrice: Double? = null,
    val discount: Double? = null,
    val isMysteryOffer: Boolean? = null
) : HotelWidgetAnalyticsInfo("hotel_pricing")
