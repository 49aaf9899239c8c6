package com.lormevan.consumer.home.v2.model.configs

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A section of images and videos of the home and booking pages. */
@Parcelize
class MultiMediaWidgetSectionConfig : OyoWidgetConfig() {
    override fun getType() = "multi_media_section"

    override fun getTypeInt() = 136
}
