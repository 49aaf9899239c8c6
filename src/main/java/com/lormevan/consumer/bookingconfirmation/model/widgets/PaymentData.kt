package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon

/** One row of a payment option (the amount to show, the preferred payment...), told apart by its category. */
data class PaymentData(
    @SerializedName("category") val category: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_icon_code") val titleIconCode: Int? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("subtitle_icon_code") val subtitleIconCode: Int? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("slasher_price") val slasherPrice: String? = null,
    @SerializedName("offers") val offers: List<Coupon?>? = null
)
