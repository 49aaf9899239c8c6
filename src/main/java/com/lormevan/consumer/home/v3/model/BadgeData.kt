package com.lormevan.consumer.home.v3.model

import com.google.gson.annotations.SerializedName

/** The badge on a grouped home item: its text, drawn in its colour on its background colour. */
data class BadgeData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null
)
