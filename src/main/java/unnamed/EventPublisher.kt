package unnamed

/** Publishes events by integer type to the screen's subscribers. */
interface EventPublisher {

    fun <T : Any?> publish(eventType: Int, value: T)
}
