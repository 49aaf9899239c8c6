package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The second offers widget of the hotel and booking pages. */
@Parcelize
class OffersWidgetConfigV2 : OyoWidgetConfig() {
    override fun getType() = "offers_v2"

    override fun getTypeInt() = 330
}
