package com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A hotel policy shown as a title over its sub-title. */
@Parcelize
class HotelPolicyTitleSubtitleWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "hotel_policy_title_subtitle"

    override fun getTypeInt() = 323
}
