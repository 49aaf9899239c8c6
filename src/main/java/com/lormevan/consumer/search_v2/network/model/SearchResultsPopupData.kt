package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel

/** The listing popup's title and the CTA its tap opens. */
data class SearchResultsPopupData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("positive_cta") val positiveCta: ClickToActionModel? = null
)
