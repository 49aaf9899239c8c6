package unnamed

/** Where a view sends its events, by integer type (the screen's EventHub). */
interface DataBus {

    fun <T : Any?> dispatch(eventType: Int, value: T)

    /** The names that the referral widgets give dispatch. */
    fun <T : Any?> post(eventType: Int, value: T) = dispatch(eventType, value)

    fun <T : Any?> postEvent(eventType: Int, value: T) = dispatch(eventType, value)

    fun <T : Any?> dispatchEvent(eventType: Int, value: T) = dispatch(eventType, value)

    fun <T : Any?> onEvent(eventType: Int, value: T) = dispatch(eventType, value)
}
