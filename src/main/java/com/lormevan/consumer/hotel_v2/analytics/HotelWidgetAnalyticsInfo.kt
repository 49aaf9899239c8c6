package com.lormevan.consumer.hotel_v2.analytics

/**
 * What a widget of the hotel page reports to the page's analytics: its widget type and the GA
 * dimensions that it adds to the page's events.
 */
open class HotelWidgetAnalyticsInfo @JvmOverloads constructor(val widgetType: String? = null) {
    open fun getGaDimensions(): Map<String, Any?> = emptyMap()
}
