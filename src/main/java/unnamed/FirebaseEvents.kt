package unnamed

import com.lormevan.stubs.TelemetryBackend

/** Named (Firebase) analytics events with their parameters, sent to the analytics service. */
class FirebaseEvents private constructor() {
    fun logEvent(name: String, params: Map<String, *>?) {
        TelemetryBackend.logEvent(name, params)
    }

    companion object {
        private val shared = FirebaseEvents()

        @JvmStatic
        fun getInstance(): FirebaseEvents = shared
    }
}
