package unnamed

/** The hotel page's event hub: the page's widgets and sheets publish on it, the page's presenter subscribes. */
class EventsManagerImpl : EventsManager, EventHub by EventHubImpl() {

    override fun sendEvent(eventType: Int, value: Any?) = publish(eventType, value)
}
