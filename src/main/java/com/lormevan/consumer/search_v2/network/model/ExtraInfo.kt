package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/**
 * One line of extra information on a search result's hotel card: its text and colours, and an
 * icon (URL) or a badge icon (an icon code, or a URL or name).
 */
data class ExtraInfo(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("text_size")
    val textSize: Float? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("badge_icon")
    val badgeIcon: String? = null,
)
