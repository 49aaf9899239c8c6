package unnamed

import java.util.Date

/** Formats a date with a date pattern; a null date gives null. */
object TimeFormatter {
    @JvmStatic
    fun format(date: Date?, pattern: String): String? = DateUtils.formatDate(date, pattern)
}
