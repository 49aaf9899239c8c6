package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search.calendar.CalendarData

/** The widget of search page 1 that shows the stay, bound to a newly chosen stay; null where the page shows none. */
fun interface SearchProvider {
    fun getStayWidget(calendarData: CalendarData): OyoWidgetConfig?
}
