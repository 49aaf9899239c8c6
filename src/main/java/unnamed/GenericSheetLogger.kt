package unnamed

/** A generic bottom sheet's events: opened, viewed and dismissed, each under the sheet's screen name. */
class GenericSheetLogger {
    fun trackScreenOpened(screenName: String?) = AnalyticsTracker.trackEvent(screenName, "Sheet Opened")

    fun trackScreenViewed(screenName: String?) = AnalyticsTracker.trackEvent(screenName, "Sheet Viewed")

    fun trackDismissed(screenName: String?) = AnalyticsTracker.trackEvent(screenName, "Sheet Dismissed")
}
