package com.lormevan.consumer.hotel_v2.model

import kotlinx.parcelize.IgnoredOnParcel
import unnamed.CollapsibleWidget
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The meals that the hotel serves. */
@Parcelize
class HotelMealWidgetConfig : OyoWidgetConfig(), CollapsibleWidget {
    /** Whether the user folded the meals; kept across the page's updates. */
    @IgnoredOnParcel
    private var collapsed: Boolean? = null

    fun getCollapsedStatus(): Boolean? = collapsed

    override fun setCollapsedStatus(collapsed: Boolean) {
        this.collapsed = collapsed
    }

    override fun getType() = "hotel_meal"

    override fun getTypeInt() = 169
}
