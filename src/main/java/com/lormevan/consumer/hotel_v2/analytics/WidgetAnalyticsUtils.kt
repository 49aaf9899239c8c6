package com.lormevan.consumer.hotel_v2.analytics

import com.lormevan.consumer.core.ga.models.GaDimensionMap
import unnamed.BookingLogger

/** The hotel page widgets' clicks and additions, as events of the hotel page screen. */
class WidgetAnalyticsUtils : BookingLogger("Hotel Details") {

    override fun getScreenName(): String = screenName

    override fun newDimensions(): GaDimensionMap = GaDimensionMap()

    fun trackPaymentWidgetStart() {
        sendEvent(screenName, "Payment Widget Started")
    }

    fun trackOffersClick() {
        sendEvent(screenName, "Offers Clicked")
    }

    fun trackPlanClick(state: String?, category: String) {
        sendEvent(screenName, "Plan Clicked", category, newDimensions().putIfNotNull("cd49", state))
    }

    fun trackWidgetAdded() {
        sendEvent(screenName, "Widget Added")
    }
}
