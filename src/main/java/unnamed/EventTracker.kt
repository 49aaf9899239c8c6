package unnamed

/** Sends the app's named events with their properties to the analytics backend. */
open class EventTracker {

    fun track(eventName: String, properties: EventProperties) {
        ExperimentManager.getInstance().track(eventName, properties.toMap())
    }

    /** The signed-in user whom the named events of [eventLogger] name. */
    val userProperties = UserProperties()

    /** Logs the sign-in and referral events by name, with their attributes and the user's id. */
    val eventLogger = NamedEventLogger()

    class UserProperties {
        @Volatile
        var userId: String? = null
    }

    inner class NamedEventLogger {
        fun logEvent(eventName: String, bundle: EventBundle) {
            ExperimentManager.getInstance().track(eventName, bundle.attributes + ("user_id" to userProperties.userId))
        }
    }

    /** The payment page of an order could not be loaded. */
    fun trackPaymentPageError() {
        track("payment_page_error", EventProperties())
    }

    companion object {
        @JvmField
        val INSTANCE = EventTracker()

        fun getInstance(): EventTracker = INSTANCE
    }
}
