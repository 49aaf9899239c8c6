package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo

/** The restrictions widget's analytics: whether the hotel takes local ids and unmarried couples. */
class HotelRestrictionAnalyticsInfo(
    val allowsLocalIds: Boolean,
    val allowsUnmarriedCouples: Boolean
) : HotelWidgetAnalyticsInfo("hotel_restrictions_v2")
