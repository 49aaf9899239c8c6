package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The hotel's restrictions as tags (second version). */
@Parcelize
class HotelRestrictionsV2Config : OyoWidgetConfig() {
    override fun getType() = "hotel_restrictions_v2"

    override fun getTypeInt() = 220
}
