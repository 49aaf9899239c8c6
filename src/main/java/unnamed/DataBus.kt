package unnamed

/** Where a view sends its events, by integer type (the screen's EventHub). */
interface DataBus {

    fun <T : Any?> dispatch(eventType: Int, value: T)
}
