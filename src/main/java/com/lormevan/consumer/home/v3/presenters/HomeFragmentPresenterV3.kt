/*
 * Drives the home screen from home-page responses. It fetches the page through HomeInteractor,
 * splits the data into header, content, bottom, referral and popup widgets, prepares them with
 * WidgetConfigProcessor and hands the results to HomeFragmentView, mostly by posting to the main
 * thread through BackgroundExecutor. The raw content list lives in activeConfigs and is guarded by
 * configLock, while the view only receives the filtered active subset, so several helpers
 * translate between raw and active positions for visibility, loadability and load traces. Widget
 * plugins report back through widgetEventListener and the EventHub, whose observers are subscribed
 * in start and removed in stop. Failed or empty responses fall back to the file cache, and pause
 * caches the current list and ends the load traces.
 */
package com.lormevan.consumer.home.v3.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Pair
import androidx.core.view.GravityCompat
import com.lormevan.consumer.AppController
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.FeedbackCaptions
import com.lormevan.consumer.api.model.FeedbackData
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.core.api.model.GuestUserSession
import com.lormevan.consumer.core.api.model.SearchData
import com.lormevan.consumer.core.api.model.StructuredData
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig
import com.lormevan.consumer.core.api.model.VersionInfoResponse
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.genericscreen.GenericBottomSheet
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData
import com.lormevan.consumer.home.v2.model.BottomWidgetRuleConfig
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.FeedbackCollectionBottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.GradientDrawableWithAngle
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV2
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV4Config
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig
import com.lormevan.consumer.home.v2.view.HomeView
import com.lormevan.consumer.home.v2.view.MultiTabHorizontalHotelsWidgetConfig
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog
import com.lormevan.consumer.home.v3.view.HomeFragmentV3
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.CTAData
import com.lormevan.consumer.instayfeedback.model.InStayFeedback
import com.lormevan.consumer.oyowidget.model.HorizontalCircularListData
import com.lormevan.consumer.oyowidget.model.HorizontalCircularListWidgetConfig
import com.lormevan.consumer.oyowidget.model.StoriesData
import com.lormevan.consumer.oyowidget.model.SubStoryData
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig
import com.lormevan.consumer.referral.nudge.domain.model.ReferralNudgeDisplayMode
import com.lormevan.consumer.referral.phonebook.domain.responses.HomepageMetadata
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.city.model.SearchWidgetListResponse
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache
import com.lormevan.consumer.search.model.LastViewedListingHotel
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig
import com.lormevan.consumer.ui.view.UrlImageView
import com.lormevan.consumer.utils.location.cache.LocationPermissionConfigResponseCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivePositionProvider
import unnamed.AppLoadTracer
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.BackgroundExecutor
import unnamed.DateSelectionData
import unnamed.BottomSheetWidgets
import unnamed.BottomWidgetRuleEvaluator
import unnamed.CtaListener
import unnamed.CtaListenerFactory
import unnamed.EventListenerProperty
import unnamed.EventObserver
import unnamed.FileStorage
import unnamed.HomeDataPrefetcher
import unnamed.HomeDialogListener
import unnamed.HomeFragmentView
import unnamed.HomeInteractor
import unnamed.HomePageAnalytics
import unnamed.InStayFeedbackEvent
import unnamed.LastViewedHotelStore
import unnamed.LazyInitializer
import unnamed.EventHub
import unnamed.EventHubImpl
import unnamed.ListWidgetEvent
import unnamed.ListWidgetPlugin
import unnamed.LoadState
import unnamed.LoadableScopeListenerProperty
import unnamed.LocationPermissionConfigProvider
import unnamed.Logger
import unnamed.PerfTrace
import unnamed.ResourceUtils
import unnamed.SearchIntentHandler
import unnamed.SearchManager
import unnamed.HomeNavigator
import unnamed.SessionManager
import unnamed.SosPresenter
import unnamed.SheetHost
import unnamed.PayLaterInfoProvider
import unnamed.StringUtils
import unnamed.VersionConfigManager
import unnamed.VideoPreloader
import unnamed.WidgetConfigMapper
import unnamed.WidgetConfigResolver
import unnamed.CtaIdFormatter
import unnamed.WidgetConfigProcessor
import unnamed.WidgetListener
import unnamed.WidgetLogger
import unnamed.WidgetLoggerProvider
import unnamed.HomeWidgetPluginRegistry
import unnamed.WidgetPluginRegistry
import unnamed.WidgetPrefetcher
import unnamed.orFalse
import unnamed.orZero

/**
 * The interactor callbacks implemented here (in-stay feedback, search widget list, feedback
 * collection data) are received because this presenter passes itself to the matching interactor
 * fetch calls. The page response itself arrives through interactorListener instead.
 */
