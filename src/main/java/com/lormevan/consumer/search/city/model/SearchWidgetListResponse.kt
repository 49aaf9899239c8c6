package com.lormevan.consumer.search.city.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The widgets of the search landing page, fetched once from the home page and cached. */
data class SearchWidgetListResponse(
    @SerializedName("widgets") val widgets: List<OyoWidgetConfig>? = null,
)
