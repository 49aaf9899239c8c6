package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** The tip shown once over a filter item: its text and how long it stays, in ms. */
data class ToolTipData(
    @SerializedName("display_text") val displayText: String? = null,
    @SerializedName("display_time") val displayTime: Long? = null
)
