package unnamed

/** Whether the user is in the EU, from the country that the config names. */
class UserRegionConfig private constructor() {
    fun isEuUser(): Boolean = VersionConfigManager.getInstance().countryCodeOrEmpty?.uppercase() in EU_COUNTRIES

    companion object {
        @JvmStatic
        val instance = UserRegionConfig()

        private val EU_COUNTRIES = setOf("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU",
            "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE")
    }
}
