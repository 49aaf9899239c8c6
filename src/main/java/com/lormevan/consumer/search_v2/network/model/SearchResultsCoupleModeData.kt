package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** The couple-friendly row: icon, title, the button's text and the search parameter it sets. */
data class SearchResultsCoupleModeData(
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("btn_text") val btnText: String? = null,
    @SerializedName("cta_key_value") val ctaKeyValue: SearchCtaKeyValue? = null
)
