package com.lormevan.consumer.hotel_v2.model.hotelcoupon

import com.lormevan.consumer.hotel_v2.model.TagData

import com.lormevan.consumer.hotel_v2.model.PriceSaveItem

/** A tap on a price saving row's "more coupons": the coupons page to open, for the row's coupon. */
data class MoreCouponsEventData(
    val url: String?,
    val priceSaveItem: PriceSaveItem?,
    val newPricingWidget: Boolean?,
    val tag: TagData?
)
