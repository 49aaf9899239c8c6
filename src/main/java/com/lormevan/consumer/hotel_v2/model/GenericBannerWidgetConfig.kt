package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A banner (image, title, action) on the hotel page. */
@Parcelize
class GenericBannerWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "generic_banner"

    override fun getTypeInt() = 216
}
