package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The first search page's row of city tiles. */
class SearchPage1RoundedCityTileConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: SearchPage1CityData? = null
) : OyoWidgetConfig() {
    override fun getType() = "sp1_rounded_city_tile"
    override fun getTypeInt() = 333
}

data class SearchPage1CityData(
    @SerializedName("cities") val cities: List<SearchPage1City>? = null
)

/** A city tile: its name and image, the link its tap follows, and the deal line under it. */
data class SearchPage1City(
    @SerializedName("city_id") val cityId: Int? = null,
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null,
    @SerializedName("image_size") val imageSize: Int? = null,
    @SerializedName("text_style") val textStyle: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("info_text") val infoText: String? = null,
    @SerializedName("show_arrow") val showArrow: Boolean? = null
)
