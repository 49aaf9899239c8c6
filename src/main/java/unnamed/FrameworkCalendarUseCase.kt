package unnamed

import com.squareup.timessquare.CellState.RangeState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the framework calendar's grid: for each month from the start day (today when none) to the
 * end day a title, empty days up to the month's first weekday, then its days. The days already taken
 * (disabledDates) show as a selected range, and [indicesFor] hands their first and last cell back.
 */
class FrameworkCalendarUseCase @Inject constructor(private val dateUtil: CalendarProvider) {

    private var initData: CalendarInitData? = null

    fun setup(data: CalendarInitData) {
        initData = data
    }

    fun itemsLoad(): ArrayList<FrameworkCalendarItem> {
        val data = initData ?: return arrayListOf()
        val items = ArrayList<FrameworkCalendarItem>()
        val taken = data.disabledDates.orEmpty().map(::dayOf).toSet()
        val day = dateUtil.calendar()
        data.startDate?.let { day.time = it }
        clearTime(day)
        val end = dayOf(data.endDate)
        val monthTitle = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        var month = -1
        while (!day.time.after(end)) {
            if (day.get(Calendar.MONTH) != month) {
                month = day.get(Calendar.MONTH)
                items.add(FrameworkCalendarItemMonth(monthTitle.format(day.time), day.time))
                repeat((day.get(Calendar.DAY_OF_WEEK) - day.firstDayOfWeek + 7) % 7) {
                    items.add(FrameworkCalendarItemDay("", null))
                }
            }
            val date = day.time
            val selected = date in taken
            items.add(FrameworkCalendarItemDay(day.get(Calendar.DAY_OF_MONTH).toString(), date, selected))
            day.add(Calendar.DATE, 1)
        }
        markRange(items)
        return items
    }

    fun indicesFor(items: List<FrameworkCalendarItem>): List<Int> {
        val selected = items.indices.filter { (items[it] as? FrameworkCalendarItemDay)?.isSelected == true }
        return if (selected.isEmpty()) selected else listOf(selected.first(), selected.last())
    }

    private fun markRange(items: ArrayList<FrameworkCalendarItem>) {
        val selected = indicesFor(items)
        if (selected.size < 2 || selected[0] == selected[1]) return
        for (i in selected[0]..selected[1]) {
            val cell = items[i] as? FrameworkCalendarItemDay ?: continue
            if (cell.value.isEmpty()) continue
            val state = when (i) {
                selected[0] -> RangeState.FIRST
                selected[1] -> RangeState.LAST
                else -> RangeState.MIDDLE
            }
            items[i] = cell.copy(isSelected = true, rangeState = state)
        }
    }

    private fun dayOf(date: Date): Date = Calendar.getInstance().apply { time = date; clearTime(this) }.time

    private fun clearTime(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }
}
