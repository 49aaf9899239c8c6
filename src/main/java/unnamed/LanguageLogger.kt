package unnamed

/** Reports the app's language and the user's country at launch. */
class LanguageLogger {
    fun logLanguage(language: String?, countryCode: String?) {
        AnalyticsTracker.trackEvent("App Language", language, countryCode)
    }
}
