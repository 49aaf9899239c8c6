package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Takes the launcher on to home, carrying the launch intent's data and extras along.
 */
class LauncherNavigator : HomeNavigator() {
    fun navigate(activity: Activity, launchIntent: Intent) {
        activity.startActivity(resolveIntent(activity, launchIntent))
    }
}
