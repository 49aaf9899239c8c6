package unnamed

/**
 * Chooses the configs that apply after the version info arrives: the app, feature and remote
 * configs of one product, for the response's country and locale. The API has no config endpoint
 * beyond version_info, so the choice is kept for the screens that read it.
 */
class ConfigsHandler {
    data class Selection(val source: ConfigSource, val countryCode: String?, val locale: String?)

    fun loadAppConfigs(source: ConfigSource, countryCode: String?, locale: String?) {
        appConfigs = Selection(source, countryCode, locale)
    }

    fun loadFeatureConfigs(source: ConfigSource, countryCode: String?, locale: String?) {
        featureConfigs = Selection(source, countryCode, locale)
    }

    fun loadRemoteConfigs(source: ConfigSource) {
        remoteConfigs = source
    }

    companion object {
        @Volatile @JvmStatic var appConfigs: Selection? = null
        @Volatile @JvmStatic var featureConfigs: Selection? = null
        @Volatile @JvmStatic var remoteConfigs: ConfigSource? = null
    }
}
