package unnamed

/** Sends the app's named events with their properties to the analytics backend. */
class EventTracker {

    fun track(eventName: String, properties: EventProperties) {
        ExperimentManager.getInstance().track(eventName, properties.toMap())
    }

    companion object {
        @JvmField
        val INSTANCE = EventTracker()

        fun getInstance(): EventTracker = INSTANCE
    }
}
