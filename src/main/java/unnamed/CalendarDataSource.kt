package unnamed

import com.lormevan.consumer.search.calendar.CalendarData

/**
 * The stay dates that the date picker last kept (check-in and check-out in the preferences), or
 * the default stay when none are kept.
 */
class CalendarDataSource {

    fun getCalendarData(): CalendarData {
        val checkIn = AppPreferences.getCheckinDate()
        val checkOut = AppPreferences.getCheckoutDate()
        if (checkIn == null || checkOut == null) {
            return CalendarData.createDefault(false)
        }
        return CalendarData().apply {
            checkInDate = checkIn
            checkOutDate = checkOut
        }
    }
}
