package com.lormevan.consumer.softcheckin.manualCheckIn.location

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The soft check-in's location step: the guest checks in with the device's position. */
@Parcelize
class LocationWidgetConfig(val data: LocationWidgetData? = null) : OyoWidgetConfig() {
    override fun getType() = "location_widget"

    override fun getTypeInt() = 3004
}
