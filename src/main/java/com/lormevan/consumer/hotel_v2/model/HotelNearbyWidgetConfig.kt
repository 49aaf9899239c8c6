package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The places near the hotel. */
@Parcelize
class HotelNearbyWidgetConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: HotelNearbyWidgetData? = null
) : OyoWidgetConfig() {
    /** Where the places' load stands (OyoWidgetConfig.DataState); null before the first load. */
    @IgnoredOnParcel
    var dataState: Int? = null

    override fun getType() = "hotel_nearby"

    override fun getTypeInt() = 217
}
