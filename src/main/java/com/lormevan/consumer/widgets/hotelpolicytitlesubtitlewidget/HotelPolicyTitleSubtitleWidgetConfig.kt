package com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A hotel policy shown as a title over its sub-title. */
@Parcelize
class HotelPolicyTitleSubtitleWidgetConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
) : OyoWidgetConfig() {
    override fun getType() = "hotel_policy_title_subtitle"

    override fun getTypeInt() = 323
}
