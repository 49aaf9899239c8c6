package com.lormevan.consumer.home.v2.model.configs

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A title, sub-title and image card of the home and booking pages. */
@Parcelize
class TitleSubtitleImgV2WidgetConfig : OyoWidgetConfig() {
    override fun getType() = "title_subtitle_img_v2"

    override fun getTypeInt() = 262
}
