package com.lormevan.consumer.softcheckin.widgets.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The soft check-in's room number entry, with its texts. */
@Parcelize
class RoomNumberWidgetConfig(val data: RoomNumberWidgetData? = null) : OyoWidgetConfig() {
    override fun getType() = "room_number_widget"

    override fun getTypeInt() = 3012
}
