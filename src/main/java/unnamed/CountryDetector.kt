package unnamed

import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.Country
import java.util.Locale

/**
 * The countries that a phone number may belong to, from the country_calling_codes list
 * ("ISO|calling code"); names are in the device's language.
 */
class CountryDetector {

    val countries: List<Country>
        get() = ResourceUtils.getStringArray(R.array.country_calling_codes).map { entry ->
            val (iso, callingCode) = entry.split("|")
            Country(Locale("", iso).displayCountry, callingCode, iso)
        }

    fun getCountryFromIsoCode(isoCode: String?): Country? =
        countries.firstOrNull { it.countryIsoCode.equals(isoCode, ignoreCase = true) }
}
