package unnamed

/**
 * Events of a screen routed by an integer type: views publish, the screen's logic subscribes.
 */
interface EventHub : EventPublisher {

    fun <T : Any?> subscribe(eventType: Int, observer: EventObserver<T>)

    fun <T : Any?> unsubscribe(eventType: Int, observer: EventObserver<T>)

    /** Drops every subscriber of [eventType]. */
    fun clear(eventType: Int)

    override fun <T : Any?> publish(eventType: Int, value: T)

    /** The name that the hotel page's plugins give publish. */
    fun <T : Any?> send(eventType: Int, value: T) = publish(eventType, value)
}
