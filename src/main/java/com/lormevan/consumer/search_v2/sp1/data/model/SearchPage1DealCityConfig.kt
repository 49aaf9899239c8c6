package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The first search page's row of cities with their deals. */
class SearchPage1DealCityConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_style") val titleStyle: String? = null,
    @SerializedName("data") val data: SearchPage1CityData? = null
) : OyoWidgetConfig() {
    override fun getType() = "sp1_deal_city"
    override fun getTypeInt() = 336
}
