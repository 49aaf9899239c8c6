package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The booking page's plain payment summary (nothing left to pay). */
@Parcelize
class BookingPaymentPlainConfig : OyoWidgetConfig() {
    override fun getType() = "booking_payment_plain"

    override fun getTypeInt() = 192
}
