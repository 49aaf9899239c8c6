package unnamed

/**
 * The switches of AB analytics: whether it is on, and whether the version info is read from the
 * plain "values" folder rather than the device country's.
 */
object AbAnalytics {
    @Volatile
    var isEnabled: Boolean = false

    @Volatile
    var isDefaultLocaleMode: Boolean = false
}
