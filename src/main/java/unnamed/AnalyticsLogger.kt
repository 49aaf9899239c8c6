package unnamed

import com.lormevan.consumer.core.ga.models.GaDimensionMap
import org.json.JSONObject

/** Sends the mobile-web pages' analytics events, and the location permission's state, to the app's analytics. */
open class AnalyticsLogger {

    fun setPermissionGranted(granted: Boolean) {
        BaseGaTracker().setUserProperty("location_permission", if (granted) "granted" else "denied")
    }

    /** The event goes out under its own name, prefixed by its flow, with the JSON's fields as params. */
    fun logEvent(flowName: String, eventName: String, data: JSONObject?) {
        val params = AnalyticsParams()
        data?.keys()?.forEach { key -> params.put(key, data.opt(key)) }
        AnalyticsManager.getInstance().trackEvent("${flowName}_$eventName", params)
    }

    fun sendEvent(category: String?, action: String?, label: String?, dimensions: GaDimensionMap? = null) =
        AnalyticsTracker.trackEvent(category, action, label, dimensions)

    fun sendFirebaseEventsToAnalytics(eventName: String, params: Map<String, *>?) =
        BaseGaTracker().sendFirebaseEventsToAnalytics(eventName, params)

    companion object {
        /** The changed phone number was verified by its OTP. */
        @JvmStatic
        fun logVerificationSuccess() = AnalyticsTracker.trackEvent("verify_mobile_change", "Verification Successful")
    }
}

/** The JSON object in a string; null when it is empty or not JSON. */
fun toJsonObject(json: String?): JSONObject? {
    if (json.isNullOrEmpty()) return null
    return try {
        JSONObject(json)
    } catch (e: Exception) {
        null
    }
}
