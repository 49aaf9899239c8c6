package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The banner under a price-saving row (a plan's price), with its colours and CTAs. */
data class PriceSaveDetailItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null,
    @SerializedName("subtitle_color") val subtitleColor: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("price_color") val priceColor: String? = null,
    @SerializedName("slasher_price") val slasherPrice: String? = null,
    @SerializedName("slasher_price_color") val slasherPriceColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
    @SerializedName("ctas") var ctas: MutableList<CTA>? = null
)
