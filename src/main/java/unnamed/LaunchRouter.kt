package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Routes an intent that reaches the running launcher: one that opens a link becomes the launcher's
 * intent and the launch flow starts again for it; any other is dropped, as the flow is under way.
 */
class LaunchRouter(private val launchIntentParser: LaunchIntentParser) {
    fun route(activity: Activity, intent: Intent?): Boolean {
        if (launchIntentParser.getLaunchUri(intent) == null) return false
        activity.intent = intent
        activity.recreate()
        return true
    }
}
