/*
 * Backs the search results screen as a view model that builds its helpers and hands most work to
 * them. A listing store holds hotel card and map state, a filter bridge holds filter selection, a
 * controller runs searches, and a footer helper runs query searches. The controller shares the
 * presenter and listing store built here, and the footer helper shares the presenter and filter
 * bridge. UI events reach the controller three ways: typed observers subscribed to an event hub
 * under numeric ids at construction, the filter listener, and the map listener. initSearchSession
 * creates a search session and shares it with the controller and filter bridge, and the getters at
 * the end re-read their helpers on each access.
 */
package unnamed
import kotlin.Triple

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SearchConfig
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import com.lormevan.consumer.search.results.info.SearchProgressConfig
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.search_v2.domain.SearchData
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import com.lormevan.consumer.search_v2.domain.usecase.SearchBottomSheetFiltersBridge
import com.lormevan.consumer.search_v2.network.model.FilterFooterConfig
import com.lormevan.consumer.search_v2.network.model.HeaderFilterData
import com.lormevan.consumer.search_v2.network.model.HorizontalSelectiveFilterConfig
import com.lormevan.consumer.search_v2.network.model.LocationData
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.SelectionData
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchResultMapFragment
import com.lormevan.consumer.search_v2.presentation.ui.map.HotelListingMarker

class SearchViewModel : BaseViewModel() {

    /**
     * Holds hotel card, marker, map center and selection state; the same instance goes to
     * searchController below, and several getters at the end read its live data directly.
     */
    private val listingStore: SearchResultMapUseCase =
        SearchResultMapUseCaseImp(mainScope(), ioScope())

    private val filterBridgeBase: SearchFilterRepository = FilterBridgeBase()

    /**
     * Wraps filterBridgeBase, which nothing else in this class touches.
     */
    private val filtersBridge: SearchFilterUseCase =
        SearchFilterUseCaseImp(filterBridgeBase, ioScope())

    /**
     * Shared by searchController and footerFilters, so the screen name passed to setScreenName
     * lands on the presenter both of them use.
     */
    private val searchPresenter = SearchResultsPresenter()

    /**
     * Depends on searchPresenter and listingStore, so it must stay declared after them, since
     * property initializers run in declaration order.
     */
    private val searchController: SearchControllerContract =
        SearchController(mainScope(), ioScope(), searchPresenter, listingStore)

    /**
     * The cast is a hard one: construction throws ClassCastException unless SearchFilterUseCaseImp
     * also implements SearchBottomSheetFiltersBridge.
     */
    private val footerFilters: FooterFiltersContract =
        FooterFilters(mainScope(), ioScope(), searchPresenter, filtersBridge as SearchBottomSheetFiltersBridge)

    /**
     * Hub the observers below subscribe to under numeric ids; the same instance is also handed out
     * through observerRegistryState.
     */
    private val observerRegistry = SearchEventHub()

    /**
     * Null until initSearchSession runs; only this class can replace it.
     */
    var searchSession: SearchSession? = null
        private set

    /* ---------------- OBSERVERS ---------------- */

    private val isSearchLoading = SingleLiveEvent<Boolean>()
    /**
     * Set true when a sort is selected or Apply is clicked; nothing in this class sets it false,
     * and the getter hands out the same mutable instance.
     */
    val isSearchLoadingState: SingleLiveEvent<Boolean>
        get() = isSearchLoading

    private val isFilterLoading = SingleLiveEvent<Boolean>()
    /**
     * Set true by a guided filter event, a sort selection and Apply.
     */
    val isFilterLoadingState: SingleLiveEvent<Boolean>
        get() = isFilterLoading

    private val isListLoading = SingleLiveEvent<Boolean>()
    /**
     * Set true only by a guided filter event.
     */
    val isListLoadingState: SingleLiveEvent<Boolean>
        get() = isListLoading

    /**
     * Each observer below drops a null event and passes a non-null one to a single controller
     * handler; go by the type parameter, not the property name, to see what each one handles. This
     * one takes HotelCardEvent under hub id 3.
     */
    private val onSearchResult = object : EventObserver<HotelCardEvent> {
        override fun onEvent(event: HotelCardEvent?) {
            event?.let {
                searchController.handleHotelCardEvent(it)
            }
        }
    }

