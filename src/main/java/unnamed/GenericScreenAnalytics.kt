package unnamed

/** A generic screen's page views: the page it was opened over, its opening and its exit. */
class GenericScreenAnalytics {
    var previousPage: String? = null
    var currentPage: String? = null
    var screenName: String? = null

    fun trackScreen(screenName: String) {
        currentPage = screenName
        AnalyticsTracker.trackEvent(screenName, "Page Open", previousPage)
    }

    fun sendScreenExit(screenName: String) {
        AnalyticsTracker.trackEvent(screenName, "Page Exit", previousPage)
    }
}
