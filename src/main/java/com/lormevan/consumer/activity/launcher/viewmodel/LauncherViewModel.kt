/*
 * Runs the launcher screen's startup. initializeApp starts a fixed series of setup steps: some run
 * background work in viewModelScope, and others emit a Boolean signal into a shared flow that the
 * screen collects to do its own part. The class also implements SessionRepository, and each
 * override forwards to the injected appLaunchEventHandler, so the view model can stand in wherever
 * a repository is expected. loginState joins the two halves: handleAppInitResponse sets it to
 * true, and startNextIntent, started earlier, waits for that before it emits the destination
 * LauncherFlow. Attribution values and the launch-tracked flag should be set before initializeApp,
 * because the launched coroutines read those fields when they run.
 */
package com.lormevan.consumer.activity.launcher.viewmodel

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache
import com.lormevan.consumer.utils.location.cache.LocationPermissionConfigResponseCache
import com.simpl.android.fingerprint.SimplFingerprint
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker2
import unnamed.AppStartState
import unnamed.VersionConfigManager
import unnamed.AppConfigHolder
import unnamed.AppConfigListener
import unnamed.AppDispatchers
import unnamed.AppFirstOpenTracker
import unnamed.AppLogger
import unnamed.AppPreferences
import androidx.lifecycle.AndroidViewModel
import unnamed.AttributionManager
import unnamed.CacheFileStore
import unnamed.CountryInfo
import unnamed.DeepLinkUriValidator
import unnamed.DeepLinkUtils
import unnamed.StringUtils
import unnamed.ErrorReporter
import unnamed.FingerprintStore
import unnamed.JsonUtils
import unnamed.LaunchInitializer
import unnamed.LocaleUtils
import kotlin.Pair as Pair2
import unnamed.PostInstallInitializer
import unnamed.SessionManager
import unnamed.SessionRepository
import unnamed.ShortcutManagerHelper
import unnamed.StartupHooks
import unnamed.VersionInfoFetcher

/**
 * isFreshInstall decides whether post-install setup and the Singular signal run, and a null
 * fingerprint makes fetchSaveDeviceFingerprint do nothing.
 */
