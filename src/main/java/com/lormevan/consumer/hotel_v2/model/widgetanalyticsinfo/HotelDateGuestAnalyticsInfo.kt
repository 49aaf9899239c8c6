package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo

import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot

/**
 * The dates/guests widget's analytics ("date_guest", or "microstay_widget" for a slot stay): the
 * dates picked, the rooms and, for a slot stay, its slot.
 */
class HotelDateGuestAnalyticsInfo @JvmOverloads constructor(
    widgetType: String?,
    val checkIn: String?,
    val checkOut: String?,
    val roomsConfig: RoomsConfig?,
    val microStaySlot: MicroStaySlot? = null
) : HotelWidgetAnalyticsInfo(widgetType)
