package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The places near the hotel. */
@Parcelize
class HotelNearbyWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "hotel_nearby"

    override fun getTypeInt() = 217
}
