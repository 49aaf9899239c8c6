package unnamed

import com.lormevan.consumer.search.calendar.CalendarData

/** The stay dates for the screens that show or reuse them. */
open class CalendarRepository(private val dataSource: CalendarDataSource) {

    fun getCalendarData(): CalendarData = dataSource.getCalendarData()
}
