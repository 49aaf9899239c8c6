package com.lormevan.consumer.softcheckin.widgets.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The soft check-in's ask to turn the device's location on. */
@Parcelize
class LocationEnableWidgetConfig(val data: TextCtaWidgetData? = null) : OyoWidgetConfig() {
    override fun getType() = "location_enable_widget"

    override fun getTypeInt() = 3007
}
