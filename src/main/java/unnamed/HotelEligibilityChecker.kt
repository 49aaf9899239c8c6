package unnamed

import com.lormevan.consumer.api.model.Hotel

/** Decides whether a hotel card opens its hotel: a sold-out hotel can't be booked, so it doesn't. */
class HotelEligibilityChecker {

    fun isEligible(hotel: Hotel): Boolean = !hotel.isSoldOut
}
