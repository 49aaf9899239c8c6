package com.lormevan.consumer.search.model

import com.google.gson.annotations.SerializedName

/** A listing hotel's MRC block: the hotel, the header shown before it expands, and its room categories. */
data class HotelListingMrcItemsContainerModel(
    @SerializedName("oyo_id") val oyoId: String? = null,
    @SerializedName("pre_expand_view_header") val preExpandViewHeader: String? = null,
    @SerializedName("item_list") val itemList: List<HotelListingMrcItemModel> = emptyList()
)
