package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The first search page's search button. */
class SearchPage1SearchButtonConfig(
    @SerializedName("data") val data: SearchButtonWidgetData? = null
) : OyoWidgetConfig() {
    override fun getType() = "sp1_search_button"
    override fun getTypeInt() = 332
}

/** The button and, for a city search, the city it searches. */
data class SearchButtonWidgetData(
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("city_id") val cityId: Int? = null
)
