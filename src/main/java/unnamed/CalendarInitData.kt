package unnamed

import com.squareup.timessquare.CalendarPickerView.SelectionMode
import java.util.Date

/** What the framework calendar shows: the first and last day, how days are picked, and the days already taken. */
data class CalendarInitData(
    val startDate: Date?,
    val endDate: Date,
    val mode: SelectionMode?,
    val isRangeEnabled: Boolean,
    val isSingleDayAllowed: Boolean,
    val isOpenEnded: Boolean,
    val disabledDates: List<Date>?,
    val maxRange: Int?
)
