package unnamed

import com.lormevan.consumer.api.model.Hotel

/** Whether a tapped recommended hotel opens its page: the rule of [HotelEligibility]. */
class RecommendationChecker {
    fun canOpen(hotel: Hotel): Boolean = HotelEligibility().isEligible(hotel)
}
