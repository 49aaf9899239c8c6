package unnamed

import com.lormevan.stubs.TelemetryBackend
import org.json.JSONObject

/** Reports the campaign that installs and bookings are credited to (an attribution SDK's stand-in). */
object AttributionTracker {

    fun trackUtm(source: String?, campaign: String?, medium: String?, term: String?, content: String?) {
        TelemetryBackend.logEvent(
            "utm_attribution",
            mapOf("utm_source" to source, "utm_campaign" to campaign, "utm_medium" to medium,
                "utm_term" to term, "utm_content" to content)
        )
    }

    /** An event credited to the campaign, with its parameters (a JSON object). */
    fun logEvent(event: String, params: JSONObject?, isRevenueEvent: Boolean) {
        TelemetryBackend.logEvent(event, mapOf("params" to params?.toString(), "revenue_event" to isRevenueEvent))
    }
}
