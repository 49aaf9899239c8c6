package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** What a hotel card of the listing shows. */
data class HotelCardData(
    @SerializedName("meta_data") val metaData: MetaData? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("category_title") val categoryTitle: String? = null,
    @SerializedName("price_config") val priceConfig: PriceConfig? = null,
    @SerializedName("sold_out_config") val soldOutConfig: SoldOutConfig? = null,
    @SerializedName("short_listed") var shortListed: Boolean? = null,
    @SerializedName("hotel_badges") val hotelBadges: List<HotelTag>? = null
)
