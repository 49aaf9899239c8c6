package unnamed

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Tells the running screens that a user signed in, so those that show user data reload it.
 */
class LoginStateManager private constructor() {
    fun onLogin(activity: Activity) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(ACTION_LOGIN_STATE_CHANGED))
    }

    companion object {
        const val ACTION_LOGIN_STATE_CHANGED = "ACTION_LOGIN_STATE_CHANGED"
        private val instance = LoginStateManager()

        @JvmStatic
        fun getInstance(): LoginStateManager = instance
    }
}