    /**
     * Takes CorporateToggleEvent under hub id 4.
     */
    private val onHotelClick = object : EventObserver<CorporateToggleEvent> {
        override fun onEvent(event: CorporateToggleEvent?) {
            event?.let { searchController.handleCorporateToggle(it) }
        }
    }

    /**
     * Takes CouponInfoEvent under hub id 5.
     */
    private val onCalendarChange = object : EventObserver<CouponInfoEvent> {
        override fun onEvent(event: CouponInfoEvent?) {
            event?.let { searchController.handleCouponInfo(it) }
        }
    }

    /**
     * Takes CtaEvent under hub id 2.
     */
    private val onFilterChange = object : EventObserver<CtaEvent> {
        override fun onEvent(event: CtaEvent?) {
            event?.let { searchController.handleCtaEvent(it) }
        }
    }

    /**
     * Takes KeyValueEvent under hub id 1.
     */
    private val onWidgetSelected = object : EventObserver<KeyValueEvent> {
        override fun onEvent(event: KeyValueEvent?) {
            event?.let { searchController.handleKeyValue(it) }
        }
    }

    /**
     * Takes widget config events under hub id 6.
     */
    private val onBannerChange = object : EventObserver<OyoWidgetConfig> {
        override fun onEvent(event: OyoWidgetConfig?) {
            event?.let { searchController.handleWidgetConfig(it) }
        }
    }

    /**
     * Takes HotelInfoWrapper under hub id 7.
     */
    private val onDateChange = object : EventObserver<HotelInfoWrapper> {
        override fun onEvent(event: HotelInfoWrapper?) {
            event?.let { searchController.handleHotelInfo(it) }
        }
    }

    /**
     * The only observer that touches loading state: a GuidedFilterEvent under hub id 8 raises the
     * filter and list loading flags before the controller handles it, so watchers of both flags
     * see loading before that work starts.
     */
    private val onLocationChange =
        object : EventObserver<GuidedFilterEvent> {
            override fun onEvent(event: GuidedFilterEvent?) {
                event?.let {
                    isFilterLoading.value = true
                    isListLoading.value = true
                    searchController.handleGuidedFilter(it)
                }
            }
        }

    /**
     * Takes LogEvent under hub id 9.
     */
    private val onSortChange =
        object : EventObserver<LogEvent> {
            override fun onEvent(event: LogEvent?) {
                event?.let { searchController.handleLogEvent(it) }
            }
        }

    /**
     * Takes MapSearchEvent under hub id 10, the same handler that mapListener uses.
     */
    private val onRelationshipChange =
        object : EventObserver<MapSearchEvent> {
            override fun onEvent(event: MapSearchEvent?) {
                event?.let { searchController.handleMapSearchEvent(it) }
            }
        }

    /* ---------------- LISTENERS ---------------- */

