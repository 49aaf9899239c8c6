package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** A title and its subtitle. */
data class TitleSubtitleData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
)
