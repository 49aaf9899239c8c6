package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * A page of a search's listing: its widgets (the hotel cards), whether a further page follows, and
 * the header's filter strip (its rate plan chip).
 */
data class SearchResultsResponse(
    @SerializedName("widgets") val widgets: List<OyoWidgetConfig>? = null,
    @SerializedName("has_more") val hasMore: Boolean? = null,
    @SerializedName("header_filter") val headerFilter: SearchResultsHeaderFilterConfig? = null
)
