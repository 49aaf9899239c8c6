package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The room categories (MRC) widget of the hotel page, and the rate plan sheet's content. */
@Parcelize
class HotelMrcConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: MrcData? = null,
) : OyoWidgetConfig() {
    /** Whether the rate plan widget shows its loader. */
    @IgnoredOnParcel
    var loaderVisibility: Boolean? = null

    override fun getType() = "hotel_mrc"

    override fun getTypeInt() = 174
}
