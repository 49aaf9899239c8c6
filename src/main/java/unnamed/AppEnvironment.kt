package unnamed

import com.lormevan.consumer.AppController
import java.util.Locale

/** The running build and the app's language. */
object AppEnvironment {
    /** Version name and code of the installed app, e.g. "1.0 (1)". */
    @JvmStatic
    fun getBuildInfo(): String {
        val app = AppController.getInstance()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        @Suppress("DEPRECATION")
        return "${info.versionName} (${info.versionCode})"
    }

    /** The locale of the config's language; the device's when the config names none. */
    @JvmStatic
    fun getLocale(): Locale = VersionConfigManager.getInstance().locale?.takeIf { it.isNotEmpty() }
        ?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
}
