package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** The corporate banner's tip: its texts and the rooms used of the total. */
data class TipData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("used_room") val usedRoom: Int? = null,
    @SerializedName("total_room") val totalRoom: Int? = null
)
