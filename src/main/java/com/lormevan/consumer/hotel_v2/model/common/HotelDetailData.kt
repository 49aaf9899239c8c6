package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.annotations.SerializedName

/** The hotel API's answer for the hotel page; a page opened from a search also adds the hotel to the recent searches. */
data class HotelDetailData(
    @SerializedName("data") val data: HotelDetailDataModel? = null,
    @SerializedName("add_to_recent_search") val isAddToRecentSearch: Boolean = false
)
