package com.lormevan.consumer.softcheckin.widgets.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The header widget of the soft check-in screen (the rewards' image). */
@Parcelize
class OfferDescriptionConfig(val data: SoftCheckInHeaderData? = null) : OyoWidgetConfig() {
    override fun getType() = "offer_description"

    override fun getTypeInt() = 3001
}
