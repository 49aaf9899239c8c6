package unnamed

import android.content.Context
import com.lormevan.consumer.core.api.model.BaseUser
import com.lormevan.stubs.TelemetryBackend
import org.json.JSONObject

/**
 * Sends the app's user events (sign-out, wizard pages, errors shown) to the analytics service (the
 * stand-in in stubs/), each with its properties.
 */
object EventLogger {

    @JvmStatic
    fun logEvent(name: String, properties: JSONObject?, nonInteractive: Boolean) {
        val params = LinkedHashMap<String, Any?>()
        properties?.keys()?.forEach { key -> params[key] = properties.opt(key) }
        params["non_interactive"] = nonInteractive
        TelemetryBackend.logEvent(name, params)
    }

    /** An event raised on a screen: the screen is the context's class. */
    @JvmStatic
    fun logEvent(context: Context, name: String) {
        TelemetryBackend.logEvent(name, mapOf("screen" to context.javaClass.simpleName))
    }

    /** Events are sent as they are logged; nothing waits to be sent. */
    @JvmStatic
    fun flush() {
    }

    /** The profile's gender as the analytics service names it. */
    @JvmStatic
    fun mapGender(gender: String?): String = when (gender) {
        BaseUser.MALE -> "male"
        BaseUser.FEMALE -> "female"
        else -> "other"
    }
}
