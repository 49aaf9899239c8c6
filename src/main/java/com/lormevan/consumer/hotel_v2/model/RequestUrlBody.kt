package com.lormevan.consumer.hotel_v2.model

import unnamed.AnalyticsEvent

/** A URL that a CTA asks the hotel page to call, with the event data to send along. */
data class RequestUrlBody(val url: String?, val body: AnalyticsEvent?)
