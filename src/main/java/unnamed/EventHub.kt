package unnamed

/**
 * Events of a screen routed by an integer type: views publish, the screen's logic subscribes.
 */
interface EventHub : DataBus, EventPublisher {

    fun <T : Any?> subscribe(eventType: Int, observer: EventObserver<T>)

    fun <T : Any?> unsubscribe(eventType: Int, observer: EventObserver<T>)

    /** Drops every subscriber of [eventType]. */
    fun clear(eventType: Int)

    override fun <T : Any?> publish(eventType: Int, value: T)

    override fun <T : Any?> dispatch(eventType: Int, value: T) = publish(eventType, value)

    /** The names that the hotel page gives publish and unsubscribe. */
    fun <T : Any?> send(eventType: Int, value: T) = publish(eventType, value)

    fun <T : Any?> trackEvent(eventType: Int, value: T) = publish(eventType, value)

    fun sendEvent(eventType: Int, value: Any?) = publish(eventType, value)

    fun <T : Any?> unregister(eventType: Int, observer: EventObserver<T>) = unsubscribe(eventType, observer)
    fun unregister(eventType: Int) = clear(eventType)

    fun <T : Any?> register(eventType: Int, observer: EventObserver<T>) = subscribe(eventType, observer)
}
