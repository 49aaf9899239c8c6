package com.lormevan.consumer.search_v2.network.model

import com.lormevan.consumer.api.model.TaxInfo

import com.google.gson.annotations.SerializedName

/** A hotel card's prices, as the server formats them. */
data class PriceConfig(
    @SerializedName("room_price") val roomPrice: String? = null,
    @SerializedName("slasher_price") val slasherPrice: String? = null,
    @SerializedName("discounts") val discounts: List<Discount>? = null,
    @SerializedName("tax_info") val taxInfo: TaxInfo? = null
)
