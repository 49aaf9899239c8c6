package unnamed

import java.util.Locale

/** The country of the device's default locale, used when no country-specific value is found. */
object LocaleProvider {
    val defaultCountry: String?
        get() = Locale.getDefault().country
}
