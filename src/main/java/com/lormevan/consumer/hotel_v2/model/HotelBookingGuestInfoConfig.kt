package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The guests that the booking is made for. */
@Parcelize
class HotelBookingGuestInfoConfig : OyoWidgetConfig() {
    override fun getType() = "hotel_booking_guest_info"

    override fun getTypeInt() = 168
}
