package com.lormevan.consumer.hotel_v2.model.common

import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate

/**
 * What opened the hotel page: the hotel and the stay (dates and rooms) that a new search from the
 * page starts from.
 */
class HotelIntentData {
    var hotelId: Int = 0
    var checkInDate: SearchDate? = null
    var checkOutDate: SearchDate? = null
    var roomsConfig: RoomsConfig? = null
}
