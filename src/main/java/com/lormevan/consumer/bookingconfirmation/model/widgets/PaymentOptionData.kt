package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.MarqueeWidgetItem
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** What a partial-payment tab shows when selected: its rows, its CTA (and the preferred-payment CTA), its offer timer and its analytics label. */
data class PaymentOptionData(
    @SerializedName("category") val category: String? = null,
    @SerializedName("ga_label") val gaLabel: String? = null,
    @SerializedName("data") val data: List<PaymentData>? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("preferred_cta") val preferredCta: CTA? = null,
    @SerializedName("offer_timer") val offerTimer: MarqueeWidgetItem? = null
)
