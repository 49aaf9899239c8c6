/*
 * Holds the state of a search landing page that shows a list of widgets, and exposes it through
 * live-state fields. The host first calls the setters and then updateFlowType, which picks the
 * "deals", "sp1" or "sp2" flow. Later calls read that flow type, including trackScreenView,
 * updateCalendarObserver and initiateSearch. initiateSearch clears the old widgets and starts a
 * fetch on the IO scope. Every SP1 response goes through onSP1ApiResponse and then
 * updateWidgetsList, which filters the widgets, stores them in currentWidgets under a lock and
 * posts them. searchEventListener turns search results into router navigation, and calendar events
 * rebuild the query and reload.
 */
package unnamed
import androidx.core.util.Pair

import com.my6.android.R
import com.lormevan.consumer.api.model.HomePageItem
import com.lormevan.consumer.core.api.model.LocationData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SearchField
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel
import com.lormevan.consumer.search_v2.sp1.data.model.CtaInfo
import com.lormevan.consumer.search_v2.sp1.data.model.HopInfo
import com.lormevan.consumer.search_v2.sp1.data.model.ModifiedWidget
import com.lormevan.consumer.search_v2.sp1.data.model.SP1CommonSetupModel
import com.lormevan.consumer.search_v2.sp1.data.model.ScreenConfigs
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The IO scope runs every fetch and all widget processing; the UI scope is used only to launch hop
 * navigation in manageHop.
 */
