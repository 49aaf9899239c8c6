package unnamed

/** Whether the country-code list shows each country's flag: it does. */
class CountryFlagConfig {
    fun isEnabled(): Boolean = true
}
