package unnamed

/** Reports, on each home start, whether the app defers its non-critical start-up work (lazy init). */
class LazyInitializer {
    fun init(lazyInitEnabled: Boolean) {
        val properties = TrackingProperties().putString("lazy_init_enabled", lazyInitEnabled.toString())
        AnalyticsManager.INSTANCE.getEventLogger().logEventWithProperties("lazy_init", properties)
    }
}
