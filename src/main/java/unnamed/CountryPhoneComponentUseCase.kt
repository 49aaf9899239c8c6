package unnamed

import android.content.Context
import android.graphics.Bitmap

/** The flag shown beside a phone field's country code (see [CountryFlagProvider]). */
class CountryPhoneComponentUseCase {

    fun getFlagBitmap(context: Context, countryIsoCode: String?): Bitmap =
        CountryFlagProvider().getFlagBitmap(context, countryIsoCode)

    fun getAlternateFlagBitmap(context: Context, countryIsoCode: String?): Bitmap = getFlagBitmap(context, countryIsoCode)

    fun loadFlagBitmap(context: Context, countryIsoCode: String?): Bitmap = getFlagBitmap(context, countryIsoCode)

    fun loadFlagBitmapV2(context: Context, countryIsoCode: String?): Bitmap = getFlagBitmap(context, countryIsoCode)

    fun loadFlagBitmapLegacy(context: Context, countryIsoCode: String?): Bitmap = getFlagBitmap(context, countryIsoCode)
}

/** The same use case, under the name the country-code list gives it. */
typealias CountryPhoneUseCase = CountryPhoneComponentUseCase
