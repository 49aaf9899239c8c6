package unnamed

import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.core.api.model.FlexibleDates
import com.lormevan.consumer.core.api.model.HomesPaxConfig

/**
 * What the homes calendar opens with: the dates, the key its events are logged under, how far a
 * stay and the search reach, the flexible-date tabs (and which one is chosen) and the guests.
 */
data class HomesCalendarConfig(
    val checkIn: SearchDate? = null,
    val checkOut: SearchDate? = null,
    val trackingKey: String? = null,
    val maxCheckoutDays: Int? = null,
    val maxNights: Int? = null,
    val flexibleDateIndex: Int? = null,
    val flexibleDates: List<FlexibleDates>? = null,
    val paxConfig: HomesPaxConfig? = null,
    val maxSearchableDays: Int? = null
)
