package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/**
 * One timed strip of an offer: its text (a format with one %s for the remaining time), an icon
 * glyph, its colours and the moment (epoch seconds) the offer ends.
 */
data class MarqueeWidgetItem(
    @SerializedName("text") val text: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("timestamp") val timeStamp: Long? = null
)
