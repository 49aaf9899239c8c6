package com.lormevan.consumer.softcheckin.manualCheckIn.locationError

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize
import unnamed.LocationErrorWidgetPlugin

/** The soft check-in's location error: why the guest's position can't check them in. */
@Parcelize
class LocationErrorWidgetConfig(val data: LocationErrorWidgetWidgetData? = null) : OyoWidgetConfig() {
    override fun getType() = "location_error_widget"

    override fun getTypeInt() = 3006

    override fun getWidgetPlugin(): LocationErrorWidgetPlugin? = super.getWidgetPlugin() as? LocationErrorWidgetPlugin
}
