package unnamed

import com.lormevan.stubs.TelemetryBackend
import org.json.JSONObject

/** A user's actions sent to the engagement analytics with the event's attributes. */
object UserEventTracker {
    /** nonInteractive marks an event that the app sends without a tap (a page view). */
    @JvmStatic
    fun trackEvent(name: String, attributes: JSONObject?, nonInteractive: Boolean) {
        val params = LinkedHashMap<String, Any?>()
        attributes?.keys()?.forEach { key -> params[key] = attributes.opt(key) }
        params["non_interactive"] = nonInteractive
        TelemetryBackend.logEvent(name, params)
    }

    @JvmStatic
    fun mapGender(gender: String?): String = EventLogger.mapGender(gender)
}
