package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The hotel's name, address, tags and category at the top of the hotel page. */
@Parcelize
class HotelInformationWidgetConfig(var data: HotelInformationData? = null) : OyoWidgetConfig() {
    override fun getType() = "hotel_information"

    override fun getTypeInt() = 162
}
