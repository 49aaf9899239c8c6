package unnamed

/**
 * The hotel page's event hub as its sheets and payment views see it: besides subscribing and
 * publishing by type, a view sends an event of a type to the page.
 */
interface EventsManager : EventHub {

    override fun sendEvent(eventType: Int, value: Any?)
}
