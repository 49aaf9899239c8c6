package unnamed

import android.content.Context
import android.os.SystemClock

/** Reports the app's start: the time from the tracker's creation (with the application) until the start is done. */
class AppLaunchTracker(private val context: Context) {
    private val createdAt = SystemClock.elapsedRealtime()

    fun trackAppLaunch() {
        AnalyticsTracker.trackEvent("App Launch", "App Started", context.packageName,
            mapOf("elapsed_ms" to SystemClock.elapsedRealtime() - createdAt))
    }
}
