package unnamed

/** The stay dates of a hotel page in the API's form (yyyy-MM-dd). */
object StayDateUtils {

    private const val FORMAT = "yyyy-MM-dd"

    /** The date in yyyy-MM-dd; a date that does not parse is returned as it is. */
    @JvmStatic
    fun normalizeDate(date: String?): String? {
        val parsed = DateUtils.parseDate(date, FORMAT) ?: return date
        return DateUtils.formatDate(parsed, FORMAT)
    }

    /** A micro stay ends on the day it starts: the check-out date of a slot is its own date. */
    @JvmStatic
    fun getMicroStayCheckOutDate(checkOutDate: String?): String? = normalizeDate(checkOutDate)
}
