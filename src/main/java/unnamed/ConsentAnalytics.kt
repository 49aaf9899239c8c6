package unnamed

/** The consent view's analytics, for the screen that shows it: another name of [AnalyticsTracker]'s calls. */
class ConsentAnalytics(screenName: String?) {
    private val tracker = AnalyticsTracker(screenName)

    fun trackViewShown(viewName: String) = tracker.trackEvent(viewName)

    fun trackScreen(screen: String) = tracker.trackScreenView(screen, null)
}
