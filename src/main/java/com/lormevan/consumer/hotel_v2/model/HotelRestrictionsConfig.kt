package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The hotel's restrictions (couples, local ids...) of the hotel and booking pages. */
@Parcelize
class HotelRestrictionsConfig : OyoWidgetConfig() {
    override fun getType() = "hotel_restrictions"

    override fun getTypeInt() = 173
}
