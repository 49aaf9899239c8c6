package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm

/**
 * What the hotel page is to be fetched again for after the calendar closes: the hotel, the chosen
 * dates (and whether they changed), the rooms and the room category chosen in the calendar.
 */
data class HotelDetailRefreshRequest(
    val hotelId: Int,
    val checkInDate: SearchDate?,
    val checkOutDate: SearchDate?,
    val datesChanged: Boolean,
    val roomConfig: RoomsConfig?,
    val selectedRoomCategory: SelectedRoomCategoryVm?
)
