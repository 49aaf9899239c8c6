package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo

/** The hotels of a horizontal hotel list for the widget's analytics: ids, names and images, in list order. */
class HorizontalHotelListAnalyticsInfo(
    val hotelIds: List<Int>,
    val hotelNames: List<String?>,
    val hotelImages: List<String?>
) : HotelWidgetAnalyticsInfo()
