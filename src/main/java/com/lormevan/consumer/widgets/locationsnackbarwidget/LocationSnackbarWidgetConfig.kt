package com.lormevan.consumer.widgets.locationsnackbarwidget

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize
import unnamed.ConfigWidgetPlugin

/** The snackbar that asks for the device's location. */
@Parcelize
class LocationSnackbarWidgetConfig(
    @SerializedName("data") val data: LocationSnackbarWidgetData? = null
) : OyoWidgetConfig() {
    override fun getType() = "location_snackbar"

    override fun getTypeInt() = 3101

    override fun getWidgetPlugin(): ConfigWidgetPlugin<*>? = super.getWidgetPlugin() as? ConfigWidgetPlugin<*>
}
