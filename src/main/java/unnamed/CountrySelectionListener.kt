package unnamed

import com.lormevan.consumer.core.api.model.Country

/** Told which country was picked in the country list. */
interface CountrySelectionListener : CountryListener {
    fun onCountrySelected(selectedCountry: Country)

    override fun onCountryChanged(country: Country) = onCountrySelected(country)
}
