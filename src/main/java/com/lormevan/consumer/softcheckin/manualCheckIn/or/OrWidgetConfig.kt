package com.lormevan.consumer.softcheckin.manualCheckIn.or

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize
import unnamed.OrWidgetPlugin

/** The soft check-in's "or" between two ways to check in. */
@Parcelize
class OrWidgetConfig(val data: OrWidgetWidgetData? = null) : OyoWidgetConfig() {
    override fun getType() = "or_widget"

    override fun getTypeInt() = 3005

    override fun getWidgetPlugin(): OrWidgetPlugin? = super.getWidgetPlugin() as? OrWidgetPlugin
}