    private val filterListener = object : SearchFilterListener {

        // The bridge removes the filter first; only the exact key "coordinate" also clears the
        // search text, which onFilterSelected sets from that filter's extra.
        override fun onFilterRemoved(key: String?, value: String?) {
            filtersBridge.onAppliedFilterRemoved(key, value)
            if (key == "coordinate") {
                resetSearchData()
            }
        }

        // Clears every filter in the bridge, then the search text.
        override fun onClearAllClicked() {
            filtersBridge.onClearAllRequested()
            resetSearchData()
        }

        override fun onRangeChanged(
            position: Int,
            subPosition: Int,
            key: String,
            data: String
        ) {
            filtersBridge.onRangeFilterApplied(position, subPosition, key, data)
        }

        override fun onFilterSelected(
            isSelected: Boolean,
            filterText: String?,
            params: String?,
            isCheckBox: Boolean?,
            subPosition: Int?,
            extra: String?,
            hasChanged: Boolean?
        ) {
            // Case-insensitive match: "sort_by" or "SORT_BY" goes to the controller as a sort and
            // raises the search and filter loading flags; any other params, null included, go to
            // the bridge as an ordinary filter.
            if (params?.equals("sort_by", ignoreCase = true) == true) {
                searchController.onSortApplied(
                    isSelected,
                    filterText,
                    params,
                    isCheckBox,
                    subPosition
                )
                isSearchLoading.value = true
                isFilterLoading.value = true
            } else {
                filtersBridge.onFilterItemSelected(
                    isSelected,
                    filterText,
                    params,
                    isCheckBox,
                    subPosition,
                    extra,
                    hasChanged
                )
            }

            // Checked apart from the branch above and case-sensitively. Example: params
            // "coordinate" with isSelected false reaches the bridge, then clears the search text;
            // with isSelected true and extra "Airport" the search text becomes "Airport"; with
            // extra null nothing more happens.
            if (params == "coordinate") {
                if (!isSelected) resetSearchData()
                else extra?.let {
                    searchController.searchResultInit?.setSearchText(it)
                }
            }
        }

        override fun onApplyClicked() {
            // Calls the bridge reset before the controller's onFiltersApplied, then raises both
            // loading flags.
            filtersBridge.onAppliedFiltersReset()
            searchController.onFiltersApplied()
            isSearchLoading.value = true
            isFilterLoading.value = true
        }

        override fun onCityChanged(index: Int, text: String?) {
            filtersBridge.onCitySelected(index, text)
            // A null or empty city name still reaches the bridge but leaves the search text
            // unchanged.
            if (!text.isNullOrEmpty()) {
                searchController.searchResultInit?.setSearchText(text)
            }
        }

        override fun onActionUrlClicked(actionKey: String?) {
            filtersBridge.onPathChanged(actionKey)
        }

        // Callable inside this class only because a private property keeps its anonymous object
        // type; through searchFilterListener it is hidden. The safe cast makes it do nothing when
        // filtersBridge is not a SearchBottomSheetFiltersBridge.
        fun resetSearchResults() {
            (filtersBridge as? SearchBottomSheetFiltersBridge)?.onFiltersCleared()
        }
    }

    /**
     * Exposes the listener only as the interface type.
     */
    val searchFilterListener: SearchFilterListener
        get() = filterListener

    /**
     * Map search requests go to the same controller handler as hub id 10 events.
     */
    val mapListener = object : SearchResultMapFragment.SearchAreaListener {
        override fun onSearchAreaRequested(event: MapSearchEvent) {
            searchController.handleMapSearchEvent(event)
        }
    }

    /* ---------------- INIT ---------------- */

    init {
        // Subscribes all ten observers at construction; onCleared undoes this through
        // unregisterObservers.
        registerObservers()
    }

    /* ---------------- PUBLIC FUNCTIONS ---------------- */

    fun handleBackPressed() {
        searchController.onBackPressed()
    }

    fun handleBack() {
        // Read before onActionUrlClicked("back") passes "back" to the bridge's onPathChanged, so
        // the decision uses the state from entry. Example: selection type "SELECT_APPLY" with
        // pending changes also refreshes via applyFilters; any other type, or no changes, only
        // passes "back".
        val shouldApply = filtersBridge.hasAppliedFilterChanges()
        filterListener.onActionUrlClicked("back")
        if ("select_apply".equals(filtersBridge.getSelectionType(), ignoreCase = true) && shouldApply) {
            applyFilters()
        }
    }

    fun applyFilters() {
        // Only refreshes the controller; filter bridge state is left alone.
        searchController.refreshState()
    }

    fun clearFilters() {
        // Unlike onClearAllClicked, leaves the search text as it is.
        filtersBridge.onClearAllRequested()
    }

    fun showBottomSheetFilters() {
        filtersBridge.setPageState("bottom_sheet_filter_fragment")
    }

    fun showFilterFragment() {
        filtersBridge.setPageState("filter_fragment")
    }

    fun stopSession() {
        // Does nothing while no session exists.
        searchSession?.stop()
    }

    fun createResultsInfo(config: ResultsInfoFragmentV2.Config): CompositePage {
        return searchController.createResultsInfo(config)
    }

    fun setSearchEnabled(enabled: Boolean) {
        searchController.setSearchEnabled(enabled)
    }

    fun setFilterVisible(visible: Boolean) {
        searchController.setFilterVisible(visible)
    }

    fun setDatePickerVisible(visible: Boolean) {
        searchController.setDatePickerVisible(visible)
    }

