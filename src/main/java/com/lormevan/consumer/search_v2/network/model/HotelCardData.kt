package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** What a hotel card of the listing shows. */
data class HotelCardData(
    @SerializedName("meta_data") val metaData: MetaData? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("category_title") val categoryTitle: String? = null,
    @SerializedName("price_config") val priceConfig: PriceConfig? = null,
    @SerializedName("sold_out_config") val soldOutConfig: SoldOutConfig? = null,
    @SerializedName("short_listed") var shortListed: Boolean? = null,
    @SerializedName("hotel_badges") val hotelBadges: List<HotelTag>? = null,
    @SerializedName("hotel_tags") val hotelTags: List<HotelTag>? = null,
    @SerializedName("extra_info") val extraInfo: List<ExtraInfo>? = null,
    @SerializedName("category_tag") val categoryTag: CategoryTag? = null,
    @SerializedName("image_list") val imageList: List<String>? = null,
    @SerializedName("deal") val deal: HotelDeal? = null,
    @SerializedName("one_liner") val oneLiner: String? = null,
    @SerializedName("sponsored") val sponsored: Sponsored? = null,
    @SerializedName("change_base_hotel_cta") val changeBaseHotelCta: CTA? = null
)
