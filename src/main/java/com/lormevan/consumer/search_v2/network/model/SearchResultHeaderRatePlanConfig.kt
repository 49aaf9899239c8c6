package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/**
 * The rate plan part of the listing header (and of the hotel page's rate plan widget).
 */
data class SearchResultHeaderRatePlanConfig(
    @SerializedName("data") val data: RatePlanWidgetData? = null,
)
