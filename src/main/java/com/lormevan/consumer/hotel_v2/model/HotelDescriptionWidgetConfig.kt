package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The hotel's description on the hotel page. */
@Parcelize
class HotelDescriptionWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "hotel_description"

    override fun getTypeInt() = 161
}
