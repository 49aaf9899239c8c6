package unnamed

/** Sends the hotel page's widget info as one analytics event, off the caller's thread. */
class AnalyticsEventTask(private val params: WidgetParams) : Runnable {
    override fun run() {
        FirebaseEvents.getInstance().logEvent("hotel_widget_info", params)
    }
}
