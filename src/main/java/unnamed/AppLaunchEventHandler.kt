/*
 * Collects launch-time analytics and sends it to several trackers. Every public suspend method
 * does its work on appDispatchers.io() and suspends the caller until that work finishes. Two
 * launch-event paths build a GaDimensionMap and hand it to BaseGaTracker: sendAppLaunch for config
 * stages and updateSettings for the initial launch, both enriched with memory readings from
 * addMemoryDimensions. login calls updateSettings before its install, update, first-launch and
 * push-token work, so the launch event goes out first. The other overrides each log one event or
 * call a provider, reading the constructor's isDeeplink flag and the injected country, memory and
 * language providers.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.moengage.core.model.AppStatus
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Implements SessionRepository by mapping each override onto an analytics action rather than
 * session storage, and forwards every AppMetrics member to appMetrics through Kotlin delegation.
 * isDeeplink is fixed per instance and only gates login's install and push block, separate from
 * the per-call isDeeplinkLaunch argument.
 */
class AppLaunchEventHandler(
    val applicationContext: Context,
    private val appMetrics: AppMetrics,
    private val appDispatchers: AppDispatchers,
    private val uxCamAnalytics: UxCamAnalytics,
    private val memoryInfoProvider: MemoryInfoProvider,
    private val languageLogger: LanguageLogger,
    private val isDeeplink: Boolean,
    private val oyoAnalytics: AnalyticsManager,
    private val screenName: String,
    private val countryCodeListProvider: CountryDetector
) : SessionRepository, AppMetrics by appMetrics {

    /**
     * Adds memory, heap, uptime and storage readings to the receiver map; sendAppLaunch always
     * calls it, updateSettings only when includeMemory is true.
     */
    private fun GaDimensionMap.addMemoryDimensions() {
        putNonNull(
            "cd52", memoryInfoProvider.getAvailableMemory()
        )
        putNonNull(
            "cd104", memoryInfoProvider.getLowMemoryStatus()
        )
        putNonNull(
            "cd105", memoryInfoProvider.getNativeHeapInfo()
        )
        putNonNull(
            "cd106", memoryInfoProvider.getUptime()
        )
        // A null storage result, or a null used or free value, makes cd23 and cd24 carry "Not
        // Available", so both keys always get a non-null value.
        val sdcardStatus = memoryInfoProvider.getStorageInfo()
        val usedSdCard = sdcardStatus?.getUsedSpace() ?: "Not Available"
        val freeSdCard = sdcardStatus?.getFreeSpace() ?: "Not Available"
        putNonNull("cd23", usedSdCard)
        putNonNull("cd24", freeSdCard)
    }

    /**
     * withContext suspends the caller until block returns on the IO dispatcher, so each method
     * using this helper finishes its tracking before returning, and an exception thrown in block
     * reaches the caller.
     */
    private suspend fun runOnDispatcher(block: () -> Unit) = withContext(appDispatchers.io()) {
        block()
    }

    /**
     * Sends an App Launch event for config stages: refreshToken passes "Config Received Started"
     * with no source, saveSession passes "Config Received" with its source. Unlike updateSettings
     * it always adds memory and common dimensions and never labels a deeplink.
     */
    private fun sendAppLaunch(launchAction: String, launchSource: String?) {
        // Login state picks both the cd30 label and the event label, e.g. a logged-out user gets
        // "On Boarding Page" and "On boarding".
        val isHome = SessionManager.isLoggedIn()
        val country = countryCodeListProvider.getCountry(
            VersionConfigManager.getInstance().userPreferredCountryCode
        )
        val countryName = country?.getCountryName()
        val gaDimensionMap = GaDimensionMap().apply {
            put("cd111", AppUtils.getNetworkType())
            putNonNull("cd130", screenName)
            putIfNotNull("cd194", countryName)
            putNonNull("cd102", AnalyticsTracker.getPlatformName())
            putNonNull("cd107", AppEnvironment.getBuildInfo())
            putNonNull("cd152", launchSource)
            AnalyticsTracker.addCommonDimensions(this, true)
            AnalyticsTracker.addSessionDimensions(this)
            addMemoryDimensions()
            putNonNull(
                "cd30",
                if (isHome) "Home Page" else "On Boarding Page"
            )
        }
        BaseGaTracker().sendEvent(
            "App Launch",
            launchAction,
            if (isHome) "Home" else "On boarding",
            gaDimensionMap
        )
    }

    /**
     * Runs updateSettings first with memory included, so the Started launch event is sent before
     * any install or first-launch tracking below.
     */
    override suspend fun login(name: String?, source: String?, isDeeplinkLaunch: Boolean) {
        // A previous version code of 0 marks a first install; the same check is repeated inside
        // the dispatcher block to choose INSTALL versus UPDATE.
        val isFirstApp = Utils.getPreviousVersionCode() == 0
        updateSettings(
            launchAction = "Started",
            includeMemory = true,
            isFirstApp = isFirstApp,
            utmSource = name,
            utmCampaign = source,
            isDeeplinkLaunch = isDeeplinkLaunch
        )

        runOnDispatcher {
            // The constructor flag, not isDeeplinkLaunch, decides this: an instance built with
            // isDeeplink true sends only the Started event from this method.
            if (!isDeeplink) {
                // first time user app state
                if (Utils.getPreviousVersionCode() == 0) {
                    AnalyticsHub.getAppStatusTracker().trackAppStatus(
                        AppStatus.INSTALL
                    )
                } else {
                    AnalyticsHub.getAppStatusTracker().trackAppStatus(
                        AppStatus.UPDATE
                    )
                }
                // markAppDownloadedBs runs only after trackEvent returns, so first_app_launch is
                // sent once per stored flag, and if tracking throws the flag stays unset and a
                // later login tries again.
                if (!AppPreferences.isAppDownloadedBs()) {
                    val bundleFirstAppLaunch = EventBundle()
                    // The advertising id is attached only when available, so a null id yields a
                    // bundle without that attribute.
                    if (AdvertisingIds.getAdvertisingId() != null) {
                        bundleFirstAppLaunch.putAttribute(
                            "google_advertising_id",
                            AdvertisingIds.getAdvertisingId()
                        )
                    }
                    AnalyticsHub.getEventTracker().trackEvent(
                        "first_app_launch",
                        bundleFirstAppLaunch
                    )
                    AppPreferences.markAppDownloadedBs()
                }
                val bundleHomePageScreenLaunch = EventBundle()
                if (AdvertisingIds.getAdvertisingId() != null) {
                    bundleHomePageScreenLaunch.putAttribute(
                        "google_advertising_id",
                        AdvertisingIds.getAdvertisingId()
                    )
                }
                AnalyticsHub.getEventTracker().trackEvent(
                    "app_launch",
                    bundleHomePageScreenLaunch
                )
                AppTracker.track("App Launch")
                // Register the stored GCM registration id
                if (AppPartnerInfoProvider.isPushEnabled()) {
                    Utils.setPushToken(PushTokenProvider.getToken())

                    if (!TextUtils.isEmpty(AppPreferences.getGcmRegId())) {
                        AnalyticsHub.getPushManager().registerToken(
                            applicationContext,
                            AppPreferences.getGcmRegId()
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs the configured locale together with the device country code through languageLogger.
     */
    override suspend fun fetchProfile() {
        runOnDispatcher {
            val language = VersionConfigManager.getInstance().locale
            val countryCode = AppUtils.getCountryCode(applicationContext)
            languageLogger.logLanguage(language, countryCode)
        }
    }

    /**
     * Sends three events in order: config_received with the given index, status and source plus
     * country and AB config values, then launcher_page_finished with an empty bundle, then the
     * Config Received launch event.
     */
    override suspend fun saveSession(index: Long, status: String?, source: String?) {
        runOnDispatcher {

            val params: AnalyticsParams = AnalyticsParams()
            params.put("index", index)
            params.put("status", status)
            params.put("source", source)
            params.put(
                "akamai_country",
                VersionConfigManager.getInstance().countryCode
            )
            params.put("user_countrycode", SessionManager.getInstance().getCountryCode())
            params.put("reason", VersionConfigManager.getInstance().abConfigString)
            oyoAnalytics.trackEvent("config_received", params)

            val launchConfig = EventBundle()

            AnalyticsHub.getEventTracker().trackEvent(
                "launcher_page_finished",
                launchConfig
            )

            sendAppLaunch("Config Received", source)
        }
    }

    /**
     * Uses withContext directly with the same IO dispatcher as runOnDispatcher; the status joins
     * both checks, e.g. granted permission with location services off gives "Permission Granted,
     * Location Off".
     */
    override suspend fun clearSession() {
        withContext(appDispatchers.io()) {
            val locationState = if (AppPartnerInfoProvider.hasLocationPermission(applicationContext)) {
                "Permission Granted"
            } else {
                "Permission Denied"
            }
            val gpsStatus = if (LocationManager.isLocationEnabled()) {
                "Location On"
            } else {
                "Location Off"
            }
            val params: AnalyticsParams = AnalyticsParams()
            params.put("status", "$locationState, $gpsStatus")
            oyoAnalytics.trackEvent("Location permission status", params)
        }
    }

    /**
     * Logs a single app-load event through logEvent on the IO dispatcher.
     */
    override suspend fun logout() {
        runOnDispatcher {
            logEvent("oyo_app_load_v2")
        }
    }

    override suspend fun refreshToken() {
        runOnDispatcher {
            // Log config status
            sendAppLaunch("Config Received Started", null)
        }
    }

    /**
     * Reports notification permission as "Permission Granted" or "Permission Denied" in a
     * Permissions status event.
     */
    override suspend fun loadSettings() {
        runOnDispatcher {
            val status = if (AppPartnerInfoProvider.hasNotificationPermission()) {
                "Permission Granted"
            } else {
                "Permission Denied"
            }

            val params: AnalyticsParams = AnalyticsParams()
            params.put("notification_status", status)

            oyoAnalytics.trackEvent("Permissions status", params)
        }
    }

    /**
     * Builds and sends the App Launch event with launch attribution: null or empty utmSource and
     * utmCampaign become "N/A", and empty source screen or section become "launch".
     */
    override suspend fun updateSettings(
        launchAction: String?,
        includeMemory: Boolean,
        isFirstApp: Boolean,
        utmSource: String?,
        utmCampaign: String?,
        isDeeplinkLaunch: Boolean
    ) {
        runOnDispatcher {
            val isHome = SessionManager.isLoggedIn()
            val appType = if (isFirstApp) "First App" else "Existing App"
            val country = countryCodeListProvider.getCountry(
                VersionConfigManager.getInstance().userPreferredCountryCode
            )
            val countryName = country?.getCountryName()
            // The default locale's language is named in the app locale and stored under cd152, the
            // key sendAppLaunch uses for the launch source.
            val language = Locale.getDefault().getDisplayLanguage(
                AppEnvironment.getLocale()
            )

            val gaDimensionMap = GaDimensionMap().apply {
                put(
                    "cd22",
                    if (AppPartnerInfoProvider.hasNotificationPermission()) "enabled" else "disabled"
                )
                put("cd123", AdvertisingIds.getDeviceId())
                put("cd124", AdvertisingIds.getAdvertisingId())
                put(
                    "cd111",
                    AppUtils.getNetworkType()
                )
                put(
                    "cd132",
                    if (TextUtils.isEmpty(utmSource)) "N/A" else utmSource
                )
                put(
                    "cd133",
                    if (TextUtils.isEmpty(utmCampaign)) "N/A" else utmCampaign
                )
                putNonNull("cd130", screenName)
                putIfNotNull("cd194", countryName)
                putNonNull("cd102", AnalyticsTracker.getPlatformName())
                putNonNull(
                    "cd125",
                    if (StringUtils.isEmpty(AnalyticsTracker.sourceScreen)) "launch" else AnalyticsTracker.sourceScreen
                )
                putNonNull(
                    "cd126",
                    if (StringUtils.isEmpty(AnalyticsTracker.sourceSection)) "launch" else AnalyticsTracker.sourceSection
                )
                putNonNull(
                    "cd51",
                    AppUtils.getSelectedCurrency()
                )
                putNonNull("cd49", appType)
                putNonNull(
                    "cd107",
                    AppEnvironment.getBuildInfo()
                )
                putNonNull("cd152", language)
                putNonNull(
                    "dynamic_color",
                    AppUtils.getDynamicColorStatus()
                )
                if (includeMemory) {
                    addMemoryDimensions()
                }

                AnalyticsTracker.addSessionDimensions(this)

                // Branch order matters: a deeplink launch is labelled "Deeplink" even for a
                // logged-in user, while the event label below still follows login state, so that
                // case sends "Deeplink" with "Home".
                putNonNull(
                    "cd30",
                    when {
                        isDeeplinkLaunch -> "Deeplink"
                        isHome -> "Home Page"
                        else -> "On Boarding Page"
                    }
                )
            }
            BaseGaTracker().sendEvent(
                "App Launch",
                launchAction,
                if (isHome) "Home" else "On boarding",
                gaDimensionMap
            )
        }
    }

    /**
     * Forwards the rating values unchanged to recordMetric on the IO dispatcher.
     */
    override suspend fun submitRating(category: String?, action: String?, value: Int, count: Int) {
        runOnDispatcher {
            recordMetric(category, action, value, count)
        }
    }

    /**
     * Only syncs partner info on the IO dispatcher and returns nothing.
     */
    override suspend fun getSession() {
        runOnDispatcher {
            AppPartnerInfoProvider.syncPartnerInfo()
        }
    }

    /**
     * Sends EU_USER when the region config reports an EU user and GLOBAL_USER otherwise, through
     * AnalyticsManager.getInstance() rather than the injected oyoAnalytics.
     */
    override suspend fun syncData() {
        runOnDispatcher {
            val isEuUser = if (
                UserRegionConfig.instance.isEuUser()
            ) {
                UserTypes.UserType.EU_USER
            } else {
                UserTypes.UserType.GLOBAL_USER
            }

            val params: AnalyticsParams = AnalyticsParams()
            params.put("user_type_data", isEuUser)
            AnalyticsManager.getInstance().trackEvent(
                "user_type",
                params
            )
        }
    }

    /**
     * Logs the same event name as logout, but through logScreenEvent rather than logEvent.
     */
    override suspend fun deleteAccount() {
        runOnDispatcher {
            logScreenEvent("oyo_app_load_v2")
        }
    }
}
