package com.lormevan.consumer.softcheckin.widgets.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A soft check-in widget: a title over a numbered list (the rewards, the steps). */
@Parcelize
class TitleSubtitleWidgetConfig(val data: TitleSubtitleWidgetData? = null) : OyoWidgetConfig() {
    override fun getType() = "title_subtitles"

    override fun getTypeInt() = 3003
}