open class HomeFragmentPresenterV3(
    val navigator: HomeNavigator,
    private val interactor: HomeInteractor,
    private val view: HomeFragmentView,
    val logger: HomePageAnalytics,
    private val fileStorage: FileStorage?,
    private val sheetHost: SheetHost?,
    private val searchIntentHandler: SearchIntentHandler?,
    private val screenName: String?,
    private val premiumSource: String?,
) : BaseHomeFragmentPresenterV3(),
        HomePresenterV3,
        HomeInteractor.Listener1,
        HomeInteractor.Listener2,
        HomeInteractor.Listener3 {

    /**
     * Last referral response from the page, stored together with its file-cache copy by
     * cacheReferralResponse.
     */
    private var referralResponse: ReferralNudgeResponse? = null
    /**
     * Feedback data held back when feedback collection is deferred. widgetConfigResolver turns it
     * into a bottom widget candidate, and the typeInt 333 branch of handleWidgetTypeDispatch shows
     * it.
     */
    private var pendingFeedbackData: FeedbackCollectionData? = null
    /**
     * Both lists are stored only by the rule path of handleBottomWidgets.
     */
    private var bottomWidgetConfigs: List<OyoWidgetConfig>? = null
    private var bottomRuleConfigs: List<BottomWidgetRuleConfig>? = null
    /**
     * Prepared popups and the position of the next one to offer. popupIndex advances only when the
     * view reports that a popup was shown, so a refused popup is offered again by the next
     * showNextPopup.
     */
    private var popupConfigs: List<OyoWidgetConfig>? = null
    private var popupIndex = 0
    /**
     * Raw prepared content configs, inactive ones included, read and replaced under configLock.
     * The view holds only the list filterActiveConfigs returns, so a raw index and an active index
     * usually differ.
     */
    private var activeConfigs: MutableList<OyoWidgetConfig>? = null
    /**
     * Null when the widget cache is disabled or no FileStorage was given, and every use goes
     * through a safe call. With no cache, nothing is cached and the cached-page fallback finds
     * nothing.
     */
    private var fileCache: HomePageV2FileCache? = null
    /**
     * Time of the last loadHomePage that reached the interactor. It starts at 0, so refreshIfStale
     * loads on the first start.
     */
    private var lastRefreshTime = 0L
    /**
     * Per raw position state arrays, sized by resetLoadStates whenever activeConfigs is replaced.
     * Being lateinit, they must be set before updateWidgetVisibility or updateWidgetLoadability
     * reads them.
     */
    private lateinit var widgetVisibilities: IntArray
    private lateinit var widgetLoadabilities: IntArray
    /**
     * Set from outside through setVideoPlayer. While it is null, booking status changes start and
     * stop nothing.
     */
    private var videoPlayer: SosPresenter? = null
    /**
     * Last in-stay feedback that was shown. openInStayFeedback opens this one.
     */
    private var inStayFeedback: InStayFeedback? = null
    private var hasUserInteracted = false
    /**
     * Set by pause and cleared only by onScreenVisible. While it is true, loadHomePage marks a
     * refresh as pending instead of loading.
     */
    private var paused = false
    /**
     * Search intent last applied on the main thread by applySearchIntent. reapplySearchIntent
     * reuses it, and loadCachedHomePage prefers it over the saved one.
     */
    private var userSearchIntentConfig: UserSearchIntentConfig? = null

    private val widgetPreparer = WidgetConfigProcessor()
    /**
     * True until the rule path of handleBottomWidgets runs once. It is never set back to true in
     * this class, so later responses store their rules but are not evaluated.
     */
    private var firstBottomRuleHandled = true
    /**
     * Gets one bracketed entry for each widget load logged at active position 0 or 1, and is sent
     * as the reason attribute of both load traces.
     */
    private var widgetLogTrail = ""
    @Volatile
    private var loadState = LoadState.LOADING
    /**
     * Event hub shared with plugins that have the event listener property. Integer ids select the
     * channel for publish, subscribe and unsubscribe.
     */
    private val eventBus: EventHub = EventHubImpl()
    /**
     * Built from fileStorage at construction. Whether it is already cached decides whether
     * onHomePageDataReceived fetches the search widget list.
     */
    private val searchWidgetCache: SearchWidgetListResponseCache =
            SearchWidgetListResponseCache.get(fileStorage)
    private val widgetFilter = WidgetConfigMapper()
    /**
     * Guards activeConfigs and the arrays and log trail derived from it. Background handlers,
     * plugin callbacks and visible-range updates all lock on it from different threads.
     */
    private val configLock = Any()

    /**
     * attachPlugins registers the plugin of each new config here, and attachSearchListeners gives
     * this registry the CTA and logger providers.
     */
    private val widgetPluginRegistry: WidgetPluginRegistry = HomeWidgetPluginRegistry(widgetPreparer)

    /**
     * Reads ctaListener at call time, so ctaListener being declared below does not matter once
     * construction has finished.
     */
    private val pluginHost = object : CtaListenerFactory {
        override fun getCtaListener(): CtaListener = ctaListener
    }
    /**
     * CTA clicks from plugins go to handleCtaDeeplink, which opens only deeplink CTAs.
     */
    private val ctaListener = object : CtaListener {
        override fun onCtaClick(cta: CTA) {
            handleCtaDeeplink(cta)
        }
    }
    /**
     * Returns widgetLogger lazily, for the same declaration-order reason as pluginHost.
     */
    private val widgetLoggerProvider = object : WidgetLoggerProvider {
        override fun getWidgetLogger(): WidgetLogger = widgetLogger
    }
    /**
     * Reports the analytics screen name together with an empty dimension map.
     */
    private val widgetLogger = object : WidgetLogger() {
        override fun getScreenName(): String = logger.screenName

        override fun getDimensions(): GaDimensionMap = GaDimensionMap()
    }

    /**
     * Moves booking events received on id 4 to the main thread. A null event calls
     * onBookingStatusChanged(null, null), which stops video playback.
     */
    private val bookingListener =
        object : EventObserver<Booking> {
            override fun onEvent(data: Booking?) {
                if (data != null) {
                    BackgroundExecutor.get().runOnMain { onBookingStatusChanged(data.id, data.statusKey) }
                } else {
                    BackgroundExecutor.get().runOnMain { onBookingStatusChanged(null, null) }
                }
            }
        }

    /**
     * Handles id 9 events carrying an android.util.Pair of two Ints, passed on as booking id and
     * status. If either part is null, playback is stopped instead.
     */
    private val bookingStatusListener =
        object : EventObserver<Pair<Int, Int>> {
            override fun onEvent(data: Pair<Int, Int>?) {
                if (data?.first != null && data.second != null) {
                    BackgroundExecutor.get().runOnMain { onBookingStatusChanged(data.first, data.second) }
                } else {
                    BackgroundExecutor.get().runOnMain { onBookingStatusChanged(null, null) }
                }
            }
        }

    /**
     * Finds a widget's position in the active list on a background task, then asks the view to
     * redraw that position. The one-element array carries the index from the background step to
     * onPostExecute. It stays -1 when the list is empty or no config has the same id and type.
     */
    private val widgetConfigListener =
        object : EventObserver<OyoWidgetConfig> {
            override fun onEvent(data: OyoWidgetConfig?) {
                val widget = data ?: return

                val position = intArrayOf(-1)

                // The lookup holds configLock because other threads replace and edit
                // activeConfigs.
                BackgroundExecutor.get().newTask().doInBackground {
                    synchronized(configLock) {
                        if (!activeConfigs.isNullOrEmpty()) {
                            val configs = activeConfigs
                            position[0] = indexOfConfig(configs?.let { filterActiveConfigs(it) }, widget)
                        }
                    }
                }.onPostExecute {
                    view.refreshWidgetAt(position[0])
                }.execute()
            }
        }

    /**
     * Resolves a widget key on a background task, then shows that config on home, or opens the key
     * as a deeplink when none is found. Null or empty keys are ignored.
     */
    private val widgetKeyListener =
        object : EventObserver<String> {
            override fun onEvent(data: String?) {
                if (!data.isNullOrEmpty()) {
                    val configs = arrayOfNulls<OyoWidgetConfig>(1)

                    BackgroundExecutor.get().newTask().doInBackground {
                        configs[0] = getWidgetConfig(data)
                    }.onPostExecute {
                        showWidgetOnHome(configs[0], data)
                    }.execute()
                }
            }
        }

    /**
     * Search bar text from id 13 is shown without animation. A null pair passes null title and
     * subtitle.
     */
    private val searchListener =
        object : EventObserver<Pair<String, String>> {
            override fun onEvent(data: Pair<String, String>?) {
                updateSearchBar(data?.first, data?.second, false)
            }
        }

    /**
     * CTAs published on id 10 take the same deeplink path as plugin CTA clicks.
     */
    private val ctaClickListener = object : EventObserver<CTA> {
        override fun onEvent(data: CTA?) {
            handleCtaDeeplink(data)
        }
    }

    /**
     * Forwards a horizontal hotels update to every list widget plugin in activeConfigs, with
     * widgetEventListener for the plugin's callbacks. Nothing happens while the list is empty.
     */
    private val horizontalHotelsListener =
        object : EventObserver<HorizontalHotelsWidgetConfig> {
            override fun onEvent(data: HorizontalHotelsWidgetConfig?) {
                synchronized(configLock) {
                    if (AppUtils.isEmpty(activeConfigs)) return
                    activeConfigs?.let {
                        for (config in it) {
                            (config.widgetPlugin as? ListWidgetPlugin)?.onHorizontalHotelsUpdated(data, widgetEventListener)
                        }
                    }
                }
            }
        }

    /**
     * Removes the published config from activeConfigs, destroys its plugin and deletes it from the
     * view on the main thread. MutableList.remove matches by equals, so the published object must
     * equal the stored one.
     */
    private val multiTabHotelsListener =
            object : EventObserver<MultiTabHorizontalHotelsWidgetConfig> {
                override fun onEvent(data: MultiTabHorizontalHotelsWidgetConfig?) {
                    if (AppUtils.isEmpty(activeConfigs)) return
                    synchronized(configLock) {
                        if (data != null) {
                            Logger.debug(TAG, "removeWidget: " + widgetFilter.describe(data))
                            activeConfigs?.remove(data)
                            destroyWidget(data)
                            BackgroundExecutor.get().runOnMain { view.deleteConfig(data) }
                        }
                    }
                }
            }

    /**
     * Receives the home page request result for both the regular and the premium fetch.
     */
    private val interactorListener = object : HomeInteractor.Listener {
        // A failed request falls back to the cached page, and the server error is tracked on a
        // background thread. The api stage is marked on both traces, as it is on success.
        override fun onHomePageError(errorModel: ServerErrorModel) {
            BackgroundExecutor.get().runOnMain { onEmptyWidgetList() }
            BackgroundExecutor.get().runOnBackground {
                logger.trackServerError(errorModel)
            }

            AppLoadTracer.getInstance().markStage("oyo_app_load_v2", "stage_api")
            AppLoadTracer.getInstance().markStage("oyo_home_page_load_v2", "stage_api")
        }

        // Pay-later data, the experiment segment and booking tracking are handled on the calling
        // thread. Widget handling is sent to a background thread because it prepares widgets and
        // takes configLock.
        override fun onHomePageResponse(homePageResponseV2: HomePageResponseV2) {
            updateSimplData(homePageResponseV2)
            HomePageAnalytics.experimentVariant = homePageResponseV2.segment
            logger.trackBookingAndSimplBalance(homePageResponseV2)
            // Registers the two widget load stages on both traces, then marks the api stage.
            trackLoadStages()
            BackgroundExecutor.get().runOnBackground { onHomePageDataReceived(homePageResponseV2.data) }
        }
    }

    /**
     * 5 * 60 * 1000 = 300,000 ms. refreshIfStale reloads only when more time than this has passed
     * since lastRefreshTime.
     */
    private val refreshIntervalMs = 5 * 60 * 1000L // 5 minutes

    /**
     * Lets the bottom widget rule evaluator offer deferred feedback as a candidate. A type of
     * feedback_collection, in any case, resolves to a config only while pendingFeedbackData is
     * set. Every other type, or no pending data, gives null.
     */
    private val widgetConfigResolver = object : WidgetConfigResolver {
        override fun resolve(type: String?): OyoWidgetConfig? =
            if (pendingFeedbackData != null && "feedback_collection".equals(type, ignoreCase = true)) {
                FeedbackCollectionBottomWidgetConfig(pendingFeedbackData)
            } else {
                null
            }
    }

    /**
     * Callback object handed to plugins. List edits happen under configLock, and view changes are
     * posted to the main thread.
     */
    private val widgetEventListener =
        object : WidgetListener {
            // activeConfigs is changed under the lock, and the view deletion is posted once the
            // lock has been released.
            override fun onWidgetRemoved(config: OyoWidgetConfig?) {
                config ?: return

                Logger.debug(TAG, "removeWidget: " + widgetFilter.describe(config))
                synchronized(configLock) {
                    activeConfigs?.remove(config)
                    destroyWidget(config)
                }
                BackgroundExecutor.get().runOnMain {
                    view.deleteConfig(config)
                }
            }

            // A widget turning active changes the filtered list, so the whole active list is
            // recomputed under the lock and replaces the list in the view.
            override fun onWidgetActive(config: OyoWidgetConfig?) {
                Logger.debug(TAG, "onWidgetActive: " + widgetFilter.describe(config))
                var widgetList: List<OyoWidgetConfig>? = null
                synchronized(configLock) {
                    activeConfigs?.let { widgetList = filterActiveConfigs(it) }
                }

                BackgroundExecutor.get().runOnMain {
                    widgetList?.let { view.replaceConfigs(it) }
                }
            }

            // Feeds the widget load traces through logWidgetLoad.
            override fun onWidgetLoadComplete(config: OyoWidgetConfig?) {
                Logger.info(TAG, "onWidgetLoadComplete for " + widgetFilter.describe(config))
                logWidgetLoad(config)
            }

            // Only the single config is updated in the view. The raw list is left untouched.
            override fun onWidgetConfigUpdate(config: OyoWidgetConfig?) {
                Logger.debug(TAG, "onWidgetConfigUpdate: " + widgetFilter.describe(config))

                BackgroundExecutor.get().runOnMain {
                    if (config != null) view.updateConfig(config)
                }
            }
        }

    /**
     * Publishes true on id 2. requestHomeRefresh runs it on a background thread.
     */
    private val refreshRunnable = Runnable { eventBus.publish(2, true) }

    /**
     * Plugins use this to turn a widget id into its position in the active list.
     */
    private val activePositionProvider = ActivePositionProvider { id -> rawIndexToActive(id) }

    /**
     * Only the positive button does anything, and it is forwarded to the view.
     */
    private val dialogListener: HomeDialogListener = object : HomeDialogListener {
        override fun onPositiveClicked() {
            view.onDialogPositiveClick()
        }

        override fun onNegativeClicked() = Unit
    }

    /**
     * Listener handed to both the feedback dialog and the full feedback screen opened through the
     * navigator.
     */
    private var feedbackDialogListener: UserFeedbackBottomDialog.FeedbackListener =
        object : UserFeedbackBottomDialog.FeedbackListener {
            // A submission opens its url and dismisses the feedback screen only when it has
            // captions and a non-empty url. Otherwise the rating screen opens with the rating and
            // no CTA.
            override fun onFeedbackSubmitted(data: UserFeedbackDialogSubmitData?, rating: Int) {
                Logger.debug("oyolog", " L1 Data received $data with rating : $rating")
                val feedbackData: FeedbackData? = data?.data
                val captions: FeedbackCaptions? = feedbackData?.captions
                if (data != null && captions != null && !StringUtils.isEmpty(data.data?.url)) {
                    openFeedbackUrl(data, rating)
                    navigator.dismissFeedback()
                } else {
                    navigator.openFeedbackRating(null, rating)
                }
            }

            override fun onCtaClicked(cta: CTA, rating: Int) {
                navigator.openFeedbackRating(cta, rating)
            }

            override fun onError(model: ServerErrorModel?) {
                navigator.showFeedbackError(model)
            }

            override fun onDismiss() {
                navigator.dismissFeedback()
            }

            override fun onClose() {
                view.hideFeedbackStub()
            }
        }

    /**
     * Gives the sheet host a location permission config provider backed by the file cache. This is
     * skipped unless both fileStorage and sheetHost are present.
     */
    init {
        if (fileStorage != null && sheetHost != null) {
            sheetHost.setLocationPermissionProvider(
                LocationPermissionConfigProvider(LocationPermissionConfigResponseCache.getInstance(fileStorage))
            )
        }
    }

    /**
     * Swaps in a new raw config list, with callers already holding configLock. The plugins of the
     * outgoing list are destroyed before activeConfigs points at the new one. The new plugins then
     * get the event hub and registry, the state arrays are resized and the filtered list is posted
     * to the view. A null list clears activeConfigs but leaves the view and the arrays as they
     * were.
     */
    private fun replaceConfigsAndUpdateView(configList: MutableList<OyoWidgetConfig>?) {
        Logger.debug(TAG, "replaceConfigsAndUpdateView: " + widgetFilter.describeList(configList))
        if (!activeConfigs.isNullOrEmpty()) {
            removeConfigsFromEvents(activeConfigs)
        }
        activeConfigs = configList
        if (configList != null) {
            attachPlugins(configList)
            // The arrays are sized to the raw list because visibility and loadability are tracked
            // by raw position.
            resetLoadStates()
            val activeConfigs = filterActiveConfigs(configList)
            BackgroundExecutor.get().runOnMain { view.showWidgetList(activeConfigs) }
            Logger.debug(TAG, "replacedConfigsAndUpdatedViews: raw:${configList.size}, " +
                    "active: ${activeConfigs.size}")
        }
    }

    /**
     * Keeps configs that widgetFilter reports as active and puts the mapped result, not the
     * original, into the new list. Null entries are skipped, and an active config whose mapping is
     * null is dropped by the continue.
     */
    private fun filterActiveConfigs(list: List<OyoWidgetConfig>): MutableList<OyoWidgetConfig> {
        val activeList = mutableListOf<OyoWidgetConfig>()
        for (it in list.filterNotNull()) {
            if (widgetFilter.isActive(it)) {
                activeList.add(widgetFilter.mapToActive(it) ?: continue)
            }
        }
        return activeList
    }

    /**
     * @param rawIndex index of a config in [activeConfigs].
     * @return index of that config among the active configs, or -1.
     */
    private fun activeIndexOf(rawIndex: Int): Int {
        // Counts active configs up to and including rawIndex, with the caller already holding
        // configLock. Example: for [active, inactive, active], rawIndex 2 gives 1. rawIndex 1, an
        // inactive config, gives 0, the index of the last active config before it. An inactive
        // config with none before it gives -1.
        if (activeConfigs.isNullOrEmpty() || rawIndex < 0 || rawIndex >= activeConfigs?.size.orZero()) {
            return -1
        }

        var activeIndex = -1
        activeConfigs?.let {
            for (i in it.indices) {
                if (widgetFilter.isActive(it[i])) {
                    activeIndex++
                }
                if (i == rawIndex) return activeIndex
            }
        }

        return -1
    }

    /**
     * Resets [widgetLoadabilities] & [widgetVisibilities] to the size of [activeConfigs].
     */
    @SuppressLint("WrongConstant")
    private fun resetLoadStates() {
        // With no list, empty arrays keep the size checks in the update methods valid.
        activeConfigs?.let {
            widgetVisibilities = IntArray(it.size)
            widgetLoadabilities = IntArray(it.size)
        } ?: run {
            widgetVisibilities = IntArray(0)
            widgetLoadabilities = IntArray(0)
        }
    }

    /**
     * Feedback is due when the stored last-shown time for the booking is -1, or when at least
     * delay hours have passed since then. Example: delay 24 needs 60*60*1000*24 = 86,400,000 ms.
     * Data without a collection CTA is never due.
     */
    private fun isFeedbackVisible(data: FeedbackCollectionData?): Boolean {
        val outro = data?.collectionCta ?: return false

        val currentTime = System.currentTimeMillis()
        val lastAppearance = AppPreferences.getBookingFeedbackLastShownTime(data.bookingId)
        val elapsedTime = currentTime - lastAppearance

        return lastAppearance == -1L || elapsedTime >= (60L * 60 * 1000 * data.delay)
    }

    /**
     * @param rawIndex Id of the widget to look up in [activeConfigs].
     * @return Index of that config among the active configs, or -1.
     */
    private fun rawIndexToActive(rawIndex: Int): Int {
        // Same counting as activeIndexOf, but it matches the config's id instead of a position and
        // takes configLock itself. JVM monitors are reentrant, so callers that already hold the
        // lock can use it.
        synchronized(configLock) {
            if (activeConfigs.isNullOrEmpty()) return -1

            var activeIndex = -1

            activeConfigs?.forEach {
                if (widgetFilter.isActive(it)) activeIndex++

                if (it.id == rawIndex) return activeIndex
            }

            return -1
        }
    }

    /**
     * @param activeIndex Index of a config among the active configs.
     * @return index of same config in [activeConfigs].
     */
    private fun activeToRawIndex(activeIndex: Int): Int {
        // Walks the raw list counting active configs and returns the raw index where the count
        // reaches activeIndex + 1. Example: for [active, inactive, active, active], activeIndex 2
        // returns raw index 3. With fewer active configs, the loop ends and the last raw index is
        // returned. A null list gives -1.
        if (activeIndex < 0) return -1
        var activeCount = 0
        var index = -1
        activeConfigs?.forEach {
            index++

            if (widgetFilter.isActive(it)) activeCount++

            if (activeCount == activeIndex + 1) return index
        }
        return index
    }

    private fun getWidgetConfig(key: String?): OyoWidgetConfig? {
        // Only keys whose first part is referral resolve, to the last cached bottom config of type
        // home_referral_nudge. Every other key, or no cache, gives null.
        val type = AppUtils.splitWidgetKey(key).first
        return when (type) {
            "referral" -> fileCache?.bottomConfigs?.lastOrNull {
                it.type.equals("home_referral_nudge", ignoreCase = true)
            }
            else -> {
                Logger.debug(TAG, "getWidgetConfig: type = $type")
                return null
            }
        }
    }

    private fun indexOfConfig(
        configs: List<OyoWidgetConfig?>?,
        config: OyoWidgetConfig?,
    ): Int {
        // Matches by id and type rather than by identity. Null entries are skipped, the first
        // match wins, and a null config or an empty list gives -1.
        if (config == null || configs.isNullOrEmpty()) return -1

        for (i in configs.indices) {
            val widget = configs[i] ?: continue

            if (widget.id == config.id && widget.type == config.type) return i
        }

        return -1
    }

    /**
     * Shows bottom widgets in one of two ways. If the first non-null rule has a
     * bottomRuleWidgetList, the configs and rules are stored, any sheet is shown, and on the first
     * such response only, a rule evaluator picks one widget to dispatch. Otherwise each config is
     * handled by its typeInt in list order.
     */
    private fun handleBottomWidgets(
        list2: List<OyoWidgetConfig>?,
        widgetRules: List<BottomWidgetRuleConfig>?,
    ) {
        // The list is cached as received, before nulls are removed.
        fileCache?.cacheBottomWidgetConfig(list2)
        val configs = list2?.filterNotNull()
        val rules = widgetRules?.filterNotNull()

        // An empty list hides the bottom widget and returns before the container is shown.
        if (AppUtils.isEmpty(configs)) {
            hideBottomWidget()
            return
        }
        // The container is shown before either path adds to it.
        showSheetBlocker()

        val rule = if (!rules.isNullOrEmpty()) rules[0] else null

        if (rule != null && rule.bottomRuleWidgetList != null) {
            bottomWidgetConfigs = configs
            bottomRuleConfigs = rules
            BackgroundExecutor.get().runOnBackground {
                if (configs != null) showBottomSheetIfPresent(configs)
            }

            if (firstBottomRuleHandled) {
                firstBottomRuleHandled = false
                val (bottomDataWrapped, widgetTypeWrapped) = rule
                if (bottomDataWrapped != null) {
                    // The wait runs on its own background task, so the thread handling the
                    // response carries on.
                    BackgroundExecutor.get().runOnBackground {
                        // Wait until the feedback collection request has finished.
                        while (loadState == LoadState.LOADING) {
                            try {
                                Thread.sleep(50L)
                            } catch (e: InterruptedException) {
                            }
                        }
                        // LOADED or FAILED, set by onFeedbackCollectionDataReceived, ends the
                        // loop. By then any deferred feedback is in pendingFeedbackData, where the
                        // resolver can offer it.
                        val config = BottomWidgetRuleEvaluator().findWidgetToShow(
                            bottomDataWrapped, configs, widgetConfigResolver, widgetTypeWrapped,
                        )
                        if (config != null) {
                            // The chosen widget is dispatched on the main thread after its
                            // configShowDelay, in milliseconds.
                            BackgroundExecutor.get().runOnMainDelayed({
                                if (configs != null) handleWidgetTypeDispatch(config, configs)
                            }, config.configShowDelay.toLong())
                        }
                    }
                }
            }
        } else if (configs != null) {
            // hideBottomWidgetFirst turns false once an inline widget of typeInt 137 or 223 is
            // shown. Later 133 or 259 configs then skip hideBottomWidget, which would hide the
            // snack bars that showInlineWidget uses.
            var hideBottomWidgetFirst = true
            // The sheet flags allow one sheet of each kind. The filter functions receive the whole
            // list, so a sheet is built from it only for the first matching config.
            var showedSheetList = false
            var showedSheet = false
            for (it in configs) {
                when (it.typeInt) {
                    133 -> {
                        if (hideBottomWidgetFirst) hideBottomWidget()
                        showBottomWidget(it as BottomWidgetConfig)
                    }
                    137, 223 -> {
                        showInlineWidget(it)
                        hideBottomWidgetFirst = false
                    }
                    259 -> {
                        if (hideBottomWidgetFirst) hideBottomWidget()
                        val config = it as HomeReferralNudgeConfig
                        // Display time and count are recorded only when shouldShowReferralNudge
                        // passes. showReferralNudge can still skip the view when
                        // shouldShowOnHomePage is not true.
                        if (shouldShowReferralNudge(config)) {
                            showReferralNudge(config, "native_referral_nudge")
                            AppPreferences.setRefNudgeLastDisplayTime(System.currentTimeMillis())
                            AppPreferences.setRefNudgeDisplayCount(AppPreferences.getRefNudgeDisplayCount() + 1)
                        }
                    }
                    294 -> {
                        showUnprocessedBookings(it as UnprocessedBookingsConfig)
                    }
                    331 -> {
                        if (!showedSheetList) {
                            val sheetWidgets = BottomSheetWidgets.filterSheetListWidgets(configs)
                            if (!sheetWidgets.isNullOrEmpty()) {
                                navigator.showBottomSheet(GenericBottomSheet.newInstance(sheetWidgets, null, 0.3f))
                                showedSheetList = true
                            }
                        }
                    }
                    332 -> {
                        if (!showedSheet) {
                            val sheetWidgets = BottomSheetWidgets.filterSheetWidgets(configs)
                            if (!sheetWidgets.isNullOrEmpty()) {
                                val data: GenericBottomSheetInitData =
                                    GenericBottomSheet.createInitData(null, sheetWidgets)
                                sheetHost?.showGenericBottomSheet(data)
                                showedSheet = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows at most one generic bottom sheet. The first config of typeInt 332 starts a background
     * filter of the whole list, the sheet is shown on the main thread, and the loop stops.
     */
    private fun showBottomSheetIfPresent(configs: List<OyoWidgetConfig>) {
        for (config in configs) {
            if (config.typeInt == 332) {
                BackgroundExecutor.get().runOnBackground {
                    val sheetWidgets = BottomSheetWidgets.filterSheetWidgets(configs)
                    if (!sheetWidgets.isNullOrEmpty()) {
                        val data: GenericBottomSheetInitData =
                            GenericBottomSheet.createInitData(null, sheetWidgets)
                        BackgroundExecutor.get().runOnMain { sheetHost?.showGenericBottomSheet(data) }
                    }
                }
                break
            }
        }
    }

    private fun showSheetBlocker() {
        BackgroundExecutor.get().runOnMain { view.showBottomWidgetContainer() }
    }

    /**
     * Dispatches the single widget picked by the rule evaluator. Unlike the list path in
     * handleBottomWidgets, it also handles 333, 342 and 343, and 333 shows pendingFeedbackData
     * rather than the config. The referral nudge here skips the display checks and counters, and
     * 332 has no branch because showBottomSheetIfPresent covers it.
     */
    private fun handleWidgetTypeDispatch(
        it: OyoWidgetConfig,
        configs: List<OyoWidgetConfig>,
    ) {
        when (it.typeInt) {
            133 -> {
                hideBottomWidget()
                showBottomWidget(it as BottomWidgetConfig)
            }
            137, 223 -> {
                showInlineWidget(it)
            }
            259 -> {
                hideBottomWidget()
                showReferralNudge(it as HomeReferralNudgeConfig, "native_referral_nudge")
            }
            294 -> {
                showUnprocessedBookings(it as UnprocessedBookingsConfig)
            }
            331 -> {
                BackgroundExecutor.get().runOnBackground {
                    val sheetWidgets = BottomSheetWidgets.filterSheetListWidgets(configs)
                    if (!sheetWidgets.isNullOrEmpty()) {
                        BackgroundExecutor.get().runOnMain {
                            navigator.showBottomSheet(GenericBottomSheet.newInstance(sheetWidgets, null, 0.3f))
                        }
                    }
                }
            }
            333 -> {
                showFeedbackCollectionAsync(pendingFeedbackData)
            }
            342 -> {
                showNotificationPermissionNudge(it as NotificationPermissionNudgeConfig)
            }
            343 -> {
                showInAppPopup(it as InAppPopupDialogConfig)
            }
        }
    }

    /**
     * Does nothing without a player. After starting playback, it asks the interactor for in-stay
     * feedback, which comes back through onInStayFeedbackReceived.
     */
    private fun startVideoPlayback(activeIndex: Int, rawIndex: Int) {
        val player = videoPlayer ?: return
        player.setRequestIds(rawIndex, activeIndex)
        player.start()
        interactor.fetchInStayFeedback(activeIndex, this)
    }

    private fun showFeedbackDialog(data: FeedbackCollectionData?) {
        view.showFeedbackDialog(data, feedbackDialogListener)
    }

    /**
     * Runs on a background thread through showFeedbackCollectionAsync and posts the UI to main.
     * The last-shown time it stores per booking id is what isFeedbackVisible compares against next
     * time.
     */
    private fun showFeedbackCollection(data: FeedbackCollectionData?) {
        val category = feedbackCategory(data)
        // The L1 category opens the full feedback screen through the navigator. Any other category
        // shows the bottom dialog and logs that it was shown.
        if (CtaIdFormatter.CtaCategory.FEEDBACK_COLLECTION_L1.type == category) {
            BackgroundExecutor.get().runOnMain { openFeedbackL1(data) }
        } else {
            BackgroundExecutor.get().runOnMain { showFeedbackDialog(data) }
            logger.logFeedbackDialogShown(data?.bookingId)
        }
        data?.bookingId?.let {
            AppPreferences.setBookingFeedbackLastShown(it, System.currentTimeMillis())
        }
    }

    private fun openFeedbackL1(data: FeedbackCollectionData?) {
        navigator.openFeedbackCollection(data, feedbackDialogListener, "Home Page")
    }

    /**
     * An empty string means no category, which onFeedbackCollectionDataReceived treats as nothing
     * to show.
     */
    private fun feedbackCategory(data: FeedbackCollectionData?): String =
        data?.collectionCta?.category ?: ""

    private fun showInAppPopup(config: InAppPopupDialogConfig?) {
        val executor = BackgroundExecutor.get()
        executor.runOnMain { view.showInAppPopup(config) }
        // A missing config is logged with id 0.
        executor.runOnBackground { logger.logInAppPopupShown(config?.id.orZero()) }
    }

    private fun cacheReferralResponse(response: ReferralNudgeResponse?) {
        referralResponse = response
        fileCache?.cacheReferralWidgetConfig(response)
    }

    /**
     * A null or empty list leaves the current popups and index alone. Otherwise the prepared list
     * replaces them, the index goes back to 0 and the first popup is offered at once.
     */
    private fun setPopupConfigs(configs: List<OyoWidgetConfig>?) {
        if (configs.isNullOrEmpty()) {
            return
        }
        popupConfigs = widgetPreparer.preparePopups(configs)
        popupIndex = 0

        showNextPopup()
    }

    /**
     * The url opens as a deeplink only when it is non-empty.
     */
    private fun openFeedbackUrl(data: UserFeedbackDialogSubmitData, rating: Int) {
        if (data.data != null) {
            val url = data.data.url
            if (!url.isNullOrEmpty()) {
                navigator.openDeeplink(data.data.url, null)
            }
        }
    }

    /**
     * The view is updated on main, while the log runs on the calling thread, with id 0 for a null
     * config.
     */
    private fun showNotificationPermissionNudge(config: NotificationPermissionNudgeConfig?) {
        BackgroundExecutor.get().runOnMain { view.showNotificationNudge(config) }
        logger.logNotificationNudgeShown(config?.id.orZero())
    }

    /**
     * Turns a loaded widget's raw index into its active index under configLock. Only for active
     * positions 0 and 1, it appends type_id_index in brackets to widgetLogTrail and snapshots the
     * trail. Example: a load of type t with id 12 at position 0, then id 7 at position 1, leaves
     * [t_12_0][t_7_1]. The trace work uses the snapshot on a background thread.
     */
    private fun logWidgetLoad(config: OyoWidgetConfig?) {
        var widgetLog: String? = null
        val activeIndex: Int
        synchronized(configLock) {
            val rawIndex = indexOfConfig(activeConfigs, config)
            Logger.info(TAG, "logWidgetLoadToAnalytics: rawIndex: " + rawIndex + " " + widgetFilter.describe(config))
            activeIndex = activeIndexOf(rawIndex)
            Logger.info(TAG, "logWidgetLoadToAnalytics: activeIndex: " + activeIndex + " " + widgetFilter.describe(config))
            // Returning inside synchronized releases the lock. Configs that are not found (-1) and
            // positions past 1 are not traced.
            if (activeIndex < 0 || activeIndex > 1) return
            if (config != null) widgetLogTrail += "[" + config.type + "_" + config.id + "_" + activeIndex + "]"
            widgetLog = widgetLogTrail
        }
        BackgroundExecutor.get().runOnBackground { trackWidgetLoadStage(activeIndex, widgetLog) }
    }

    /**
     * Marks the first or second widget load stage on both traces, with the trail as the reason.
     * Any other index does nothing.
     */
    private fun trackWidgetLoadStage(activeIndex: Int, widgetLog: String?) {
        if (activeIndex == 0) {
            AppLoadTracer.getInstance().putAttribute("oyo_app_load_v2", "reason", widgetLog)
            AppLoadTracer.getInstance().markStage("oyo_app_load_v2", "stage_widget_load_one")
            // This stage reads the snapshot taken under the lock, like the app-load stage.
            AppLoadTracer.getInstance().putAttribute("oyo_home_page_load_v2", "reason", widgetLog)
            AppLoadTracer.getInstance().markStage("oyo_home_page_load_v2", "stage_widget_load_one")
        } else if (activeIndex == 1) {
            AppLoadTracer.getInstance().putAttribute("oyo_app_load_v2", "reason", widgetLog)
            AppLoadTracer.getInstance().markStage("oyo_app_load_v2", "stage_widget_load_two")
            AppLoadTracer.getInstance().putAttribute("oyo_home_page_load_v2", "reason", widgetLog)
            AppLoadTracer.getInstance().markStage("oyo_home_page_load_v2", "stage_widget_load_two")
        }
    }

    private fun showReferralNudge(
        config: HomeReferralNudgeConfig,
        @ReferralNudgeDisplayMode displayMode: String,
    ) {
        // The nudge is shown only when its data asks for the home page, and the display mode is
        // set before the view receives it.
        if (config.data?.shouldShowOnHomePage == true) {
            config.setDisplayMode(displayMode)
            BackgroundExecutor.get().runOnMain { view.showReferralNudge(config) }
        }
    }

    /**
     * Called for a fresh response and for a non-empty cached page. The widget load stages are
     * registered before the api stage is marked.
     */
    private fun trackLoadStages() {
        AppLoadTracer.getInstance().registerStage("oyo_app_load_v2", "stage_widget_load_one", 1, 4)
        AppLoadTracer.getInstance().registerStage("oyo_app_load_v2", "stage_widget_load_two", 1, 5)
        AppLoadTracer.getInstance().registerStage("oyo_home_page_load_v2", "stage_widget_load_one", 1, 2)
        AppLoadTracer.getInstance().registerStage("oyo_home_page_load_v2", "stage_widget_load_two", 1, 3)

        AppLoadTracer.getInstance().markStage("oyo_app_load_v2", "stage_api")
        AppLoadTracer.getInstance().markStage("oyo_home_page_load_v2", "stage_api")
    }

    /**
     * Called from start. It registers the api stage on both traces and marks the home page stage
     * on the app load trace.
     */
    private fun trackApiStage() {
        AppLoadTracer.getInstance().registerStage("oyo_app_load_v2", "stage_api", 1, 3)
        AppLoadTracer.getInstance()
                .markStage("oyo_app_load_v2", "stage_home_page")
        AppLoadTracer.getInstance().registerStage("oyo_home_page_load_v2", "stage_api", 1, 1)
    }

    /**
     * Shows a known bottom widget on home, or opens the key as a deeplink when no config was found.
     */
    private fun showWidgetOnHome(config: OyoWidgetConfig?, id: String?) {
        if (config != null) {
            if (config.type == "home_referral_nudge") {
                showReferralNudge(config as HomeReferralNudgeConfig, "default")
            } else {
                Logger.debug(TAG, "showWidgetOnHome: config type = ${config.type}")
            }
        } else {
            navigator.openDeeplink(id, "N/A")
        }
    }

    @SuppressLint("WrongConstant")
    private fun updateWidgetLoadability(activeFirstPos: Int, activeLastPos: Int) {
        if (activeFirstPos < 0 || activeLastPos < 0) return
        activeConfigs?.let {
            var config: OyoWidgetConfig
            for (i in it.indices) {
                config = it[i]
                if (widgetFilter.isLoadableScope(config).not()) continue
                val plugin = config.widgetPlugin as LoadableScopeListenerProperty
                val shouldBeLoadable = i in activeFirstPos..activeLastPos

                // Check if updated, then only proceed
                if (i < widgetLoadabilities.size &&
                        (shouldBeLoadable && widgetLoadabilities[i] == WIDGET_LOADABILITY_TRUE ||
                                !shouldBeLoadable && widgetLoadabilities[i] == WIDGET_LOADABILITY_FALSE)) continue

                // Then process the loadability
                plugin.setActivePositionProvider(activePositionProvider)
                plugin.onLoadabilityChanged(shouldBeLoadable, widgetEventListener)
                if (i < widgetLoadabilities.size) widgetLoadabilities[i] = if (shouldBeLoadable) WIDGET_LOADABILITY_TRUE else WIDGET_LOADABILITY_FALSE
            }
        }
    }

    // Visibility states use 2 for visible and 1 for hidden.
    @SuppressLint("WrongConstant")
    private fun updateWidgetVisibility(activeFirstPos: Int, activeLastPos: Int) {
        // Uses the same change detection as updateWidgetLoadability, only for configs that are
        // both active and loadable-scope. The arrays start at 0, so the first call notifies every
        // such plugin. The size checks skip indexes past the arrays sized at the last reset.
        if (activeFirstPos < 0 || activeLastPos < 0) return
        activeConfigs?.let {
            var config: OyoWidgetConfig
            for (i in it.indices) {
                config = it[i]
                if (!(widgetFilter.isActive(config) && widgetFilter.isLoadableScope(config))) {
                    continue
                }
                val plugin = config.widgetPlugin as LoadableScopeListenerProperty
                val shouldBeVisible = i in activeFirstPos..activeLastPos

                // Check if updated, then only proceed
                if (i < widgetVisibilities.size &&
                        (shouldBeVisible && widgetVisibilities[i] == WIDGET_LOADABILITY_FALSE ||
                                !shouldBeVisible && widgetVisibilities[i] == WIDGET_LOADABILITY_TRUE)) continue

                plugin.setActivePositionProvider(activePositionProvider)
                plugin.onVisibilityChanged(shouldBeVisible, widgetEventListener)
                if (i < widgetVisibilities.size) widgetVisibilities[i] = if (shouldBeVisible) WIDGET_LOADABILITY_FALSE else WIDGET_LOADABILITY_TRUE
            }
        }
        Logger.debug(TAG, "-------------------------")
    }

    /**
     * Each subscription here has a matching unsubscribe in stop, with the same id and observer.
     */
    private fun registerEventObservers() {
        eventBus.subscribe(4, bookingListener)
        eventBus.subscribe(9, bookingStatusListener)
        eventBus.subscribe(5, widgetConfigListener)
        eventBus.subscribe(8, widgetKeyListener)
        eventBus.subscribe(10, ctaClickListener)
        eventBus.subscribe(11, horizontalHotelsListener)
        eventBus.subscribe(12, multiTabHotelsListener)
        eventBus.subscribe(13, searchListener)
    }

    /**
     * When widgetFilter reports property 8 for the config, its plugin is cast to
     * EventListenerProperty and given this presenter's hub, so it can publish and observe the same
     * ids.
     */
    private fun attachEventBus(config: OyoWidgetConfig) {
        if (widgetFilter.hasProperty(config, 8)) {
            (config.widgetPlugin as EventListenerProperty).setEventHub(eventBus)
        }
    }

    /**
     * Runs on a background thread, and null data leaves the screen as it was. Steps in order: the
     * search intent goes to VersionConfigManager, then headers, content under configLock, bottom
     * widgets, the referral cache and popups. The search widget list is fetched only when
     * uncached. Then come the search intent logging, the search view on main and the intent
     * itself, and finally the bottom widget list goes to the view.
     */
    private fun onHomePageDataReceived(data: HomePageResponseV2.HomePageDataV2?) {
        if (data == null) {
            return
        }
        VersionConfigManager.getInstance().setCityLocalityIntent(data.userSearchIntentConfig)
        handleHeaderWidgets(data.headerWidgets)
        synchronized(configLock) {
            handleHomeContentWidgets(data.homeContentWidgets)
        }
        handleBottomWidgets(data.bottomWidgets, data.bottomWidgetRuleConfigList)
        cacheReferralResponse(data.referralWidgets)
        setPopupConfigs(data.popups)
        if (!searchWidgetCache.isCached()) {
            interactor.fetchSearchWidgetList(this)
        }
        logSearchIntentWidgets(data.homeContentWidgets, data.userSearchIntentConfig)
        val userSearchIntentConfig = data.userSearchIntentConfig
        logger.trackUserSearchIntent(userSearchIntentConfig)
        BackgroundExecutor.get().runOnMain { updateSearchView(userSearchIntentConfig) }
        applySearchIntent(userSearchIntentConfig, true)
        showBottomWidgets(data.bottomWidgets)
    }

    /**
     * Null entries are skipped, and each plugin is registered after it has received the event hub.
     */
    private fun attachPlugins(configs: List<OyoWidgetConfig?>) {
        for (config in configs) {
            if (config != null) {
                attachEventBus(config)
                config.widgetPlugin?.let { widgetPluginRegistry.register(it) }
            }
        }
    }

    /**
     * Runs on main. The hint shows only when a handler exists and reports that it should.
     */
    private fun updateSearchView(config: UserSearchIntentConfig?) {
        view.refreshSearchBar()
        if (searchIntentHandler?.shouldShowHint(config).orFalse()) {
            view.showSearchIntentHint()
        }
    }

    /**
     * Fallback for failed or empty responses, run on a background thread. Cached headers are
     * shown, or the default header when there are none. Cached raw configs are prepared and
     * swapped in under configLock, and with nothing cached the view shows its retry state. The
     * search intent is applied in both cases.
     */
    private fun loadCachedHomePage() {
        BackgroundExecutor.get().runOnBackground {
            val headerConfigs = fileCache?.headerConfigs
            handleHeaderWidgets(headerConfigs ?: emptyList())
            var list = fileCache?.cachedRawConfigs
            if (list == null) {
                list = emptyList()
            }
            if (!AppUtils.isEmpty(list)) {
                trackLoadStages()
                val preparedConfigs = widgetPreparer.prepareWidgets(list, screenName)
                synchronized(configLock) {
                    replaceConfigsAndUpdateView(preparedConfigs)
                }
            } else {
                BackgroundExecutor.get().runOnMain {
                    Logger.debug(TAG, "Show retry view.")
                    view.showRetry()
                }
            }
            // The intent from the last response wins over the one saved in VersionConfigManager.
            val config = userSearchIntentConfig ?: VersionConfigManager.getInstance().userSearchIntentConfig
            logger.trackUserSearchIntent(config)
            applySearchIntent(config, true)
        }
    }

    /**
     * Every loadable-scope plugin is paused under configLock. Nothing happens with an empty list.
     */
    private fun pauseLoadableWidgets() {
        synchronized(configLock) {
            if (activeConfigs.isNullOrEmpty()) return
            activeConfigs?.let {
                for (config in it) {
                    if (widgetFilter.isLoadableScope(config)) {
                        (config.widgetPlugin as LoadableScopeListenerProperty).onPause()
                    }
                }
            }
        }
    }

    /**
     * Every non-null content config is tagged with the home page name before it is prepared.
     */
    private fun setPageNameOnWidgets(configs: List<OyoWidgetConfig>) {
        for (oyoWidgetConfig in configs.filterNotNull()) {
            oyoWidgetConfig.pageName = "Home Page"
        }
    }

    /**
     * Writes the raw list, inactive entries included, to the file cache. An empty list writes
     * nothing, so the earlier cache survives.
     */
    private fun cacheActiveConfigs() = synchronized(configLock) {
        if (!AppUtils.isEmpty(activeConfigs)) {
            activeConfigs?.let { fileCache?.cacheRawConfigs(it) }
        }
    }

    /**
     * Example: with lastRefreshTime at 0, the gap far exceeds 300,000 ms, so the first start
     * loads. A call four minutes after a load does not.
     */
    private fun refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime > refreshIntervalMs) {
            loadHomePage(false)
        }
    }

    /**
     * Copies the guest state and the two guest settings from the session and version managers into
     * the shared guest session.
     */
    private fun initGuestSession() {
        val session = GuestUserSession.INSTANCE
        session.isSessionStartedWithGuestProfile = SessionManager.getInstance().isGuestUser()
        session.initD2P0 = VersionConfigManager.getInstance().initD2P0
        session.dynamicGuestConfig = VersionConfigManager.getInstance().dynamicGuestConfig
    }

    /**
     * The providers return ctaListener, which opens deeplink CTAs, and widgetLogger, which reports
     * this screen's name.
     */
    private fun attachSearchListeners() {
        widgetPluginRegistry.setCtaListenerFactory(pluginHost)
        widgetPluginRegistry.setWidgetLoggerProvider(widgetLoggerProvider)
    }

    /**
     * Does nothing without a player. Otherwise the SOS button is hidden before playback stops.
     */
    private fun stopVideoPlayback() {
        val videoPlayer = videoPlayer ?: return
        videoPlayer.hideSosButton()
        videoPlayer.stop()
    }

    /**
     * Destroys the plugins of the given configs.
     */
    private fun removeConfigsFromEvents(removeConfigs: List<OyoWidgetConfig>?) {
        // A null or empty list is only logged.
        if (removeConfigs.isNullOrEmpty()) {
            Logger.verbose(TAG, "removeConfigsFromEventManager: Called with empty list" + removeConfigs)
            return
        } else {
            Logger.verbose(TAG, "removeConfigsFromEventManager: ${removeConfigs.size} to remove.")
        }
        removeConfigs.forEach {
            destroyWidget(it)
        }
    }

    /**
     * Loadable-scope plugins are checked first. List widget plugins are destroyed only when they
     * are not loadable-scope, and any other config needs nothing.
     */
    private fun destroyWidget(config: OyoWidgetConfig) {
        if (widgetFilter.isLoadableScope(config)) {
            (config.widgetPlugin as LoadableScopeListenerProperty).onDestroy()
            Logger.info(TAG, "Destroyed WidgetConfig: " + widgetFilter.describe(config))
        } else if (widgetFilter.isListWidget(config)) {
            (config.widgetPlugin as? ListWidgetPlugin)?.onDestroy()
            Logger.info(TAG, "Destroyed WidgetConfig: " + widgetFilter.describe(config))
        } else {
            Logger.info(TAG, "No need to destroy WidgetConfig: " + widgetFilter.describe(config))
        }
    }

    /**
     * Hides the view's snack bars on main, which also removes inline widgets shown through
     * showInlineWidget.
     */
    private fun hideBottomWidget() {
        BackgroundExecutor.get().runOnMain { view.hideSnackBars() }
    }

    /**
     * Only CTAs whose type is deeplink, in any case, and that have an action url are opened.
     * Anything else is ignored.
     */
    private fun handleCtaDeeplink(cta: CTA?) {
        if ("deeplink".equals(cta?.type, ignoreCase = true) && cta != null) {
            val ctaData: CTAData? = cta.ctaData
            if (ctaData != null && ctaData.actionUrl != null) {
                navigator.openDeeplink(ctaData.actionUrl, null)
            }
        }
    }

    /**
     * The whole bottom list is handed to the view on main, after handleBottomWidgets has already
     * dispatched its parts.
     */
    private fun showBottomWidgets(list: List<OyoWidgetConfig>?) {
        BackgroundExecutor.get().runOnMain { view.showBottomWidgets(list) }
    }

    private fun shouldShowReferralNudge(config: HomeReferralNudgeConfig): Boolean =
        widgetPreparer.shouldShowReferralNudge(config)

    private fun showBottomWidget(config: BottomWidgetConfig) {
        BackgroundExecutor.get().runOnMain { view.showBottomWidget(config) }
    }

    private fun showUnprocessedBookings(config: UnprocessedBookingsConfig) {
        BackgroundExecutor.get().runOnMain { view.showUnprocessedBookings(config) }
    }

    private fun showInlineWidget(config: OyoWidgetConfig) {
        BackgroundExecutor.get().runOnMain { view.showBottomSnackBar(config) }
    }

    /**
     * The background thread lets showFeedbackCollection read and write preferences off the main
     * thread.
     */
    private fun showFeedbackCollectionAsync(data: FeedbackCollectionData?) {
        BackgroundExecutor.get().runOnBackground { showFeedbackCollection(data) }
    }

    private fun startLazyInitTrace() {
        PerfTrace("lazy_init").start()
    }

    private fun notifySheetHostStarted() {
        sheetHost?.onHomeStarted()
    }

    /**
     * Feedback is marked to show only while the presenter is not stopped and the feedback has both
     * a questionnaire and a hotel. The event goes to the view either way.
     */
    override fun onInStayFeedbackReceived(inStayFeedback: InStayFeedback) {
        val shouldShow = !isStopped() && inStayFeedback.questionnaire != null &&
                inStayFeedback.booking?.hotel != null
        updateInStayFeedback(inStayFeedback, shouldShow)
    }

    /**
     * When paused or finishing, the load is skipped and the shared refresh flag is set for
     * onScreenVisible to replay. Otherwise the flag is cleared and the request goes out: the
     * premium screen name uses the premium fetch with premiumSource, and every other name uses the
     * regular fetch.
     */
    override fun loadHomePage(isRefresh: Boolean) {
        if (!paused && !navigator.isFinishing()) {
            view.setRefreshing(isRefresh)
            WidgetConfigProcessor.setRefreshPending(false)
            lastRefreshTime = System.currentTimeMillis()
            when (screenName) {
                "Home Page" -> interactor.fetchHomePage(interactorListener, navigator.getHomeRequestParams(), false, false)
                "Oyo Premium" -> interactor.fetchPremiumHomePage(interactorListener, navigator.getHomeRequestParams(), false, false, premiumSource)
                else -> interactor.fetchHomePage(interactorListener, navigator.getHomeRequestParams(), false, false)
            }
            // The prefetcher is refreshed alongside the request when home prefetch is enabled.
            if (VersionConfigManager.getInstance().isHomePrefetchEnabled()) {
                HomeDataPrefetcher.refresh()
            }
            return
        }
        // Remember the skipped load so it runs once the screen is visible again.
        WidgetConfigProcessor.setRefreshPending(true)
    }

    /**
     * The response is stored on a background thread, so later page responses skip the fetch.
     */
    override fun onSearchWidgetListReceived(response: SearchWidgetListResponse) {
        BackgroundExecutor.get().runOnBackground { searchWidgetCache.saveResponseToCache(response) }
    }

    /**
     * A home_header_v2 config picks the V3 container even when a V4 header is also present. Only a
     * V4 header without a V2 picks V4. Anything else, including a null list, falls back to V3.
     */
    fun resolveContainerType(list: List<OyoWidgetConfig>?): HomeFragmentV3.ContainerType {
        val hasHeaderV2 = list?.any { it is HomeHeaderV2Config && it.type == "home_header_v2" } == true
        if (hasHeaderV2) {
            return HomeFragmentV3.ContainerType.HOME_V3_CONTAINER
        }
        val hasHeaderV4 = list?.any { it is HomeHeaderV4Config && it.type == "home_header_v4" } == true
        return if (hasHeaderV4) {
            HomeFragmentV3.ContainerType.HOME_V4_CONTAINER
        } else {
            HomeFragmentV3.ContainerType.HOME_V3_CONTAINER
        }
    }

    /**
     * @return at most 10 resized media urls of the sub stories of the first circular list widget.
     */
    fun getStoryMediaUrls(list: List<OyoWidgetConfig>): List<String> {
        // Only the first circular list widget is used. Example: two stories with 6 and 7 sub
        // stories give 13 urls, and the first 10 are kept. Null resize results are dropped, and
        // the screen width is the target size.
        val config = list.filterIsInstance<HorizontalCircularListWidgetConfig>().firstOrNull()
            ?: return emptyList()
        val data: HorizontalCircularListData = config.data ?: return emptyList()
        val stories = data.horizontalCircularList ?: return emptyList()
        val mediaUrls = ArrayList<String>()
        for (story: StoriesData? in stories) {
            val subStories: List<SubStoryData?>? = story?.subStories
            val storyUrls = subStories?.mapNotNull {
                UrlImageView.resizeUrl(
                    it?.mediaUrl,
                    AppUtils.getScreenWidth(AppController.getInstance().applicationContext).toString(),
                )
            } ?: emptyList()
            mediaUrls.addAll(storyUrls)
        }
        return mediaUrls.take(10)
    }

    /**
     * Copies pay-later eligibility and balance from the response metadata into
     * PayLaterInfoProvider and tells analytics whether eligibility is true. Nothing happens
     * without metadata.
     */
    open fun updateSimplData(response: HomePageResponseV2?) {
        val metadata: HomepageMetadata? = response?.data?.metadata
        if (metadata != null) {
            PayLaterInfoProvider.INSTANCE.setEligibility(metadata.simplEligibility)
            PayLaterInfoProvider.INSTANCE.setBalance(metadata.simplBalance)
            logger.setSimplEligible(metadata.simplEligibility == true)
        }
    }

    /**
     * Clears the intents, action url and date and guest data of the shared config in place, then
     * restores the default hint texts as its search data. Without a saved config, nothing changes.
     */
    override fun resetSearchIntent() {
        val config = VersionConfigManager.getInstance().userSearchIntentConfig
        if (config != null) {
            config.cityIntent = null
            config.actionUrl = null
            config.intentType = null
            config.localityIntent = null
            config.dateGuestData = null
            config.searchData = SearchData(
                ResourceUtils.getString(R.string.search_widget_hint), null,
                ResourceUtils.getString(R.string.header_loading_assurance_text),
            )
        }
    }

    /**
     * Reapplies the intent last set on main, which may be null.
     */
    override fun reapplySearchIntent() {
        applySearchIntent(userSearchIntentConfig, true)
    }

    /**
     * Uses the same routing as loadHomePage, but without the paused check, the refresh flag or a
     * lastRefreshTime update.
     */
    override fun retryHomePageRequest() {
        when (screenName) {
            "Home Page" -> interactor.fetchHomePage(interactorListener, navigator.getHomeRequestParams(), false, false)
            "Oyo Premium" -> interactor.fetchPremiumHomePage(interactorListener, navigator.getHomeRequestParams(), false, false, premiumSource)
            else -> interactor.fetchHomePage(interactorListener, navigator.getHomeRequestParams(), false, false)
        }
    }

    /**
     * Used for failed requests, and it loads the cached page on a background thread.
     */
    fun onEmptyWidgetList() {
        Logger.debug(TAG, "Empty widget list received.")
        loadCachedHomePage()
    }

    /**
     * A list counts as having a header when any entry is of one of the three header types. Only
     * such a list is cached. Without one, the default header is built from VersionConfigManager on
     * main.
     */
    fun handleHeaderWidgets(homePageList: List<OyoWidgetConfig>?) {
        val isHeaderAvailable = homePageList != null && homePageList.any {
            it?.type == "home_header_v2" || it?.type == "home_header_v4" || it?.type == "oyo_premium_header"
        }
        if (isHeaderAvailable) {
            fileCache?.cacheHeaderWidgetConfig(homePageList)
            BackgroundExecutor.get().runOnMain { showHeaderWidgets(homePageList) }
            return
        }
        val appConfig = VersionConfigManager.getInstance()
        BackgroundExecutor.get().runOnMain { showDefaultHeader(appConfig, homePageList) }
    }

    private fun showHeaderWidgets(homePageList: List<OyoWidgetConfig>?) {
        view.showTopWidgets(homePageList.orEmpty().filterNotNull())
        applyHeaderConfigs(homePageList, view)
    }

    /**
     * The default header comes from the version info's header widget if there is one. Otherwise it
     * is a V2 header with the gradient colors from resources, titled from the saved search data,
     * or with the default search text and an empty subtitle. The page's own header configs are
     * applied in every case.
     */
    private fun showDefaultHeader(appConfig: VersionConfigManager, homePageList: List<OyoWidgetConfig>?) {
        val versionInfoResponse: VersionInfoResponse? = appConfig.versionInfo
        val structuredData: StructuredData? = versionInfoResponse?.structuredData
        val defaultHeaderWidget = structuredData?.headerWidget
        if (defaultHeaderWidget != null) {
            view.showTopWidgets(defaultHeaderWidget)
        } else {
            val color = GradientDrawableWithAngle(
                    ResourceUtils.getString(R.string.home_gradient_start_color_string),
                    ResourceUtils.getString(R.string.home_gradient_end_color_string), null)
            var isHeaderSet = false
            val searchData = appConfig.userSearchIntentConfig?.searchData
            if (searchData != null) {
                val title = searchData.title ?: ResourceUtils.getString(R.string.default_search_bar_text)
                val subtitle = searchData.subtitle
                val homeHeaderDataV2 = HomeHeaderDataV2(title, subtitle, null, null, null, null, null, null,
                        null, color, false, null, null, true)
                val finalHeaderWidgetConfigList: MutableList<OyoWidgetConfig> = ArrayList()
                finalHeaderWidgetConfigList.add(HomeHeaderV2Config(homeHeaderDataV2))
                view.showTopWidgets(finalHeaderWidgetConfigList)
                isHeaderSet = true
            }
            if (!isHeaderSet) {
                val title = ResourceUtils.getString(R.string.default_search_bar_text)
                val homeHeaderDataV2 = HomeHeaderDataV2(title, "", null,
                        null, null, null, null, null,
                        null, color, false, null, null, true)
                val finalHeaderWidgetConfigList: MutableList<OyoWidgetConfig> = ArrayList()
                finalHeaderWidgetConfigList.add(HomeHeaderV2Config(homeHeaderDataV2))
                view.showTopWidgets(finalHeaderWidgetConfigList)
            }
        }
        applyHeaderConfigs(homePageList, view)
    }

    /**
     * Opens the last shown feedback, which may be null if none was shown yet.
     */
    override fun openInStayFeedback() {
        navigator.openInStayFeedback(inStayFeedback)
        logger.trackInStayFirstCardShown(inStayFeedback, "Home Page")
    }

    /**
     * Callers hold configLock. An empty list clears the view's list but keeps activeConfigs.
     * Otherwise the configs are tagged, prepared, prefetched, swapped in, and their story videos
     * preloaded, and the raw list is cached.
     */
    fun handleHomeContentWidgets(list: MutableList<OyoWidgetConfig>?) {
        if (list.isNullOrEmpty()) {
            BackgroundExecutor.get().runOnMain { view.showWidgetList(null) }
            Logger.debug(TAG, "handleHomeContentWidgetList: Received empty configs:" + list)
            return
        }
        setPageNameOnWidgets(list)
        val preparedConfigs = widgetPreparer.prepareWidgets(list, screenName)
        WidgetPrefetcher().prefetch(preparedConfigs)
        Logger.debug(TAG, "handleHomeContentWidgetList: Received " + preparedConfigs.size + " configs.")
        replaceConfigsAndUpdateView(preparedConfigs)
        preloadVideos(preparedConfigs)
        activeConfigs?.let { fileCache?.cacheRawConfigs(it) }
    }

    /**
     * Logs only when content exists and the logging version is 2.
     */
    fun logSearchIntentWidgets(list: List<OyoWidgetConfig>?, config: UserSearchIntentConfig?) {
        if (list.isNullOrEmpty()) {
            return
        }
        if (VersionConfigManager.getInstance().searchIntentLoggingVersion == 2) {
            logger.handleSearchIntent(config)
        }
    }

    /**
     * A due feedback with a category sets LOADED, which releases the wait in handleBottomWidgets.
     * It is then either stored for the rule evaluator when deferral is on, or shown at once.
     * Anything else sets FAILED, which also ends the wait.
     */
    override fun onFeedbackCollectionDataReceived(data: FeedbackCollectionData?) {
        val category = feedbackCategory(data)
        if (isFeedbackVisible(data) && !StringUtils.isEmpty(category)) {
            loadState = LoadState.LOADED
            if (VersionConfigManager.getInstance().shouldDeferFeedbackCollection()) {
                pendingFeedbackData = data
                return
            }
            showFeedbackCollectionAsync(data)
            return
        }
        loadState = LoadState.FAILED
    }

    /**
     * A null feedback falls back to the stored one, and the stored one is replaced only when the
     * feedback is shown. The view always receives the event on main.
     */
    override fun updateInStayFeedback(feedback: InStayFeedback?, show: Boolean) {
        val currentFeedback = feedback ?: inStayFeedback
        val event = InStayFeedbackEvent()
        event.feedback = currentFeedback
        event.shouldShow = show
        if (show) {
            inStayFeedback = currentFeedback
            logger.trackInStayFirstCardViewed("Home Page", currentFeedback)
        }
        BackgroundExecutor.get().runOnMain { view.showInstayFeedback(event) }
    }

    /**
     * Exactly one last-viewed hotel triggers a full reload. Any other count publishes true on id
     * 6.
     */
    override fun onLastViewedHotelsChanged() {
        val lastViewed: List<LastViewedListingHotel>? = LastViewedHotelStore.getLastViewedHotels()
        if (lastViewed != null && lastViewed.size == 1) {
            loadHomePage(true)
        } else {
            eventBus.publish(6, true)
        }
    }

    /**
     * Initialization runs on a background thread in both modes, but the trace starts only when
     * lazy init is enabled.
     */
    fun initLazyComponents() {
        val lazyInitEnabled = VersionConfigManager.getInstance().isLazyInitEnabled()
        BackgroundExecutor.get().runOnBackground { LazyInitializer().init(lazyInitEnabled) }
        if (lazyInitEnabled) {
            startLazyInitTrace()
        }
    }

    /**
     * A non-zero booking id with status 1 starts playback, passing the id and status. A null or
     * zero id stops it, and other statuses do nothing.
     */
    fun onBookingStatusChanged(bookingId: Int?, status: Int?) {
        if (bookingId != null && bookingId != 0) {
            if (status != null && status == 1) {
                startVideoPlayback(bookingId, status)
            }
        } else {
            stopVideoPlayback()
        }
    }

    /**
     * Example: with raw configs [active, inactive, active, active, active, active] and visible
     * 0..2, the raw range is 0..3. The preload end is 3 + 4 = 7, which is capped at size - 1 = 5.
     * Negative positions and an empty list do nothing.
     */
    fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int) {
        if (firstVisible >= 0 && lastVisible >= 0) {
            synchronized(configLock) {
                if (!AppUtils.isEmpty(activeConfigs)) {
                    val size = activeConfigs?.size.orZero()
                    val firstRawIndex = activeToRawIndex(firstVisible)
                    val lastRawIndex = activeToRawIndex(lastVisible)
                    updateWidgetVisibility(firstRawIndex, lastRawIndex)
                    // Widgets up to four positions below the visible range are made loadable.
                    val preloadIndex = lastRawIndex + 4
                    val maxIndex = size - 1
                    updateWidgetLoadability(firstRawIndex, if (preloadIndex >= maxIndex) maxIndex else preloadIndex)
                }
            }
        }
    }

    /**
     * Sets paused first, so loads are deferred. The list is cached and plugins are paused on
     * background threads, and both load traces are stopped.
     */
    override fun pause() {
        paused = true
        BackgroundExecutor.get().runOnBackground { cacheActiveConfigs() }
        BackgroundExecutor.get().runOnBackground { pauseLoadableWidgets() }
        AppLoadTracer.getInstance().stopTrace("oyo_app_load_v2")
        AppLoadTracer.getInstance().stopTrace("oyo_home_page_load_v2")
    }

    /**
     * paused is cleared only by onScreenVisible, so a stale refresh attempted here while still
     * paused is just recorded as pending.
     */
    override fun resume() {
        super.resume()
        refreshIfStale()
    }

    /**
     * Order matters. The file cache exists before any load can use it, and the feedback request
     * sets LOADING before the page response's bottom rules wait on it. The observers are then
     * subscribed.
     */
    override fun start() {
        super.start()
        initFileCache()
        attachSearchListeners()
        trackApiStage()
        view.onPresenterStarted()
        requestFeedbackCollectionData()
        refreshIfStale()
        registerEventObservers()
        initLazyComponents()
        notifySheetHostStarted()
        initGuestSession()
    }

    /**
     * Removes the observers subscribed in start and stops the interactor.
     */
    override fun stop() {
        super.stop()
        eventBus.unsubscribe(4, bookingListener)
        eventBus.unsubscribe(9, bookingStatusListener)
        eventBus.unsubscribe(5, widgetConfigListener)
        eventBus.unsubscribe(8, widgetKeyListener)
        eventBus.unsubscribe(10, ctaClickListener)
        eventBus.unsubscribe(11, horizontalHotelsListener)
        eventBus.unsubscribe(12, multiTabHotelsListener)
        eventBus.unsubscribe(13, searchListener)
        interactor.stop()
    }

    /**
     * Offers the popup at popupIndex on main. Example: with three popups and index 1, a shown
     * popup moves the index to 2, and a refused one keeps it at 1. An index past the list does
     * nothing.
     */
    override fun showNextPopup() {
        val list = popupConfigs
        if (list != null && list.size > popupIndex) {
            val popup = list[popupIndex]
            val successfullyShown = booleanArrayOf(false)
            BackgroundExecutor.get().runOnMain {
                successfullyShown[0] = view.showDiscoverPopup(popup)
                if (successfullyShown[0]) {
                    popupIndex++
                }
            }
        }
    }

    /**
     * Publishes the hotel id and its shortlist status on id 1.
     */
    override fun onHotelShortlistChanged(hotelId: Int, status: Int) {
        val info = HotelShortlistInfo(hotelId, status)
        eventBus.publish(1, info)
    }

    /**
     * Runs only on API 24 or newer, on an IO coroutine, and preloads at most 10 story urls.
     */
    fun preloadVideos(configList: List<OyoWidgetConfig>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CoroutineScope(Dispatchers.IO).launch {
                val mediaUrls = getStoryMediaUrls(configList)
                if (mediaUrls.isEmpty()) {
                    return@launch
                }
                val applicationContext: Context = AppController.getInstance().applicationContext
                VideoPreloader.preload(applicationContext, mediaUrls, 10)
            }
        }
    }

    /**
     * Clears paused and replays a load only when one was deferred.
     */
    override fun onScreenVisible() {
        paused = false
        if (!WidgetConfigProcessor.isRefreshPending()) {
            return
        }
        loadHomePage(true)
    }

    /**
     * Leaves fileCache null when the widget cache is disabled or there is no storage.
     */
    fun initFileCache() {
        if (!VersionConfigManager.getInstance().isHomePageWidgetCacheDisabled()) {
            if (fileStorage != null) {
                fileCache = HomePageV2FileCache.get(fileStorage)
            }
        }
    }

    /**
     * Sends the event to every list widget plugin under configLock. Nothing happens while the list
     * is empty.
     */
    override fun dispatchListWidgetEvent(event: ListWidgetEvent?) {
        synchronized(configLock) {
            if (AppUtils.isEmpty(activeConfigs)) return
            activeConfigs?.let {
                for (config in it) {
                    (config.widgetPlugin as? ListWidgetPlugin)?.onListWidgetEvent(event, true, widgetEventListener)
                }
            }
        }
    }

    /**
     * The config is stored on main together with the handler call, so userSearchIntentConfig is
     * changed only on that thread.
     */
    open fun applySearchIntent(config: UserSearchIntentConfig?, applyToPage: Boolean) {
        BackgroundExecutor.get().runOnMain {
            userSearchIntentConfig = config
            searchIntentHandler?.apply(config, applyToPage)
        }
    }

    /** A stay picked on home (SearchSelectionHandler): the home search takes its dates and rooms, as from the calendar. */
    fun setWidgetListener(data: DateSelectionData) {
        BackgroundExecutor.get().runOnMain {
            (searchIntentHandler as? SearchManager)?.viewModel
                ?.setCalendarData(CalendarData(data.checkInDate, data.checkOutDate, data.roomsConfig))
        }
    }

    /**
     * Runs refreshRunnable, which publishes true on id 2, on a background thread.
     */
    override fun requestHomeRefresh() {
        BackgroundExecutor.get().runOnBackground(refreshRunnable)
    }

    override fun saveHomeFlag(value: Boolean) {
        AppPreferences.setHomeOpenFlag(value)
    }

    override fun openUrl(url: String?) {
        navigator.openUrl(url)
    }

    /**
     * Scrolling publishes true on id 7.
     */
    override fun onHomeScrolled() {
        eventBus.publish(7, true)
    }

    override fun updateSearchBar(title: String?, subtitle: String?, animate: Boolean) {
        view.showSearchResults(title, subtitle, animate)
    }

    override fun getContainerType(list: List<OyoWidgetConfig>?): HomeFragmentV3.ContainerType =
        resolveContainerType(list)

    override fun onUserInteraction() {
        hasUserInteracted = true
    }

    open fun setVideoPlayer(player: SosPresenter?) {
        videoPlayer = player
    }

    override fun showConfirmationDialog() {
        view.showConfirmationDialog(dialogListener)
    }

    /**
     * Publishes true on id 3 when home is shown.
     */
    override fun onHomeShown() {
        eventBus.publish(3, true)
    }

    /**
     * LOADING is set on the same background task just before the request, so a bottom rule wait
     * started after this sees the new request.
     */
    override fun requestFeedbackCollectionData() {
        BackgroundExecutor.get().runOnBackground {
            loadState = LoadState.LOADING
            interactor.fetchFeedbackCollectionData(this)
        }
    }

    override fun reinitLazyComponents() {
        initLazyComponents()
    }

    override fun isHomeFlagSet(): Boolean = AppPreferences.isHomeOpenFlagSet()

    override fun openSearchPage() {
        navigator.openSearchPage()
    }

    override fun getEventBus(): EventHub = eventBus

    override fun getWidgetListener(): WidgetListener = widgetEventListener

    override fun onNavItemClicked(query: String?) {
        navigator.openDeeplink(query, null)
    }

    /** Leaving the screen ends the home load traces, so they do not count the time away. */
    override fun stopTracking() {
        AppLoadTracer.getInstance().stopTrace("oyo_app_load_v2")
        AppLoadTracer.getInstance().stopTrace("oyo_home_page_load_v2")
    }

    /** The header's profile action shows the side menu, which holds the guest's profile. */
    override fun onProfileHeaderClicked() {
        logger.trackHomeAction("Profile Clicked")
        view.openDrawer(GravityCompat.START)
    }

    override fun updateToolbarVisibility() {
        view.setToolbarVisible(!VersionConfigManager.getInstance().isToolbarHidden())
    }

    /**
     * Loadability states are 1 and 2, and the visibility array reuses the same two values for
     * hidden and visible.
     */
    companion object {

        private const val TAG = "HomeFragPresenterV3"

        private const val WIDGET_LOADABILITY_TRUE = 1

        private const val WIDGET_LOADABILITY_FALSE = 2
    }
}
