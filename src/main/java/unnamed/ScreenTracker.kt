package unnamed

/** The referral page's analytics: a question picked and the page viewed. */
class ScreenTracker {

    fun trackFaqSelected() {
        AnalyticsTracker.trackEvent("Referral Activity", "FAQ Clicked")
    }

    /** The screen last tracked (WidgetPluginController names it to its widgets); null before the first. */
    var screenName: String? = null
        private set

    fun trackScreenView(screenName: String) {
        this.screenName = screenName
        AnalyticsTracker.trackScreen(screenName)
    }

    fun trackEvent() = trackFaqSelected()

    fun track() = trackFaqSelected()

    fun trackScreen(screenName: String) = trackScreenView(screenName)
}
