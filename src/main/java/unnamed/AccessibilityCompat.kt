package unnamed

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

object AccessibilityCompat {

    /** The timeout that the user's accessibility settings recommend for content of [uiContentFlags]. */
    @RequiresApi(Build.VERSION_CODES.Q)
    @JvmStatic
    fun computeTimeout(manager: AccessibilityManager, originalTimeout: Int, uiContentFlags: Int): Int =
        manager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags)
}
