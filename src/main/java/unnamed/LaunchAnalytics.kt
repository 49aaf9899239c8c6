package unnamed

import android.net.Uri

/** Reports each opening of the launcher: its source and the link it was opened with, if any. */
class LaunchAnalytics {
    fun trackLaunch(launchSource: String?, launchUri: Uri?) {
        AnalyticsTracker.trackEvent("App Launch", "Launcher Opened", if (launchUri != null) "Deeplink" else "Direct",
            mapOf("source" to launchSource, "uri" to launchUri?.toString()))
    }
}
