package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleUtils {
    /** Switches the app's resources and default locale to the config's language tag; null or empty keeps the current one. */
    @JvmStatic
    fun applyLocale(context: Context, languageTag: String?) {
        if (languageTag.isNullOrEmpty()) return
        val locale = Locale.forLanguageTag(languageTag)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** The language of the app's default locale, e.g. "en". */
    @JvmStatic
    fun getCurrentLocale(): String = Locale.getDefault().language

    @JvmStatic
    fun currentLanguageCode(): String = getCurrentLocale()
}
