package com.lormevan.consumer.hotel_v2.model

/** The request a stay type choice sends, with the stay type chosen. */
data class StaySelectionBody(val requestUrlBody: RequestUrlBody?, val stayTypeDetails: StayTypeDetails?) {
    /** The hotel page's name for requestUrlBody. */
    val body: RequestUrlBody?
        get() = requestUrlBody
}
