package unnamed

/** The profile page's analytics, for the screen it is on. */
class ProfileAnalyticsLogger(val screenName: String?) : AnalyticsLogger()
