package unnamed

/** Where the share-app action widget sends a tapped app (event 1). */
interface WidgetEventManager {

    fun sendEvent(eventType: Int, value: Any?)
}
