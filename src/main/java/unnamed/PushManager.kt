package unnamed

import android.app.Activity

/**
 * Push registration once the launch is under way: the signed-in session registers its token with
 * the push service (VersionInfoFetcher.refreshSession does the registering).
 */
class PushManager {
    fun init(activity: Activity) {
        VersionInfoFetcher().refreshSession()
    }
}
