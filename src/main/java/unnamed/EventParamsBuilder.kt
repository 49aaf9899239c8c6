package unnamed

/** Collects a named event's parameters in the order they are put. */
class EventParamsBuilder {
    private val params = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): EventParamsBuilder {
        params[key] = value
        return this
    }

    fun build(): Map<String, Any?> = params
}
