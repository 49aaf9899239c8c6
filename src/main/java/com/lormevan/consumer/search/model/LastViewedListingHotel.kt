package com.lormevan.consumer.search.model

import com.lormevan.consumer.api.model.RoomsConfig

/** A hotel page the user opened from a listing, with the stay it was opened for. */
data class LastViewedListingHotel(
    val hotelId: Int,
    val dealId: Int?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val viewedAt: Long,
    val roomsConfig: RoomsConfig?,
) {
    /** The rooms as the home rows name them. */
    val roomConfig: RoomsConfig? get() = roomsConfig
}
