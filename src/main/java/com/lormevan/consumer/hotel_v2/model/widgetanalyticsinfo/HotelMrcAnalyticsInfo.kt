package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo

/** The rooms widget's analytics: the room category and the rate plan chosen. */
class HotelMrcAnalyticsInfo(
    var selectedRoomType: String?,
    var selectedRoomId: Int?,
    var selectedPlanType: String?,
    var selectedPlanId: Int?
) : HotelWidgetAnalyticsInfo("hotel_mrc")