    fun updateHeaderFilters(data: HeaderFilterData) {
        // Only the first header filter is checked; a null or empty list, or a first entry of
        // another config type, skips the reset. Reset, bridge update and refresh then run in that
        // order.
        val first = data.filterList?.firstOrNull() as? HorizontalSelectiveFilterConfig
        if (first?.data?.filterKey == "coordinate") {
            resetSearchData()
        }
        filtersBridge.onHeaderFilterSelected(data)
        searchController.refreshState()
    }

    fun updateRoomsAndGuests(rooms: Int, guests: Int) {
        // The same pair also goes to listingStore.setMapCenter, which feeds roomGuestCounts.
        searchController.updateRoomsAndGuests(rooms, guests)
        listingStore.setMapCenter(rooms, guests)
    }

    fun applySearchRestrictions(
        data: SearchData,
        list: ArrayList<String>
    ) {
        searchController.applySearchRestrictions(data, list)
    }

    fun applySearchData(
        data: SearchData,
        bool: Boolean,
        text: String? = null
    ) {
        searchController.applySearchData(data, bool, text)
    }

    fun showPopup(
        popupType: String,
        cta: String,
        url: String?,
        data: SearchResultInitData
    ) {
        searchController.showPopup(popupType, cta, url, data)
    }

    fun setSearchVisible(visible: Boolean) {
        searchController.setSearchVisible(visible)
    }

    fun setPosition(position: Int) {
        searchController.setSelectedIndex(position)
    }

    fun applyRelationship(
        data: SelectionData?,
        boolean: Boolean
    ) {
        searchController.applyRelationshipSelection(data, boolean)
    }

    fun updateDates(p1: Int, p2: Int) {
        searchController.updateDates(p1, p2)
    }

    fun setMapVisibility(visible: Boolean) {
        searchController.setMapVisible(visible)
    }

    fun setLocation(location: Int?) {
        searchController.setLocationId(location)
    }

    fun setCalendar(flow: EventLiveData<CalendarData>?) {
        searchController.setCalendarFlow(flow)
    }

    fun setCalendarDate(date: CalendarData?) {
        searchController.setCalendarSelection(date)
    }

    fun searchWithQuery(query: String) {
        footerFilters.search(query, false)
    }

    fun refreshSearch() {
        // Captured before resetSearchData so the repeat search uses the text as it stood; a null
        // or empty query means only the reset happens.
        val query = searchController.searchText
        resetSearchData()
        if (!query.isNullOrEmpty()) {
            // Filters are cleared before the footer search, which gets true here while
            // searchWithQuery passes false.
            filterListener.resetSearchResults()
            footerFilters.search(query, true)
        }
    }

    fun resetSearchData() {
        // Does nothing while the controller has no init data.
        searchController.searchResultInit?.setSearchText("")
    }

    /** A null config drops the rooms of the last search, so that the next search does not carry them. */
    fun setRoomsConfig(config: RoomsConfig?) {
        searchController.searchResultInit?.roomsConfig = config
    }

    fun setHeaderVisibility(visible: Boolean) {
        searchController.setHeaderVisible(visible)
    }

    fun setHotelFilterState(state: Pair<Boolean, Boolean>) {
        listingStore.setHotelCardVisibility(state)
    }

    fun setNavigator(navigator: Navigator) {
        searchController.setNavigator(navigator)
    }

    /** The screen that runs the search ("Home Page", "Oyo Premium Fragment"): its events are logged under it. */
    fun setScreenName(screenName: String?) {
        searchPresenter.setScreenName(screenName)
    }

    fun setSelectedPosition(position: Int) {
        searchController.setSelectedPosition(position)
    }

    fun setSortParams(params: SortParams?) {
        searchController.setSortParams(params)
    }

    fun setSortOption(option: SortOption?) {
        searchController.setSortOption(option)
    }

    fun setSelectedRatePlan(ratePlanData: SelectedRatePlanData) {
        // Held only in this view model; getSelectedRatePlan returns it until it is replaced.
        selectedRatePlan = ratePlanData
    }

    fun updateSearchResultInit(data: SearchResultInitData?) {
        // The same data, possibly null, goes to the controller, the bridge and the footer helper
        // in that order, so all three hold one init object.
        searchController.updateSearchResultInit(data)
        filtersBridge.updateInitData(data)
        footerFilters.updateSearchResultInit(data)
    }

