package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A coloured strip whose text scrolls across the page. */
@Parcelize
class MarqueeColorWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "marquee_color"

    override fun getTypeInt() = 276
}
