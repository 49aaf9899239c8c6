package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.adapter.HotelPriceSavingAdapter

/** A hotel page banner's tap: its pricing detail (the CTAs and the wizard state) and the listener of the plan sheet it opens. */
data class BannerData(
    @SerializedName("pricing_detail") val pricingDetail: PricingDetail = PricingDetail(),
    @Transient val listener: HotelPriceSavingAdapter.PolicyCallback? = null
) {
    data class PricingDetail(
        @SerializedName("ctas") val ctas: List<CTA?>? = null,
        @SerializedName("state") val state: String? = null
    )
}
