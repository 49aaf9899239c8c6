package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The first search page's widgets, as the server lists them. */
class SearchPage1Response(
    @SerializedName("data") val data: List<OyoWidgetConfig?>? = null
)
