package unnamed

import java.text.DateFormatSymbols
import java.util.Calendar
import javax.inject.Inject

/** Hands the calendar screens today's calendar and the weekday names of the device's locale. */
open class CalendarProvider @Inject constructor() {
    open fun calendar(): Calendar = Calendar.getInstance()

    open fun symbols(): DateFormatSymbols = DateFormatSymbols.getInstance()
}