    fun getHotelConfig(position: Int): SearchResultsHotelConfig? {
        return listingStore.findHotelConfig(position)
    }

    fun getSelectedRatePlan(): SelectedRatePlanData? {
        return selectedRatePlan
    }

    fun setSelectionState(state: Pair<Int, Boolean>) {
        listingStore.setHotelCardState(state)
    }

    fun initSearchSession(sessionId: String?) {
        // The controller is initialized first because the session is built from its current init
        // data and search params state. The session runs in viewModelScope, which is cancelled
        // when this view model is cleared, and is shared with the controller and, as its view,
        // with the filter bridge. A second call replaces searchSession.
        searchController.initSearchSession(sessionId)
        searchSession = SearchSession(
            scope = viewModelScope,
            initData = searchResultInit,
            searchParamsState = searchController.getSearchParamsState(),
            sessionId = sessionId
        )
        searchController.bindSession(searchSession)
        filtersBridge.setView(searchSession)
    }

    fun clearFragmentByTag(tag: String) {
        searchController.clearFragmentByTag(tag)
    }

    fun updateFilters(initData: SearchResultInitData?) {
        filtersBridge.setInitData(initData)
    }

    fun registerObservers() {

        // Each id here must match the one in unregisterObservers for the same observer; one id per
        // event type.
        observerRegistry.subscribe(3,
            onSearchResult)

        observerRegistry.subscribe(4,
            onHotelClick)

        observerRegistry.subscribe(2,
            onFilterChange)

        observerRegistry.subscribe(5,
            onCalendarChange)

        observerRegistry.subscribe(1,
            onWidgetSelected)

        observerRegistry.subscribe(6,
            onBannerChange)

        observerRegistry.subscribe(7,
            onDateChange)

        observerRegistry.subscribe(8,
            onLocationChange)

        observerRegistry.subscribe(9,
            onSortChange)

        observerRegistry.subscribe(10,
            onRelationshipChange)
    }

    fun unregisterObservers() {

        // Removes this model's observers from each id, then calls clear on the same ten ids;
        // whatever else clear drops is up to SearchEventHub.
        observerRegistry.unsubscribe(3, onSearchResult)
        observerRegistry.unsubscribe(4, onHotelClick)
        observerRegistry.unsubscribe(2, onFilterChange)
        observerRegistry.unsubscribe(5, onCalendarChange)
        observerRegistry.unsubscribe(1, onWidgetSelected)
        observerRegistry.unsubscribe(6, onBannerChange)
        observerRegistry.unsubscribe(7, onDateChange)
        observerRegistry.unsubscribe(8, onLocationChange)
        observerRegistry.unsubscribe(9, onSortChange)
        observerRegistry.unsubscribe(10, onRelationshipChange)

        observerRegistry.clear(3)
        observerRegistry.clear(4)
        observerRegistry.clear(2)
        observerRegistry.clear(5)
        observerRegistry.clear(1)
        observerRegistry.clear(6)
        observerRegistry.clear(7)
        observerRegistry.clear(8)
        observerRegistry.clear(9)
        observerRegistry.clear(10)
    }

    override fun onCleared() {
        // Unsubscribing keeps the hub from holding these observers, which reference this view
        // model through searchController.
        super.onCleared()
        unregisterObservers()
    }


    fun resetSearchState() {
        searchController.resetSearchState()
    }

    /** The next page of results for a list that pages (the home screens' PaginationHelper). */
    fun loadPage(page: Int) {
        searchController.loadPage(page)
    }

    fun reloadResults() {
        searchController.reloadResults()
    }

    fun setCalendarData(data: CalendarData) {
        searchController.setCalendarData(data)
    }

    fun setSearchDataBuilder(builder: SearchResultInitData.Builder) {
        searchController.setSearchDataBuilder(builder)
    }

    fun setSelectedHotelIds(ids: Set<Int>?) {
        // A null set is passed to listingStore unchanged.
        listingStore.setListForMapHotelCard(ids)
    }

    fun logSearchRequest(params: LogParamsForSearchRequest?) {
        searchController.logSearchRequest(params)
    }

