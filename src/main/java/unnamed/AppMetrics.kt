package unnamed

/**
 * The launch's performance metrics (the "oyo_app_load_v2" trace and its stages), with the screen and
 * view tracking of every repository.
 */
interface AppMetrics : BaseRepository {
    fun logEvent(name: String)

    fun logScreenEvent(name: String)

    fun recordMetric(category: String?, action: String?, value: Int, count: Int)
}
