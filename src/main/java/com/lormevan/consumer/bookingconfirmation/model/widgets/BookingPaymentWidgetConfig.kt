package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The booking page's payment widget: what is due and how to pay it. */
@Parcelize
class BookingPaymentWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "booking_payment"

    override fun getTypeInt() = 191
}
