package unnamed

/**
 * Events of a screen routed by an integer type: views publish, the screen's logic subscribes.
 */
interface EventHub : DataBus {

    fun <T : Any?> subscribe(eventType: Int, observer: EventObserver<T>)

    fun <T : Any?> unsubscribe(eventType: Int, observer: EventObserver<T>)

    /** Drops every subscriber of [eventType]. */
    fun clear(eventType: Int)

    fun <T : Any?> publish(eventType: Int, value: T)

    override fun <T : Any?> dispatch(eventType: Int, value: T) = publish(eventType, value)
}
