package unnamed

/** The referral page's analytics: a question picked and the page viewed. */
class ScreenTracker {

    fun trackFaqSelected() {
        AnalyticsTracker.trackEvent("Referral Activity", "FAQ Clicked")
    }

    fun trackScreenView(screenName: String) {
        AnalyticsTracker.trackScreen(screenName)
    }

    fun trackEvent() = trackFaqSelected()

    fun track() = trackFaqSelected()

    fun trackScreen(screenName: String) = trackScreenView(screenName)
}
