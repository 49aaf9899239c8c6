package com.lormevan.consumer.hotel_v2.analytics

import com.lormevan.consumer.hotel_v2.model.common.HotelDetailDataModel
import unnamed.AppLogger

/**
 * The hotel page's health events: a page that loaded with the listing's health model (what the
 * listing knew of the hotel) is reported with the page's hotel and the request's trace id.
 */
class HotelAppHealthUseCase {

    fun buildPriceMismatchEvent(data: HotelDetailDataModel?, traceId: String?, page: String): Map<String, Any?> =
        mapOf("hotel_id" to data?.hotelInfo?.id, "trace_id" to traceId, "page" to page)

    fun logPriceMismatch(healthModel: HotelHealthModel?, event: Map<String, Any?>) {
        if (healthModel != null) {
            AppLogger.log("Price Mismatch $event")
        }
    }
}
