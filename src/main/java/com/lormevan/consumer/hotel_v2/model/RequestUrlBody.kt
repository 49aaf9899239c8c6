package com.lormevan.consumer.hotel_v2.model

import unnamed.AnalyticsEvent
import unnamed.HotelPolicyExtraData
import unnamed.JsonUtils

/** A URL that a CTA asks the hotel page to call, with the event data to send along. */
data class RequestUrlBody(val url: String?, val body: AnalyticsEvent?) {
    /** A CTA's request body, as its event data. */
    constructor(url: String?, body: HotelPolicyExtraData?) :
        this(url, JsonUtils.fromJsonString(body?.asJsonObject?.toString(), AnalyticsEvent::class.java))
}
