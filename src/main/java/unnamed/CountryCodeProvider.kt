package unnamed

/** A country's name from its ISO code (the dial code alone is shared by several countries). */
class CountryCodeProvider {
    fun getCountryName(countryCode: String, countryIsoCode: String): String? =
        CountryDetector().getCountryNameFromCountryIso(countryIsoCode)
}
