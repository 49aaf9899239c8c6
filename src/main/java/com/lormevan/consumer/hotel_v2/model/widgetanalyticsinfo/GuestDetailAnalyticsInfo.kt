package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo

/** The guest details widget's analytics. */
class GuestDetailAnalyticsInfo : HotelWidgetAnalyticsInfo("guest_detail")
