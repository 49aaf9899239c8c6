package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The offers widget of the hotel and booking pages. */
@Parcelize
class OffersWidgetConfig : OyoWidgetConfig() {
    /** The offers (coupons) that the widget lists. */
    @IgnoredOnParcel
    var offers: List<Coupon?>? = null

    @IgnoredOnParcel
    @OyoWidgetConfig.DataState
    var dataState: Int = OyoWidgetConfig.DataState.TO_BE_LOADED

    /** Shown as applied: the page's price now has one of these offers. */
    @IgnoredOnParcel
    var showSelected: Boolean = false

    override fun getType() = "offers"

    override fun getTypeInt() = 289
}
