package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** The filter page's title bar: a back or close icon, the title and the clear-all button. */
data class FilterHeaderData(
    @SerializedName("left_cta") val leftCta: SearchCta? = null,
    @SerializedName("page_title") val pageTitle: String? = null,
    @SerializedName("right_cta") val rightCta: SearchCta? = null
)