class SearchPage1UseCase(
    private val ioScopedCoroutine: CoroutineScope,
    private val uiScopedCoroutine: CoroutineScope
) : SearchPage1View {
    
    // Live data
    override val widgetsLiveData = MutableLiveState<List<OyoWidgetConfig>>()
    /**
     * Receives widgetConfigs, which is null whenever a setup model is present (deal flow).
     */
    override val activeWidgetsLiveData = MutableLiveState<List<OyoWidgetConfig>>()
    override val emptyTextLiveData = MutableLiveState<String>()
    override val sectionTitleLiveData = MutableLiveState<String>()
    /**
     * Holds a loading flag with its message: initiateSearch sets it to true, and every SP1
     * response path posts false.
     */
    override val loadingStateLiveData = MutableLiveState<Pair<Boolean, String>>()
    override val modifiedWidgetLiveData = MutableLiveState<ModifiedWidget>()
    /**
     * Posted only when a calendar update matches a widget in the service's current list.
     */
    override val widgetPositionLiveData = MutableLiveState<Pair<OyoWidgetConfig, Int>>()
    override val searchHintLiveData = MutableLiveState<String>()
    override val searchTextLiveData = MutableLiveState<String>()
    /**
     * Fired with true when a location or coordinate search completes while the search text is
     * empty.
     */
    override val backNavigationEvent = SingleLiveEvent<Boolean>()
    override val fullWidgetListLiveData = MutableLiveState<List<OyoWidgetConfig>>()
    
    // Tracker
    override val pageTracker: SearchPageTracker by lazy { SearchPageTracker(ioScopedCoroutine) }
    
    // Setup model
    private var setupModel: SP1DealsSetupModel? = null
    /**
     * Supplies the calendar data and booking source that reloadSearch puts into the SP1 URL. It is
     * filled from the setup model, from the internal file, or from calendar events.
     */
    private val commonSetupModel: SP1CommonSetupModel by lazy { SP1CommonSetupModel() }
    
    // Services
    private val widgetManager: WidgetManager by lazy { WidgetManager.create() }
    private val widgetRepository: WidgetRepo by lazy { WidgetRepo() }
    private val dealsApi: DealsApi by lazy { DealsApi() }
    private val searchPreferences: SearchPreferences by lazy { SearchPreferences() }
    
    // Flow configuration
    private var flowVersion: Int? = null
    /**
     * Written only by updateFlowType, so it stays null until that method runs.
     */
    private var flowType: String? = null
    private var searchSource: String? = null
    
    // Widget state
    private var widgetConfigs: List<OyoWidgetConfig>? = null
    /**
     * Every write happens inside synchronized(currentWidgets), because IO coroutines replace this
     * list while initiateSearch clears it.
     */
    private val currentWidgets: MutableList<OyoWidgetConfig> = mutableListOf()
    
    // Router
    private var router: SearchRouter? = null
    
    // Provider
    private var provider: SearchProvider? = null
    
    // Search fields
    private var searchFields: List<SearchField>? = null
    
    // Internal file manager
    private var internalFileManager: InternalFileManager? = null
    
    // Listeners
    private val widgetListener = WidgetEventListener(this)

    
    /**
     * These setters only store values and start no work, so they must run before updateFlowType
     * and initiateSearch, which read them.
     */
    override fun setRouter(router: SearchRouter) {
        this.router = router
    }
    
    override fun getRouter(): SearchRouter? = router
    
    override fun setBookingSource(bookingSource: String?) {
        commonSetupModel.setBookingSource(bookingSource)
    }
    
    override fun setSearchSourceTag(source: String?) {
        searchSource = source
    }
    
    override fun setFlowVersion(version: Int?) {
        flowVersion = version
    }
    
    override fun setSearchFields(fields: List<SearchField>?) {
        searchFields = fields
    }
    
    /**
     * A non-null model selects the deal flow and switches many later branches: deal searches
     * instead of intents, no split into active widgets, and hop handling.
     */
    override fun setSetupModelSource(model: SP1DealsSetupModel?) {
        setupModel = model
    }

    
    /**
     * Only the sp1 branch of updateFlowType reads this; if it is null, no calendar data is loaded
     * from a file.
     */
    override fun setInternalFileManager(internalFileManager: InternalFileManager) {
        this.internalFileManager = internalFileManager
    }
    
    override fun setProvider(provider: SearchProvider) {
        this.provider = provider
    }
    
    override fun trackScreenView(screenName: String, screenId: String?) {
        // In deal flows the caller's screenName is replaced by the fixed deal page name.
        val resolvedName = if (SearchPage1Helper.isDealFlow(flowType)) "Deal Landing Page" else screenName
        pageTracker.trackScreenView(resolvedName, screenId)
    }
    
    override fun trackPageStopped() {
        pageTracker.trackPageStopped()
    }
    
    override fun setScreenName(screenName: String) {
        pageTracker.setScreenName(screenName)
    }
    
    override fun setSearchHint(hint: String?) {
        searchHintLiveData.setValue(hint)
    }
    
    override fun setSearchText(text: String?) {
        searchTextLiveData.setValue(text)
    }
    
    /**
     * The order of the checks matters, because a setup model wins over the version. With no setup
     * model and flowVersion null, null != 2 gives "sp1" and loads the file calendar; flowVersion 2
     * gives "sp2" with no calendar load.
     */
    override fun updateFlowType() {
        flowType = when {
            setupModel != null -> {
                applySetupModelToCommon()
                "deals"
            }
            flowVersion != 2 -> {
                loadInternalFileCalendar()
                "sp1"
            }
            else -> {
                "sp2"
            }
        }
    }
    
    override fun updateCalendarObserver(register: Boolean) {
        // Does nothing without a router or in the deal flow. Registering and removing the same
        // calendarCallback instance keeps add and remove paired.
        val observable = router?.calendarEvents() ?: return
        if (SearchPage1Helper.isDealFlow(flowType)) return
        if (register) observable.addObserver(calendarCallback) else observable.removeObserver(calendarCallback)
    }
    
    override fun setupScreenConfigs(screenConfig: ScreenConfigs) {
        fullWidgetListLiveData.postValue(screenConfig.activeConfigs)
    }
    
    /**
     * The range is clamped to the list bounds. For example, with start -2, end 10 and 5 widgets,
     * the loop covers 0..4. With an empty list the end becomes -1 and the loop does not run.
     */
    override fun onWidgetRangeChanged(start: Int, end: Int) {
        val configs = searchService.currentWidgets().toMutableList()
        val loopStart = start.coerceAtLeast(0)
        val loopEnd = end.coerceAtMost(configs.size - 1)
        
        for (i in loopStart..loopEnd) {
            val config = configs[i]
            val plugin = config.widgetPlugin
            
            // Only plugins with this property are registered, and each one is registered for both
            // loadable and scope events with the shared widgetListener.
            if (plugin is LoadableScopeListenerProperty) {
                plugin.registerLoadable(true, widgetListener)
                plugin.registerScopeListener(true, widgetListener)
            }
        }
    }
    
    override fun initiateSearch() {
        // Falls back to the loading string when there is no setup model or it has no loading
        // message.
        val message = setupModel?.loadingMessage ?: ResourceUtils.getString(R.string.loading)
        loadingStateLiveData.setValue(Pair(true, message))
        emptyTextLiveData.setValue("")
        // The shared service and the local list are cleared before the new fetch starts, so no
        // widgets from an earlier search remain.
        searchService.reset()
        clearCurrentWidgets()
        
        if (SearchPage1Helper.isDealFlow(flowType)) {
            triggerDealSearch()
        } else {
            reloadSearch()
        }
    }
    
    override fun onSearchFlowCompleted(status: Int) {
        // Only status 132 triggers a deals refresh; any other status is ignored.
        if (status == 132) {
            requestDealsRefresh()
        }
    }
    
    /**
     * Routes search results to navigation: place, locality, area, landmark, voice and location
     * results go to handleLocationSearch; coordinate results go to handleCoordinateSearch; CTA and
     * plain-text results go to handleCta.
     */
    override val searchEventListener: SearchEventListener = object : SearchEventListener() {
        override fun onCoordinateSearchCompleted(url: String?, lon: String?, radius: Int?, locationName: String?) {
            // Without any typed search text the page is closed instead
            if (TextChecks.isEmpty(searchTextLiveData.value)) {
                backNavigationEvent.postValue(true)
                return
            }
            // This callback has no latitude, so null is passed for it.
            handleCoordinateSearch(url, null, lon, radius, locationName)
        }

        override fun onLocationSearchCompleted(url: String?, title: String?) {
            if (TextChecks.isEmpty(searchTextLiveData.value)) {
                backNavigationEvent.postValue(true)
                return
            }
            handleLocationSearch(url, title)
        }

        override fun onSearchTextSubmitted(searchText: String) {
            openSearch(searchText)
        }

        override fun onWidgetPositionChanged(position: Int) {
            reportWidgetPosition(position)
        }

        // Unlike onLocationSearchCompleted, this and the similar callbacks below have no
        // empty-text check.
        override fun onPlaceSearchCompleted(url: String?, title: String?) {
            handleLocationSearch(url, title)
        }

        override fun onLocalitySearchCompleted(url: String?, title: String?) {
            handleLocationSearch(url, title)
        }

        override fun onAreaSearchCompleted(url: String?, title: String?) {
            handleLocationSearch(url, title)
        }

        override fun onCoordinateLocationSearchCompleted(url: String?, lat: String?, lon: String?, radius: Int?, locationName: String?) {
            handleCoordinateSearch(url, lat, lon, radius, locationName)
        }

        override fun onSearchTextClearRequest() {
            searchTextLiveData.setValue("")
        }

        override fun onTextSearchCtaClicked(url: String?, text: String?, ctaInfo: CtaInfo?) {
            handleCta(url, ctaInfo)
        }

        override fun onIntentRedirectionExecuted(ctaUrl: String?, text: String?) {
            // The URL is not parsed here; the redirect intent is built straight from the URL and
            // the text.
            router?.launchIntent(SearchPage1Helper.buildRedirectIntent(ctaUrl, text))
        }

        override fun onLandmarkSearchCompleted(url: String?, title: String?) {
            handleLocationSearch(url, title)
        }

        override fun onPlainTextSearchExecuted(url: String?) {
            handleCta(url)
        }

        override fun onVoiceSearchCompleted(url: String?, title: String?) {
            handleLocationSearch(url, title)
        }
    }
    
    /**
     * WidgetEventListener uses this to describe widgets in its log lines.
     */
    override val widgetRepo: WidgetRepo
        get() = widgetRepository

    /**
     * Registered through updateCalendarObserver; each event re-runs the search with the new
     * calendar.
     */
    private val calendarCallback = object : EventObserver<CalendarData> {
        override fun onEvent(data: CalendarData?) {
            applyCalendarData(data)
        }
    }

    /**
     * Only stores the data; the next reloadSearch puts it into the URL.
     */
    override fun setCalendarDataAndPush(calendarData: CalendarData?) {
        commonSetupModel.setCalendarData(calendarData)
    }

    override fun resetTrackerState() {
        pageTracker.resetState()
    }

    /**
     * Only records that the page has loaded with the tracker; it does not reload anything.
     */
    override fun refreshWidgets() {
        pageTracker.trackPageLoaded()
    }
    
    // Helper methods
    
    private fun applySetupModelToCommon() {
        commonSetupModel.setCalendarData(setupModel?.searchData?.calendarData)
        commonSetupModel.setBookingSource(setupModel?.bookingSource)
    }
    
    private fun loadInternalFileCalendar() {
        // No manager means no read, and a null result keeps the calendar data already stored.
        internalFileManager?.let { manager ->
            ioScopedCoroutine.launchTask {
                SearchPage1Helper.readCalendarData(manager)?.let { data ->
                    commonSetupModel.setCalendarData(data)
                }
            }
        }
    }
    
    private fun applyCalendarData(data: CalendarData?) {
        // Inside the task the steps run in order: post the matching widget position, store the
        // data, then reloadSearch. Storing first means the new URL carries the new calendar.
        ioScopedCoroutine.launchTask {
            SearchPage1Helper.buildCalendarUpdate(data, provider)?.let { update ->
                SearchPage1Helper.findWidgetPosition(searchService.currentWidgets(), update)?.let { pair ->
                    widgetPositionLiveData.postValue(pair)
                }
            }
            setCalendarDataAndPush(data)
            reloadSearch()
        }
    }
    
    private fun triggerDealSearch() {
        val useV1Api = setupModel?.hasDealId() == true
        
        // The deal search runs when a city is set or the setup model has a deal ID. For example,
        // an empty city and no deal ID fall back to a normal reload built from commonSetupModel.
        if (!StringUtils.isEmpty(setupModel?.city) || useV1Api) {
            val cityName = ApiEndpoints.buildCityName(setupModel?.city)
            // Built only from the city, unlike reloadSearch, which adds calendar, source, booking
            // source and fields.
            val sp1Url = ApiEndpoints.buildSearchUrl(setupModel?.city, null, null, null, null)
            
            resetTrackerState()
            // isFlagged is passed on so that a flagged deal never launches a hop.
            callAndManageDealApis(cityName, sp1Url, setupModel?.isFlagged)
        } else {
            reloadSearch()
        }
    }
    
    private fun reloadSearch() {
        // Unlike the deal URL, this one carries the calendar, search source, booking source and
        // search fields.
        val url = ApiEndpoints.buildSearchUrl(null, commonSetupModel.getCalendarData(), searchSource, commonSetupModel.getBookingSource(), searchFields)
        resetTrackerState()
        callSP1Api(url)
    }

    private fun handleLocationSearch(url: String?, title: String?) {
        // parseUrl returns a target string (first) and a parameter map (second); a missing or
        // unparsable "nearby" value counts as false.
        val pair = SearchPage1Helper.parseUrl(url)
        val data = pair.second
        val isNearby = StringUtils.parseBoolean(data?.get("nearby"), false)
        
        if (isNearby) {
            // A nearby search waits for the device location; if no location is available, nothing
            // happens.
            widgetManager.fetchLocation(object : LocationCallback {
                override fun onLocationFetched(location: LocationData?) {
                    launchLocationDealSearch(pair, pair.first, location, title)
                }
                override fun onLocationUnavailable() {}
            }, "Search NearBy")
        } else {
            // A non-nearby result needs a city_id or city_name parameter; without either, the
            // event is dropped.
            if (data?.containsKey("city_id") == true || data?.containsKey("city_name") == true) {
                launchSearchIntent(pair, title)
            }
        }
    }

    private fun handleCoordinateSearch(url: String?, lat: String?, lon: String?, radius: Int?, locationName: String?) {
        val pair = SearchPage1Helper.parseUrl(url)
        val data = pair.second
        val isNearby = StringUtils.parseBoolean(data?.get("nearby"), false)
        
        if (isNearby) {
            widgetManager.fetchLocation(object : LocationCallback {
                override fun onLocationFetched(location: LocationData?) {
                    launchLocationDealSearch(pair, pair.first, location, locationName)
                }
                override fun onLocationUnavailable() {}
            }, "Search NearBy")
        } else {
            // Both "long" and "lat" keys must be present in the URL; the coordinates passed on
            // come from the callback arguments, not from those keys.
            if (data?.containsKey("long") == true && data.containsKey("lat") == true) {
                launchNearbyIntent(pair, lat, lon, radius, locationName)
            }
        }
    }

    private fun handleCta(url: String?, ctaInfo: CtaInfo? = null) {
        // Nothing opens when the URL has no target.
        val target = SearchPage1Helper.parseUrl(url).first
        if (target != null) {
            router?.openCta(target, ctaInfo)
        }
    }

    private fun openSearch(searchText: String) {
        router?.openSearch(searchText, setupModel?.city)
    }
    
    /**
     * When called from handleLocationSearch, the title is passed as ctaUrl.
     */
    private fun launchSearchIntent(pair: Pair<String?, Map<String, String>?>, ctaUrl: String?) {
        // Deal flows open a deal search; otherwise, or without a router, a plain search intent
        setupModel?.let {
            val dealSearch = SearchPage1Helper.buildDealSearch(pair, it)
            router?.launchDealSearch(dealSearch)
        } ?: run {
            val intentModel = SearchPage1Helper.buildSearchIntent(pair, ctaUrl)
            router?.launchIntent(intentModel)
        }
    }
    
    private fun launchNearbyIntent(pair: Pair<String?, Map<String, String>?>, lat: String?, lon: String?, radius: Int?, locationName: String?) {
        val intentModel = SearchPage1Helper.buildCoordinateIntent(pair, lat, lon, radius, locationName)
        router?.launchIntent(intentModel)
    }
    
    /**
     * Callers pass pair.first as ctaUrl; with a setup model, only that and the location go into
     * the deal search.
     */
    private fun launchLocationDealSearch(pair: Pair<String?, Map<String, String>?>, ctaUrl: String?, location: LocationData?, locationName: String?) {
        setupModel?.let {
            val dealSearch = SearchPage1Helper.buildNearbyDealSearch(ctaUrl, location, it)
            router?.launchDealSearch(dealSearch)
        } ?: run {
            val intentModel = SearchPage1Helper.buildNearbyIntent(pair, ctaUrl, location, locationName)
            router?.launchIntent(intentModel)
        }
    }

    private fun callAndManageDealApis(cityName: String, sp1Url: String, isFlagged: Boolean?) {
        // The fresh SupervisorJob becomes the parent of this coroutine in place of the scope's
        // job. Inside coroutineScope, if one async fails, the other is cancelled.
        ioScopedCoroutine.launch(SupervisorJob()) {
            coroutineScope {
                val dealResponse = async { searchService.fetchDeal(cityName) }
                val sp1DealResponse = async { searchService.fetchSp1(sp1Url) }
                // Both requests run at once, but the SP1 result is handled first, so deal handling
                // waits for the widgets to be processed even if the deal response came back
                // earlier.
                onSP1ApiResponse(sp1DealResponse.await())
                onDealApiResponse(dealResponse.await(), isFlagged)
            }
        }
    }
    
    private fun callSP1Api(url: String?) {
        ioScopedCoroutine.launchSuspendTask {
            onSP1ApiResponse(searchService.fetchSp1(url))
        }
    }
    
    private suspend fun onSP1ApiResponse(result: DataResult<SearchPage1Response>) {
        // Every branch, Loading included, is followed by posting loading false and recording page
        // loaded.
        when (result) {
            is DataResult.Loading -> {
                showSp1LoadingState(true)
            }
            is DataResult.Success -> {
                searchService.reset()
                // A missing body or an all-null list becomes empty; for example, [null, null]
                // filters to [] and the default widgets are shown.
                val widgets = result.data?.data?.filterNotNull()
                if (widgets.isNullOrEmpty()) {
                    updateWidgetsList(WidgetDefaults.defaultConfigs())
                } else {
                    updateWidgetsList(widgets)
                }
            }
            is DataResult.Failure -> {
                updateWidgetsList(WidgetDefaults.defaultConfigs())
            }
             else -> {
                updateWidgetsList(WidgetDefaults.defaultConfigs())
            }
        }
        showSp1LoadingState(false)
        refreshWidgets()
    }
    
    private suspend fun updateWidgetsList(configs: List<OyoWidgetConfig>) = withContext(ioScopedCoroutine.coroutineContext) {
        var processedConfigs = configs
        
        // Outside the deal flow, the helper splits the list into active widgets and displayed
        // widgets; in the deal flow the whole list is displayed.
        if (setupModel == null) {
            widgetConfigs = SearchPage1Helper.extractActiveWidgets(configs)
            processedConfigs = SearchPage1Helper.extractDisplayWidgets(configs)
        } else {
            widgetConfigs = null
        }
        
        val title = SearchPage1Helper.buildSectionTitle(processedConfigs, pageTracker, dealsApi, widgetListener, setupModel != null)
        sectionTitleLiveData.postValue(title)
        
        // Filtered before saving, so the service and the posted list hold the same widgets.
        val filteredConfigs = filterRecentSearchWidgets(processedConfigs)
        searchService.saveWidgets(filteredConfigs)
        
        val optimized = SearchPage1Helper.prepareWidgets(filteredConfigs, widgetRepository)
        // The clear and refill happen under the same lock as clearCurrentWidgets, so a concurrent
        // clear cannot fall between them.
        synchronized(currentWidgets) {
            currentWidgets.clear()
            currentWidgets.addAll(optimized)
        }
        
        activeWidgetsLiveData.postValue(widgetConfigs)
        widgetsLiveData.postValue(optimized)
    }
    
    /**
     * Drops recent-search widgets with nothing to show and keeps every other widget in order. For
     * example, [banner, empty recent, recent with 2 items] becomes [banner, recent with 2 items].
     * A "recent_search" type that is not a RecentSearchWidgetConfig is dropped too.
     */
    private fun filterRecentSearchWidgets(configs: List<OyoWidgetConfig>): List<OyoWidgetConfig> {
        val filtered = mutableListOf<OyoWidgetConfig>()
        for (config in configs) {
            if ("recent_search" == config.type) {
                if ((config as? RecentSearchWidgetConfig)?.itemConfigs?.isNotEmpty() == true) {
                    filtered.add(config)
                }
            } else {
                filtered.add(config)
            }
        }
        return filtered
    }
    
    /**
     * Returns null for any result that is not Success, and for a Success without data; otherwise
     * it stores the item on the setup model first, then extracts the hop.
     */
    private suspend fun checkHop(response: DataResult<out HomePageItem>): HopInfo? = withContext(ioScopedCoroutine.coroutineContext) {
        if (response !is DataResult.Success) return@withContext null
        
        response.data?.let { item ->
            setupModel?.setHomePageItem(item)
            return@withContext validateHopAsync(item)
        }
        null
    }
    
    private suspend fun validateHopAsync(item: HomePageItem): HopInfo? = withContext(ioScopedCoroutine.coroutineContext) {
        SearchPage1Helper.extractHopInfo(item)
    }
    
    private suspend fun onDealApiResponse(response: DataResult<out HomePageItem>, isFlagged: Boolean?) {
        val hopInfo = checkHop(response) ?: return
        
        // A null isFlagged counts as not flagged, so only an explicit true suppresses the hop.
        val canManageHop = hopInfo.isHop == true && !(isFlagged == true)
        if (canManageHop) {
            manageHop(hopInfo)
        }
    }
    
    private suspend fun manageHop(hopInfo: HopInfo) = withContext(ioScopedCoroutine.coroutineContext) {
        // Without a setup model no hop is built; navigation goes through the UI scope.
        setupModel?.let {
            val hop = SearchPage1Helper.buildHop(hopInfo, it)
            uiScopedCoroutine.launchTask { router?.launchHop(hop) }
        }
    }
    
    private fun clearCurrentWidgets() {
        synchronized(currentWidgets) { currentWidgets.clear() }
    }
    
    private fun requestDealsRefresh() {
        ioScopedCoroutine.launchTask {
            dealsApi.refresh(2, true)
        }
    }
    
    /**
     * Internal so that WidgetEventListener can call it; it posts only when the service reports a
     * change.
     */
    internal fun onWidgetConfigUpdate(widget: OyoWidgetConfig) {
        ioScopedCoroutine.launchSuspendTask {
            val result = searchService.updateWidget(widget)
            if (result.isUpdated) {
                modifiedWidgetLiveData.postValue(result)
            }
        }
    }
    
    private fun reportWidgetPosition(position: Int) {
        // The shared setup model is passed along so the router sees the current calendar and
        // booking source.
        router?.reportWidgetPosition(position, commonSetupModel)
    }
    
    /**
     * Shares modifiedWidgetLiveData with config updates and posts only when the service confirms
     * the removal.
     */
    internal fun removeWidget(widget: OyoWidgetConfig) {
        ioScopedCoroutine.launchSuspendTask {
            val result = searchService.removeWidget(widget)
            if (result.isRemoved) {
                modifiedWidgetLiveData.postValue(result)
            }
        }
    }
    
    private suspend fun showSp1LoadingState(isLoading: Boolean, message: String = ResourceUtils.getString(R.string.loading)) = withContext(ioScopedCoroutine.coroutineContext) {
        loadingStateLiveData.postValue(Pair(isLoading, message))
    }
    
    companion object {
        /**
         * Lives in the companion object, so every instance of the use case shares one service and
         * its widget state; initiateSearch resets it for all of them.
         */
        private val searchService: SearchApiService = DefaultSearchApiService()
    }
}