    fun clearSelection() {
        // Same bridge reset that starts onApplyClicked, but with no apply and no loading flags.
        filtersBridge.onAppliedFiltersReset()
    }

    fun observeVisibility(visible: Boolean): LiveData<Boolean> {
        return searchController.observeVisibility(visible)
    }

    /**
     * Declared after the init block, so its null initializer runs after registerObservers.
     */
    private var selectedRatePlan: SelectedRatePlanData? = null

    /**
     * Every property from here on is a getter that asks its helper on each access, so nothing is
     * cached here and each read shows the helper's current value.
     */
    val hotelConfigs: MutableLiveState<List<SearchResultsHotelConfig>>
        get() = listingStore.getHotelCardListLiveData()

    val hotelMarkers: MutableLiveState<List<HotelListingMarker>>
        get() = listingStore.getHotelMarkersLiveData()

    val searchEvents: LiveData<DataResult<SearchEventData>>
        get() = searchController.getSearchEvents()

    val roomGuestCounts: LiveData<Pair<Int, Int>>
        get() = listingStore.getMapCenterLiveData()

    val navigator: Navigator
        get() = searchController.getNavigator()

    val searchCount: Int
        get() = searchController.getSearchCount()

    /**
     * Both this and maxCount read the filter bridge's price and range indexes on each access.
     */
    val selectedCount: Int
        get() = filtersBridge.getSelectedPriceIndex()

    val maxCount: Int
        get() = filtersBridge.getRangeIndex()

    val searchResultsUpdate: LiveData<DataResult<SearchResultsUpdate>>
        get() = searchController.getSearchResultsUpdate()

    val hasResults: LiveData<Boolean>
        get() = searchController.getHasResults()

    val filterOptions: LiveData<DataResult<List<OyoWidgetConfig>>>
        get() = searchController.getFilterOptions()

    val filterOptionsLive: LiveData<DataResult<List<OyoWidgetConfig>>>
        get() = searchController.getFilterOptionsLive()

    val locationFlow: LiveData<LocationData>
        get() = searchController.getLocationFlow()

    val refreshEvents: LiveData<DataResult<Unit>>
        get() = searchController.getRefreshEvents()

    val sortOptions: LiveData<DataResult<List<OyoWidgetConfig>>>
        get() = searchController.getSortOptions()

    /**
     * initSearchSession passes the value read here at that moment into the new session.
     */
    val searchResultInit: SearchResultInitData?
        get() = searchController.getSearchResultInit()

    val observerRegistryState: SearchEventHub
        get() = observerRegistry

    val searchQueryLive: LiveData<String>
        get() = searchController.getSearchQueryLive()

    val isFilterAppliedState: Boolean
        get() = searchController.isFilterApplied()

    val isLoadingFlow: LiveData<Boolean>
        get() = searchController.getIsLoadingFlow()

    val headerFilters: LiveData<HeaderFilterData>
        get() = searchController.getHeaderFilters()

    val searchParams: FilterSummary
        get() = searchController.getSearchParams()

    val searchParamsLive: LiveData<FilterSummary>
        get() = searchController.getSearchParamsLive()

    val isSearchVisible: LiveData<Boolean>
        get() = searchController.getIsSearchVisible()

    val searchTitle: LiveData<String>
        get() = searchController.getSearchTitle()

    val selectedRoomsCount: Int?
        get() = searchController.getSelectedRoomsCount()

    val locationLabel: LiveData<String>
        get() = searchController.getLocationLabel()

    val widgetConfigs: LiveData<DataResult<List<OyoWidgetConfig>>>
        get() = filtersBridge.getWidgetsLiveData()

    val priceRange: LiveData<Pair<Int, Int>>
        get() = searchController.getPriceRange()

    /**
     * filterItems and hotelFilters return the same footer helper source.
     */
    val filterItems: LiveData<DataResult<List<OyoWidgetConfig>>>
        get() = footerFilters.getFilterItems()

    val isRefreshingState: LiveData<Boolean>
        get() = searchController.isRefreshing()

    val filterFooters: LiveData<DataResult<List<FilterFooterConfig>>>
        get() = footerFilters.getFilterFooters()

    val isEnabledLive: LiveData<Boolean>
        get() = searchController.getIsEnabledLive()

