package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.lormevan.consumer.on_boarding.model.CountryVm

/** The countries that the user can pick (with their labels), and each one's flag. */
class CountryRepository {

    fun getCountries(): List<CountryVm> = CountryDetector().countries.map { country ->
        CountryVm(country).apply {
            ltrText = CountryVm.getLtrCountryText(country)
            rtlText = CountryVm.getRtlCountryText(country)
        }
    }

    fun getFlag(context: Context, countryIsoCode: String?): Bitmap =
        CountryFlagProvider().getFlagBitmap(context, countryIsoCode)
}
