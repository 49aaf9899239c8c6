package unnamed

/** What a booking page widget's view or click logs: the widget, its place and the action. */
data class BookingManageLogEvent(
    val position: Int? = null,
    val widgetId: String? = null,
    val widgetTitle: String? = null,
    val widgetLoggingNumber: String? = null,
    val actionLabel: String? = null,
    val extraInfo: String? = null,
)
