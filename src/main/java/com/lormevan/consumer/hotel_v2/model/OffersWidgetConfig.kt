package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The offers widget of the hotel and booking pages. */
@Parcelize
class OffersWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "offers"

    override fun getTypeInt() = 289
}
