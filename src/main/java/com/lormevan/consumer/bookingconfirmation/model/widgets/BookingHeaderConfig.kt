package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The booking page's header: the first header widget of the page's response. */
@Parcelize
class BookingHeaderConfig : OyoWidgetConfig() {
    override fun getType() = "booking_header"

    override fun getTypeInt() = 190
}
