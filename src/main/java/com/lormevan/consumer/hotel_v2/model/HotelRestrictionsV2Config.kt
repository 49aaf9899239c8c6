package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The hotel's restrictions as tags (second version). */
@Parcelize
class HotelRestrictionsV2Config : OyoWidgetConfig() {
    @IgnoredOnParcel
    @SerializedName("title")
    var title: String? = null

    /** The policies that the widget shows (its restriction tags among them). */
    @IgnoredOnParcel
    @SerializedName("data")
    var data: HotelRestrictionsV2DataConfig? = null

    override fun getType() = "hotel_restrictions_v2"

    override fun getTypeInt() = 220
}
