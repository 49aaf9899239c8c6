package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The second offers widget of the hotel and booking pages. */
@Parcelize
class OffersWidgetConfigV2 : OyoWidgetConfig() {
    /** Shown as applied: the page's price now has one of these offers. */
    @IgnoredOnParcel
    var showSelected: Boolean = false

    override fun getType() = "offers_v2"

    override fun getTypeInt() = 330
}
