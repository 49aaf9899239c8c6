package unnamed

import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.core.api.model.FlexibleDates
import com.lormevan.consumer.core.api.model.HomesPaxConfig
import com.lormevan.consumer.core.api.model.MaxPaxAllowed

/**
 * Turns the homes calendar's opening settings into its config: the booking window bounds the
 * search, the longest stay bounds the checkout, the default flexible days pick the tab, and the
 * search source is the key the calendar's events are logged under.
 */
class HomesCalendarConfigMapper {

    fun map(
        checkIn: SearchDate,
        checkOut: SearchDate,
        paxConfig: HomesPaxConfig?,
        bookingWindowDays: Int,
        maxStayDays: Int,
        defaultFlexDays: Int,
        maxPaxAllowed: MaxPaxAllowed?,
        flexibleDates: List<FlexibleDates>?,
        maxRooms: Int,
        searchSource: String?
    ): HomesCalendarConfig? = HomesCalendarConfig(
        checkIn = checkIn,
        checkOut = checkOut,
        trackingKey = searchSource,
        maxCheckoutDays = maxStayDays,
        flexibleDateIndex = defaultFlexDays,
        flexibleDates = flexibleDates,
        paxConfig = paxConfig,
        maxSearchableDays = bookingWindowDays
    )
}
