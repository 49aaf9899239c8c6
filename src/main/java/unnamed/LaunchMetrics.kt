package unnamed

import android.os.SystemClock
import android.view.View

/**
 * AppMetrics of the launch: a named trace runs from logEvent to logScreenEvent and is reported with
 * its duration; screens and views go to session recording (UxCam).
 */
class LaunchMetrics(private val uxCamAnalytics: UxCamAnalytics) : AppMetrics {
    private val traceStarts = java.util.concurrent.ConcurrentHashMap<String, Long>()
    private var appStart = false

    override fun logEvent(name: String) {
        traceStarts[name] = SystemClock.elapsedRealtime()
    }

    override fun logScreenEvent(name: String) {
        val start = traceStarts.remove(name) ?: return
        AnalyticsTracker.trackEvent("Performance", name, if (appStart) "App Start" else null,
            mapOf("duration_ms" to SystemClock.elapsedRealtime() - start))
    }

    override fun recordMetric(category: String?, action: String?, value: Int, count: Int) {
        AnalyticsTracker.trackEvent(category, action, null, mapOf("value" to value, "count" to count))
    }

    override fun trackScreen(screenName: String) = uxCamAnalytics.trackScreen(screenName)

    override fun setProperty(propertyName: String, value: String) {
        AnalyticsTracker.trackEvent("Property", propertyName, value)
    }

    override fun trackViews(vararg views: View) = uxCamAnalytics.registerViews(arrayOf(*views))

    override fun setAppStartValue(appStartValue: Boolean) {
        appStart = appStartValue
    }
}
