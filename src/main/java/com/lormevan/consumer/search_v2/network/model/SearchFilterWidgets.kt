package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The filter page as the server sends it: header widgets, footer and the filter widgets. */
data class SearchFilterWidgets(
    @SerializedName("header") val header: List<OyoWidgetConfig?>? = null,
    @SerializedName("footer") val footer: List<FilterFooterConfig?>? = null,
    @SerializedName("widgets") val widgets: List<OyoWidgetConfig?>? = null
)
