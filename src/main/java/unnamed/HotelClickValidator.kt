package unnamed

import com.lormevan.consumer.api.model.Hotel

/** HotelEligibility under the name the single offer hotel widget asks: a tapped card opens its hotel unless sold out. */
class HotelClickValidator {

    fun isValid(hotel: Hotel): Boolean = HotelEligibility().isEligible(hotel)
}
