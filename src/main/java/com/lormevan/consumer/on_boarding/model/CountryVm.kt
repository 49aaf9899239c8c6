package com.lormevan.consumer.on_boarding.model

import com.lormevan.consumer.core.api.model.Country

/**
 * A row of the country lists of sign-in: a country, or a section header (viewType) whose name is
 * the header's title, with the country's label for left-to-right and right-to-left text.
 */
class CountryVm(val country: Country) {
    var viewType: Int = 0
    var ltrText: String? = null
    var rtlText: String? = null

    val countryName: String?
        get() = country.countryName

    val countryCode: String?
        get() = country.countryCode

    val countryIsoCode: String?
        get() = country.countryIsoCode

    companion object {
        @JvmStatic
        fun getLtrCountryText(country: Country): String = "${country.countryName} (${country.countryCode})"

        @JvmStatic
        fun getRtlCountryText(country: Country): String = "(${country.countryCode}) ${country.countryName}"
    }
}
