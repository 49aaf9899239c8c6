package com.lormevan.consumer.bookingconfirmation.widget.needhelp

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The booking page's need-help widget: how to reach support about the booking. */
@Parcelize
class BookingNeedHelpConfig : OyoWidgetConfig() {
    override fun getType() = "booking_need_help"

    override fun getTypeInt() = 320
}
