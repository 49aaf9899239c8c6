package unnamed

/** Sends the app's named events with their properties to the analytics backend. */
open class EventTracker {

    fun track(eventName: String, properties: EventProperties) {
        ExperimentManager.getInstance().track(eventName, properties.toMap())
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
