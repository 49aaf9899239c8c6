package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The guest details (name, phone) of the booking on the hotel page. */
@Parcelize
class GuestDetailWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "guest_detail"

    override fun getTypeInt() = 203
}
