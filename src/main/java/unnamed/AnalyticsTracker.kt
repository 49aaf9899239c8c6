package unnamed

import com.lormevan.stubs.TelemetryBackend

/**
 * Sends the app's analytics: category/action events with an optional label and custom
 * dimensions ("cd" keys), screen views, and named events. Events go to the analytics service
 * (a stand-in here, see stubs/). An instance tracks for one screen.
 */
class AnalyticsTracker(val screenName: String? = null) {

    /** Tracks a screen view of [screen]; [provider] is the sign-in provider shown, if any. */
    @JvmOverloads
    fun trackScreenView(screen: String?, provider: String?, newSession: Boolean = false) {
        val params = LinkedHashMap<String, Any?>()
        params["screen"] = screen
        if (provider != null) params["provider"] = provider
        if (newSession) params["new_session"] = true
        TelemetryBackend.logEvent("screen_view", params)
        sourceScreen = screen
    }

    /** A named event for this tracker's screen. */
    fun trackEvent(name: String) = logEvent(name)

    fun logEvent(name: String) {
        TelemetryBackend.logEvent(name, if (screenName != null) mapOf("screen" to screenName) else null)
    }

    fun logEvent(name: String, bundle: EventBundle) = TelemetryBackend.logEvent(name, bundle.attributes)

    /** The sign-in option the user picked on this screen (EMAIL, PHONE, ...). */
    fun trackLoginSource(source: String?) = trackEvent(screenName, "Login Source Selected", source)

    /** The phone country code the user switched to. */
    fun trackCountryCodeChange(countryCode: String?) = trackEvent(screenName, "Country Code Changed", countryCode)

    /** A phone number sent from the phone entry (the label is the error, if it was refused), with its time and the sign-in flow. */
    fun trackUserDetailSubmit(label: String?, timeMillis: Long, loginFlowId: String?, phone: String?) =
        trackEvent(screenName, "User Detail Submit", label,
            mapOf("time" to timeMillis, "login_flow_id" to loginFlowId, "phone_entered" to (phone != null)))

    /** Truecaller answered the profile request, with a profile or without one. */
    fun trackTruecallerResponse() = trackEvent(screenName, "Truecaller Response")

    companion object {
        private val shared by lazy { AnalyticsTracker() }

        /** The screen of the last screen view; "launch" stands in while it is empty. */
        @JvmStatic
        var sourceScreen: String? = null

        /** The section of the last screen that sent the user on. */
        @JvmStatic
        var sourceSection: String? = null

        @JvmStatic
        fun getInstance(): AnalyticsTracker = shared

        @JvmStatic
        fun getPlatformName(): String = "android"

        /** The platform, and the user's type when asked: dimensions that every app event carries. */
        @JvmStatic
        fun addCommonDimensions(dimensions: MutableMap<String, Any>, withUserType: Boolean) {
            dimensions["platform"] = getPlatformName()
            if (withUserType) dimensions["user_type"] = SessionManager.getInstance().getUserType()
        }

        /** Whether the session is signed in, and its user's id. */
        @JvmStatic
        fun addSessionDimensions(dimensions: MutableMap<String, Any>) {
            dimensions["logged_in"] = SessionManager.isLoggedIn().toString()
            SessionManager.getInstance().user?.let { dimensions["user_id"] = it.id }
        }

        /**
         * A category/action event. The label and the custom dimensions are sent when present;
         * dimensions with a null value are left out.
         */
        @JvmStatic
        @JvmOverloads
        fun trackEvent(category: String?, action: String?, label: String? = null, dimensions: Map<String, Any?>? = null) {
            val params = LinkedHashMap<String, Any?>()
            params["category"] = category
            params["action"] = action
            if (label != null) params["label"] = label
            dimensions?.forEach { (key, value) -> if (value != null) params[key] = value }
            TelemetryBackend.logEvent("$category: $action", params)
        }

        @JvmStatic
        fun track(category: String?, action: String?) = trackEvent(category, action)

        @JvmStatic
        fun trackLabeledEvent(category: String?, action: String?, label: String?) = trackEvent(category, action, label)

        @JvmStatic
        @JvmOverloads
        fun trackEventWithLabel(category: String?, action: String?, label: String?, dimensions: Map<String, Any?>? = null) = trackEvent(category, action, label, dimensions)

        @JvmStatic
        @JvmOverloads
        fun sendEvent(category: String?, action: String?, label: String? = null, dimensions: Map<String, Any?>? = null) =
            trackEvent(category, action, label, dimensions)

        @JvmStatic
        @JvmOverloads
        fun logEvent(category: String?, action: String?, label: String? = null, dimensions: Map<String, Any?>? = null) =
            trackEvent(category, action, label, dimensions)

        @JvmStatic
        fun trackEventWithDimensions(category: String?, action: String?, label: String?, dimensions: Map<String, Any?>?) =
            trackEvent(category, action, label, dimensions)

        @JvmStatic
        fun logEventWithDimensions(category: String?, action: String?, label: String?, dimensions: Map<String, Any?>?) =
            trackEvent(category, action, label, dimensions)

        @JvmStatic
        fun trackScreen(screen: String?) = shared.trackScreenView(screen, null)

        @JvmStatic
        fun booleanLabel(value: Boolean): String = if (value) "Yes" else "No"

        @JvmStatic
        fun toOnOffLabel(value: Boolean): String = if (value) "On" else "Off"

        @JvmStatic
        fun formatBoolean(value: Boolean): String = value.toString()
    }
}