class LauncherViewModel(
    private val errorHandler: ErrorReporter?,
    private val appLaunchEventHandler: SessionRepository,
    private val applicationContext: Application,
    private val appDispatchers: AppDispatchers,
    private val deepLinkUriValidator: DeepLinkUriValidator,
    private val isFreshInstall: Boolean,
    private val fingerprint: SimplFingerprint? ,
) : AndroidViewModel(applicationContext), SessionRepository {

    private val logTag = "LauncherViewModel"

    /**
     * This handler only logs. Coroutines launched without it, such as the attribution,
     * fingerprint, rating and deleteAccount jobs, do not send their uncaught exceptions through
     * this logger.
     */
    private val coroutineExceptionHandler = LauncherExceptionHandler()
    // Becomes true once the app init response has been handled
    private val loginState = MutableStateFlow(false)
    /**
     * These shared flows use default settings, so they replay nothing. A signal emitted while the
     * screen has no collector is lost, which means the screen must subscribe before initializeApp
     * runs.
     */
    private val intentEvents = MutableSharedFlow<Boolean>()
    private val referralEvents = MutableSharedFlow<Boolean>()
    private val nextIntentEvents = MutableSharedFlow<LauncherFlow>()
    private val authEvents = MutableSharedFlow<Boolean>()
    private val singularInitEvents = MutableSharedFlow<Boolean>()
    private val appInitEvents = MutableSharedFlow<Boolean>()
    private val appLaunchState = MutableStateFlow(false)
    /**
     * This flag is passed to login in startLogging and to updateSettings after a launch-sourced
     * init. setAppLaunchTracked must set it first for those calls to see it.
     */
    private var isAppLaunchTracked = false
    private var attributionSource = ""
    private var attributionCampaign = ""
    /**
     * Applies the locale held by VersionConfigManager to the application context.
     * proceedAfterVersionCheck routes here.
     */
    fun openInitialUrl() {
        LocaleUtils.applyLocale(
            applicationContext,
            VersionConfigManager.getInstance().locale
        )
    }

    /**
     * A null pair clears both fields to empty strings. Only the source is passed on to
     * AttributionManager.
     */
    fun setAttributionParams(params: Pair2<String, String>?) {
        attributionSource = params?.first ?: ""
        attributionCampaign = params?.second ?: ""
        AttributionManager.setSource(attributionSource)
    }

    fun trackLaunchEvent() {
        // prepare is called before the launch properties are read and turned into the JSON event
        // payload.
        if (AnalyticsTracker2.getInstance().isLaunchTrackingEnabled()) {
            AnalyticsTracker2.getInstance().prepare()
            AnalyticsTracker2.getInstance()
                .sendEvent("c_app_android_launch", JsonUtils.toJson(AnalyticsTracker2.getInstance().getLaunchProperties()))
        }
    }

    /**
     * The app-start flag is set synchronously. The repository calls then run as sibling child
     * coroutines with no set order. A failure in one child cancels the parent and its siblings,
     * and the exception reaches coroutineExceptionHandler on the outer launch.
     */
    fun startLogging() {
        appLaunchEventHandler.setAppStartValue(AppStartState.isAppStart())
        viewModelScope.launch(coroutineExceptionHandler) {
            launch {
                // First-open tracking runs only when CountryInfo reports a non-international
                // install.
                if (!CountryInfo.isInternational())
                    AppFirstOpenTracker().trackFirstOpen(getApplication())
            }
            launch { appLaunchEventHandler.syncData() }
            launch { appLaunchEventHandler.logout() }
            launch { appLaunchEventHandler.refreshToken() }
            launch { appLaunchEventHandler.login(attributionSource, attributionCampaign, isAppLaunchTracked) }
            launch { appLaunchEventHandler.getSession() }
            launch { appLaunchEventHandler.loadSettings() }
            launch { appLaunchEventHandler.clearSession() }
        }
    }


    fun initTrackers() {
        // Version info is fetched after an 8000 ms delay, so it does not compete with the launch
        // work.
        VersionConfigManager.getInstance().fetchVersionInfoDelayed(8000L, VersionInfoFetcher())
        AppConfigHolder.getInstance().addListener(AppConfigListener())
    }

    fun handleAppInitResponse(
        configCallResult: Int,
        appInitStartTimeStamp: Long,
    ) {
        // The first response, while loginState is still false, takes the else branch. It logs
        // "launch" events, stores the handled flag on the io dispatcher and flips loginState,
        // which releases startNextIntent. A response that comes after that only logs "login"
        // events.
        if (observeLoginState().value) {
            logAppInitSuccessEvents(configCallResult, appInitStartTimeStamp, "login")
        } else {
            AppLogger.log(
                logTag,
                "inside handleApp Init Response Launcher ViewModel:" +
                        " isOYOConfigResultHandled: true," +
                        " configCallStatus : $configCallResult")
            appLaunchEventHandler.setAppStartValue(AppStartState.isAppStart())
            logAppInitSuccessEvents(configCallResult, appInitStartTimeStamp, "launch")
            viewModelScope.launch(appDispatchers.io()) { AppPreferences.setAppInitHandled(true) }
            viewModelScope.launch { loginState.emit(true) }
        }
    }

    fun handleAttributionUrl(uri: Uri?) {
        // A null uri is ignored. The raw uri is always stored, and a launch deep link is saved
        // only when the validator accepts its string form.
        uri?.let {
            viewModelScope.launch(appDispatchers.io()) {
                AppPreferences.setAttributionUrl(it.toString())
                if (deepLinkUriValidator.isValid(it.toString())) {
                    AppPreferences.setLaunchDeepLink(DeepLinkUtils.buildDeepLink(it, 1))
                }
            }
        }
    }

    fun initializeApp(
        deepLinkExist: Boolean,
        firebaseLinkExists: Boolean
    ) {
        // startNextIntent begins first so its collector is in place, and it emits once loginState
        // turns true. Steps that launch coroutines return at once, so this order sets only when
        // each one starts, not when it finishes.
        startNextIntent(deepLinkExist,firebaseLinkExists)
        initAppReferral()
        initializePushManager()
        trackLaunchEvent()
        // On a fresh install the post-install initializer and the Singular signal are skipped.
        if(!isFreshInstall) {
            PostInstallInitializer.init()
            initSingular()
        }
        LaunchInitializer.init()
        StartupHooks.run()
        initTrackers()
        createCacheForHomePage()
        createCacheForLocationPermissionConfigs()
        resolveIntent()
        initDynamicShortcuts()
        fetchSaveDeviceFingerprint()
        startLogging()
    }

    fun logAppInitSuccessEvents(
        configCallResult: Int,
        appInitStartTimeStamp: Long,
        eventSource: String,
    ) {
        // 1 = timed out, 2 = success, anything else = failure
        val parsedResult = when (configCallResult) {
            2 ->  "YES"
            1 ->  "Timed Out"
            else -> "NO"
        }
        // The session is saved for every event source.
        viewModelScope.launch(coroutineExceptionHandler) {
            saveSession(appInitStartTimeStamp,parsedResult,eventSource)
        }
        // Matching uses contains, so any source with "login" in it skips the profile and settings
        // work. For example, handleAppInitResponse passes "login" on a later call and stops here,
        // while "launch" goes on.
        if(eventSource.contains("login")) return
        viewModelScope.launch(coroutineExceptionHandler) {
            launch { fetchProfile() }
            launch {
                // The Firebase config flag is read from preferences inside the coroutine, so it
                // shows the value at the time the coroutine runs.
                val fcmSuccess = AppPreferences.isFirebaseConfigSuccess()
                updateSettings(
                    "Success",
                    success = false,
                    firebaseConfigSuccess = fcmSuccess,
                    attributionCampaign = attributionCampaign,
                    attributionSource = attributionSource,
                    appLaunchTracked = isAppLaunchTracked
                )
            }
        }
    }

    fun handleError(exception: Exception) {
        // When no ErrorReporter is injected, the exception is dropped.
        errorHandler?.report(exception)
    }

    fun removeAppLaunchTracking() {
        // This runs the repository's deleteAccount. onScreenStopped routes here, and the coroutine
        // has no exception handler.
        viewModelScope.launch {
            deleteAccount()
        }
    }

    fun resolveIntent() {
        viewModelScope.launch { intentEvents.emit(true) }
    }

    fun setAppLaunchTracked(appLaunchTracked: Boolean) {
        this.isAppLaunchTracked = appLaunchTracked
    }

    fun startAuth() {
        // emit suspends until subscribed collectors take the auth signal, so the rating is
        // submitted only after that.
        viewModelScope.launch {
            authEvents.emit(true)
            appLaunchEventHandler.submitRating("oyo_app_load_v2", "stage_get_started", 1,
                2)
        }
    }

    // Waits for the app init response before choosing the next screen
    fun startNextIntent(deepLinkExist: Boolean, firebaseLinkExists: Boolean)  {
        viewModelScope.launch {
            // Collecting a StateFlow never ends, so this coroutine lives until viewModelScope is
            // cleared. collectLatest cancels an emit that is still running if loginState changes,
            // and false values are skipped.
            observeLoginState().stateIn(viewModelScope).collectLatest { isLoggedIn ->
                if(!isLoggedIn) return@collectLatest
                // Cases: a deep link goes to DeepLinkFlow. With no deep link, a new user with a
                // Firebase link also goes to DeepLinkFlow. Otherwise a logged-in session gives
                // NavigateFlow and anything else gives DeepLinkFlow.
                if(deepLinkExist) {
                    nextIntentEvents.emit(LauncherFlow.DeepLinkFlow)
                } else if(SessionManager.getInstance().isNewUser() && firebaseLinkExists){
                    nextIntentEvents.emit(LauncherFlow.DeepLinkFlow)
                } else
                    nextIntentEvents.emit(if(SessionManager.isLoggedIn())
                        LauncherFlow.NavigateFlow
                    else LauncherFlow.DeepLinkFlow)
            }
        }
    }

    /**
     * From here on, each repository member forwards unchanged to appLaunchEventHandler.
     */
    override suspend fun fetchProfile() = appLaunchEventHandler.fetchProfile()

    override suspend fun saveSession(
        appInitStartTimeStamp: Long,
        configCallResult: String?,
        eventSource: String?
    ) = appLaunchEventHandler.saveSession(appInitStartTimeStamp,configCallResult,eventSource)

    override suspend fun clearSession() =
        appLaunchEventHandler.clearSession()


    override suspend fun login(
        attributionSource: String?,
        attributionCampaign: String?,
        appLaunchTracked: Boolean
    ) =  appLaunchEventHandler.login(attributionSource,
        attributionCampaign,
        appLaunchTracked)

    override suspend fun logout()  = appLaunchEventHandler.logout()

    override suspend fun refreshToken() = appLaunchEventHandler.refreshToken()

    override suspend fun loadSettings() = appLaunchEventHandler.loadSettings()

    override suspend fun updateSettings(
        configCallResult: String,
        success: Boolean,
        firebaseConfigSuccess: Boolean,
        attributionSource: String?,
        attributionCampaign: String?,
        appLaunchTracked: Boolean
    ) = appLaunchEventHandler.updateSettings(
        configCallResult,
        success,
        firebaseConfigSuccess,
        attributionSource,
        attributionCampaign,
        appLaunchTracked
    )

    override suspend fun submitRating(
        appName: String?,
        stageName: String?,
        metricName: Int,
        metricValue: Int,
    ) = appLaunchEventHandler.submitRating(appName,
        stageName,
        metricName,
        metricValue)

    override suspend fun getSession() = appLaunchEventHandler.getSession()

    override suspend fun syncData() = appLaunchEventHandler.syncData()

    override suspend fun deleteAccount() = appLaunchEventHandler.deleteAccount()

    fun createCacheForHomePage() {
        viewModelScope.launch(appDispatchers.io() + coroutineExceptionHandler) {
            // This reads the home page configs on the io dispatcher, and the result is not kept by
            // this class.
            HomePageV2FileCache.get(CacheFileStore(applicationContext)).getCachedRawConfigs()
        }
    }

    fun createCacheForLocationPermissionConfigs() {
        viewModelScope.launch(appDispatchers.io()  + coroutineExceptionHandler) {
            // If getInstance returns null, no cache is loaded.
            LocationPermissionConfigResponseCache.getInstance(CacheFileStore(applicationContext))?.loadCache()
        }
    }

    fun fetchSaveDeviceFingerprint() {
        viewModelScope.launch(appDispatchers.io()) {
            // A fingerprint is generated only when a session token is present. Its callback result
            // goes to storeFingerprint.
            if(!StringUtils.isEmpty(SessionManager.getInstance().getToken())) {
                fingerprint?.generateFingerprint {
                    storeFingerprint(it)
                }
            }
        }
    }

    fun initDynamicShortcuts() {
        viewModelScope.launch(appDispatchers.io()  + coroutineExceptionHandler) {
            ShortcutManagerHelper().apply {
                // Logged-in sessions get the logged-in shortcut set, and everyone else gets the
                // guest set.
                if(SessionManager.isLoggedIn()) setupLoggedInShortcuts(applicationContext) else setupGuestShortcuts(applicationContext)
            }
        }
    }

    fun initSingular() {
        // This only signals the screen through singularInitEvents; the screen's collector does the
        // actual setup.
        viewModelScope.launch {
            singularInitEvents.emit(true)
        }
    }

    fun initializePushManager() {
        // Signals the screen through appInitEvents, which is the flow that drives push setup.
        viewModelScope.launch {
            appInitEvents.emit(true)
        }
    }

    fun initAppReferral() {
        viewModelScope.launch {
            referralEvents.emit(true)
        }
    }

    /**
     * The observe functions expose read-only views, so only this class can emit into the flows.
     */
    fun observeLoginState() = loginState.asStateFlow()

    fun observeReferralEvents() = referralEvents.asSharedFlow()
    fun observeAppLaunchState() = appLaunchState.asStateFlow()
    fun observeNextIntentEvents() = nextIntentEvents.asSharedFlow()
    fun observeAppInitEvents() = appInitEvents.asSharedFlow()
    fun observeIntentEvents() = intentEvents.asSharedFlow()
    fun observeAuthEvents() = authEvents.asSharedFlow()
    fun observeSingularInitEvents() = singularInitEvents.asSharedFlow()
    /**
     * Returns the same flow as observeSingularInitEvents, so both collectors see the same signals.
     */
    fun launchIntentTrackingFlow() = observeSingularInitEvents()
    // Nothing in the launch flow asks the launcher to close itself: it finishes after navigating.
    fun finishFlow(): Flow<Boolean> = emptyFlow()
    fun proceedAfterVersionCheck() = openInitialUrl()
    fun onScreenStopped() = removeAppLaunchTracking()

    override fun trackScreen(screenName: String) { appLaunchEventHandler.trackScreen(screenName) }

    override fun setProperty(propertyName: String, value: String) = appLaunchEventHandler.setProperty(propertyName, value)

    override fun trackViews(vararg views: View) = appLaunchEventHandler.trackViews(*views)

    override fun setAppStartValue(appStartValue: Boolean) = appLaunchEventHandler.setAppStartValue(appStartValue)

    /**
     * The class extends AbstractCoroutineContextElement with the CoroutineExceptionHandler key, so
     * it can be added to a launch context with plus, as the io launches do.
     */
    private inner class LauncherExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.logException(exception)
        }
    }

    private fun storeFingerprint(fp: String?) {
        // A null fingerprint is ignored and nothing is saved.
        fp?.let { FingerprintStore.save(it) }
    }
}
