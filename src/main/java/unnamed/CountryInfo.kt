package unnamed

/**
 * Launch-time answers about the user's market and the launch variants that the config turns on.
 */
object CountryInfo {
    private const val HOME_COUNTRY = "IN"

    /** No config that the app reads names the new launch flow, so the launcher keeps the current one. */
    @JvmStatic
    fun isNewLaunchFlowEnabled(): Boolean = false

    /** No config that the app reads turns on the launch-data attribution event. */
    @JvmStatic
    fun isLaunchDataTrackingEnabled(): Boolean = false

    /** True once the config names a country other than the home market. */
    @JvmStatic
    fun isInternational(): Boolean {
        val country = VersionConfigManager.getInstance().countryCodeOrEmpty
        return !country.isNullOrEmpty() && !country.equals(HOME_COUNTRY, ignoreCase = true)
    }

    /** True when the login config marks this app as the Dancenter brand. */
    @JvmStatic
    fun isDance(): Boolean = VersionConfigManager.getInstance().versionInfo?.isDancenter == true

    /** True when the login config names the brand and it is not Dancenter: the Belvilla brand. */
    @JvmStatic
    fun isBelVilla(): Boolean = VersionConfigManager.getInstance().versionInfo?.loginOption?.isDancenter() == false
}
