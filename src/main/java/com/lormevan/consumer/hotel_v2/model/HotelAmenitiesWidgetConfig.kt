package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The amenities widget of the hotel and booking pages. */
@Parcelize
class HotelAmenitiesWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "hotel_amenities"

    override fun getTypeInt() = 164
}
