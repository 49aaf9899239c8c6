package unnamed

import android.app.Application
import android.content.pm.PackageManager

/**
 * Tells whether the app runs as it was first installed (never updated since), which makes this
 * open count as the first open; null when the package's install data can't be read.
 */
class AppOpenChecker {
    fun check(app: Application): Boolean? = try {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        info.firstInstallTime == info.lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
