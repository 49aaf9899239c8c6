package unnamed

/** Base of the screens' analytics loggers that send named events as well as category/action ones. */
open class BaseAnalyticsLogger : BaseGaTracker() {

    fun sendEventsToAnalytics(eventName: String, params: Map<String, Any?>) {
        sendFirebaseEventsToAnalytics(eventName, params)
    }
}