    /**
     * headerConfigs and filterOptionsList return the same bridge live data.
     */
    val headerConfigs: LiveData<DataResult<List<OyoWidgetConfig>>>
        get() = filtersBridge.getHeaderWidgetsLiveData()

    /**
     * Carries the listing store's selected hotel id live data; nothing here computes a count.
     */
    val hotelCountLive: LiveData<Int>
        get() = listingStore.getSelectedHotelIdLiveData()

    val resultsInfoState: LiveData<Pair<Boolean, ResultsInfoFragmentV2.Config>>
        get() = searchController.getResultsInfoState()

    val hotelFilters: LiveData<DataResult<List<OyoWidgetConfig>>>
        get() = footerFilters.getFilterItems()

    val resultCount: LiveData<Int>
        get() = searchController.getResultCount()

    val placeUpdates: LiveData<Pair<Boolean, String>>
        get() = listingStore.getLoadingData()

    val calendarFlow: EventLiveData<CalendarData>
        get() = searchController.getCalendarFlow()

    /**
     * The same visibility pair that setHotelFilterState writes to the listing store.
     */
    val mapStateLive: LiveData<Pair<Boolean, Boolean>>
        get() = listingStore.getHotelCardVisibilityLiveData()

    val selectedWidget: LiveData<OyoWidgetConfig>
        get() = filtersBridge.getSelectedWidgetLiveData()

    val isLoadingPage: LiveData<Boolean>
        get() = searchController.isLoadingPage()

    val progressState: LiveData<Pair<Boolean, SearchProgressConfig>>
        get() = searchController.getProgressState()

    val bannerWidget: LiveData<OyoWidgetConfig>
        get() = filtersBridge.getUpdatedWidgetLiveData()

    val relationshipDialog: LiveData<SearchResultsRelationshipDialogConfig>
        get() = searchController.getRelationshipDialog()

    val intentEvents: LiveData<Intent>
        get() = searchController.getIntentEvents()

    val footerConfigs: LiveData<DataResult<List<FilterFooterConfig>>>
        get() = filtersBridge.getFooterLiveData()

    val roomCountLive: LiveData<Pair<Int, Int>>
        get() = searchController.getRoomCountLive()

    val filterOptionsList: LiveData<DataResult<List<OyoWidgetConfig>>>
        get() = filtersBridge.getHeaderWidgetsLiveData()

    val coordinateState: LiveData<Triple<Boolean, String, String>>
        get() = searchController.getCoordinateState()

    val isFilterEnabled: LiveData<Boolean>
        get() = filtersBridge.getFiltersVisibleLiveData()

    val sortState: LiveData<Pair<Boolean, Boolean>>
        get() = searchController.getSortState()

    val searchSubtitle: LiveData<String>
        get() = searchController.getSearchSubtitle()

    val isAllowed: LiveData<Boolean>
        get() = filtersBridge.getLoadingLiveData()

    /**
     * The same state pair that setSelectionState writes to the listing store.
     */
    val selectionStateLive: LiveData<Pair<Int, Boolean>>
        get() = listingStore.getHotelCardStateLiveData()

    val bookingFlow: LiveData<Unit>
        get() = footerFilters.getBookingFlow()

    val searchResultInitLive: LiveData<SearchResultInitData>
        get() = searchController.getSearchResultInitLive()

    val searchConfig: SearchConfig
        get() = searchController.getSearchConfig()

    /**
     * A plain snapshot from the controller, not live data, so reading it again is the only way to
     * see changes.
     */
    val resultsViewState: SearchResultsState
        get() = searchController.getResultsViewState()

    val bannerEvents: LiveData<BannerEvent>
        get() = searchController.getBannerEvents()

    val resultsEvents: LiveData<SearchResultsEvent>
        get() = searchController.getResultsEvents()

    /**
     * Read once per access; widgetPositionUpdates carries later changes together with the widget
     * config.
     */
    val widgetPosition: Int
        get() = searchController.getWidgetPosition()

    val widgetPositionUpdates: LiveData<Pair<OyoWidgetConfig, Int>>
        get() = searchController.getWidgetPositionUpdates()

    val hotelUpdates: LiveData<DataResult<HotelInfoWrapper>>
        get() = searchController.getHotelUpdates()

}
