package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The meals that the hotel serves. */
@Parcelize
class HotelMealWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "hotel_meal"

    override fun getTypeInt() = 169
}
