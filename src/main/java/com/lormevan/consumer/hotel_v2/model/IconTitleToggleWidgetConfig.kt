package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A row of icon, title and toggle (the booking page's settings switches). */
@Parcelize
class IconTitleToggleWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "icon_title_toggle"

    override fun getTypeInt() = 326
}
