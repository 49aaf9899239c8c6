package unnamed

/** Reports, on each home start, whether the app defers its non-critical start-up work (lazy init). */
class LazyInitializer(private val eventName: String = "lazy_init") {
    fun init(lazyInitEnabled: Boolean) {
        val properties = TrackingProperties().putString("lazy_init_enabled", lazyInitEnabled.toString())
        AnalyticsManager.INSTANCE.getEventLogger().logEventWithProperties(eventName, properties)
    }

    /** The boot receiver's form: lazy init runs, enabled. */
    fun run() = init(true)
}
