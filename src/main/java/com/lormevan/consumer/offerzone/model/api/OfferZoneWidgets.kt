package com.lormevan.consumer.offerzone.model.api

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The offer zone page's widgets as the server sends them: header widgets and the page's list. */
data class OfferZoneWidgets(
    @SerializedName("header_widgets") val headerWidgets: List<OyoWidgetConfig>? = null,
    @SerializedName("widgets") val widgetsList: List<OyoWidgetConfig>? = null
)
