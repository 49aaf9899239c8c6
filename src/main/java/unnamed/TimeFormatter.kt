package unnamed

import java.util.Date

/** Formats a date with a date pattern; a null date gives null. */
object TimeFormatter {
    @JvmStatic
    fun format(date: Date?, pattern: String): String? = DateUtils.formatDate(date, pattern)

    /** The time a text of the pattern names, in millis; 0 when it does not parse. */
    @JvmStatic
    fun parseToMillis(text: String?, pattern: String): Long = DateUtils.parseDate(text, pattern)?.time ?: 0L

    /** A time of day, e.g. "4:30 PM". */
    @JvmStatic
    fun formatTime(millis: Long): String? = DateUtils.formatDate(millis, "h:mm a")

    /** A length of time in millis, as DateUtils formats it. */
    @JvmStatic
    fun formatDuration(millis: Long): String = DateUtils.formatDuration(millis)
}
