package unnamed

import com.squareup.timessquare.CellState.RangeState
import java.util.Date

/** A cell of the framework calendar's grid: a month title or a day (an empty day pads a week's start). */
sealed class FrameworkCalendarItem {
    abstract val value: String
    abstract val date: Date?
}

data class FrameworkCalendarItemMonth(override val value: String, override val date: Date?) : FrameworkCalendarItem()

data class FrameworkCalendarItemDay(
    override val value: String,
    override val date: Date?,
    val isSelected: Boolean = false,
    val rangeState: RangeState = RangeState.NONE
) : FrameworkCalendarItem()
