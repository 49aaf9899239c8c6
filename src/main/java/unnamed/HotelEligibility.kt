package unnamed

import com.lormevan.consumer.api.model.Hotel

/** Whether a tapped hotel card opens the hotel: a sold out hotel opens nothing. */
class HotelEligibility {
    fun isEligible(hotel: Hotel): Boolean = !hotel.isSoldOut
}
