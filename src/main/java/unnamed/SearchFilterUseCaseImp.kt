/*
 * Keeps the state behind a search filter screen. It loads filter widgets through
 * SearchFilterRepository, publishes header, content, footer, loading and visibility state as
 * SingleLiveEvent streams, and reports user actions to an optional SearchFilterView. After each
 * successful load, filterOutAppliedFilters rebuilds appliedFilters and the widgetPositions index
 * from the selected items, and takes a one-time snapshot in savedAppliedFilters. Item and range
 * selections find their widget through widgetPositions, update appliedFilters and the
 * FilterStoreEditor, and then either republish the widgets or refetch through applyFilters.
 * setInitData or updateInitData must first supply SearchResultInitData with a filter store, or
 * fetchFilters does nothing.
 */
package unnamed
import kotlin.Pair as Pair2

import androidx.lifecycle.LiveData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.domain.models.FilterStore
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import com.lormevan.consumer.search_v2.network.model.AppliedFiltersConfig
import com.lormevan.consumer.search_v2.network.model.FilterFooterConfig
import com.lormevan.consumer.search_v2.network.model.HeaderFilterData
import com.lormevan.consumer.search_v2.network.model.HorizontalSelectiveFilterConfig
import com.lormevan.consumer.search_v2.network.model.RangeFilterConfig
import com.lormevan.consumer.search_v2.network.model.RangeFilterData
import com.lormevan.consumer.search_v2.network.model.SearchFilterWidgets
import com.lormevan.consumer.search_v2.network.model.SearchFiltersResponse
import com.lormevan.consumer.search_v2.network.model.SelectiveFilterData
import com.lormevan.consumer.search_v2.network.model.VerticalSelectiveFilterConfig
import com.lormevan.consumer.search_v2.network.model.AppliedFilterData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds mutable state for one filter screen with no synchronization, while filterOutAppliedFilters
 * and fetchFilters read and write it from coroutines launched on mIoScope.
 */
class SearchFilterUseCaseImp(
    private val repo: SearchFilterRepository,
    private val mIoScope: CoroutineScope
) : SearchFilterUseCase {

    /**
     * Header, footer and widget streams carry a DataResult, so observers can tell Loading, Success
     * and Failure apart. They are exposed as LiveData through the getters below.
     */
    private val headerWidgetsData = SingleLiveEvent<DataResult<List<OyoWidgetConfig>>>()
    private val footerData = SingleLiveEvent<DataResult<List<FilterFooterConfig>>>()
    private val widgetsData = SingleLiveEvent<DataResult<List<OyoWidgetConfig>>>()
    private val loadingState = SingleLiveEvent<Boolean>()
    private val filtersVisible = SingleLiveEvent<Boolean>()


    private val bottomSheetEvent = SingleLiveEvent<Unit>()
    private val selectedWidgetEvent = SingleLiveEvent<OyoWidgetConfig>()
    private val updatedWidgetEvent = SingleLiveEvent<OyoWidgetConfig>()

    /**
     * Filters shown as applied, in display order. The same key and id may appear more than once;
     * distinctAppliedFilters drops the repeats when the header is synced.
     */
    private var appliedFilters = arrayListOf<AppliedFilterData>()
    /**
     * Snapshot of appliedFilters, compared in hasAppliedFilterChanges and replayed into the store
     * by applyAppliedFiltersToStore. null means no snapshot has been taken yet; an empty set, left
     * by removeFilter, means a snapshot exists but holds nothing.
     */
    private var savedAppliedFilters: MutableSet<AppliedFilterData>? = null

    /**
     * Maps (filter key, item id) to (widget index in widgetConfigs, item index in that widget's
     * filterItems). filterOutAppliedFilters fills it, and the item and range callbacks use it to
     * find what to edit. Trending ids are stored unsplit.
     */
    private val widgetPositions = LinkedHashMap<Pair2<String, String>, Pair2<Int, Int>>()
    private var headerConfigs = arrayListOf<OyoWidgetConfig>()
    private var widgetConfigs = arrayListOf<OyoWidgetConfig>()

    /**
     * -1 means no city is known yet. onCitySelected, or the first footer widget of a header
     * filter, sets it.
     */
    private var cityId = -1
    /**
     * Working filter store that selections edit. setInitData replaces it with a new editor;
     * updateInitData resets the existing one in place.
     */
    private var filterStore = FilterStoreEditor()
    private var searchResultInitData: SearchResultInitData? = null

    private var pageState: String? = null
    /**
     * Indexes into widgetConfigs of the price range widget and the price selective widget,
     * recorded during filterOutAppliedFilters. Both stay -1 until found.
     */
    private var selectedRangeIndex = -1
    private var selectedPriceIndex = -1

    /**
     * The price selective widget chosen in onFilterItemSelected. deselectHorizontalItems clears
     * its chips when a custom range is applied.
     */
    private var selectedWidget: OyoWidgetConfig? = null
    /**
     * Overwritten for every selective or range widget during filterOutAppliedFilters, so it ends
     * up holding the last widget's selection type.
     */
    private var selectionType: String? = null

    private var view: SearchFilterView? = null

    /**
     * With a null view, every view callback in this class is skipped, since each one is called
     * through a safe call.
     */
    override fun setView(view: SearchFilterView?) {
        this.view = view
    }

    override fun getWidgetsLiveData(): LiveData<DataResult<List<OyoWidgetConfig>>> = widgetsData

    override fun getHeaderWidgetsLiveData(): LiveData<DataResult<List<OyoWidgetConfig>>> = headerWidgetsData

    override fun getFooterLiveData(): LiveData<DataResult<List<FilterFooterConfig>>> = footerData

    override fun getLoadingLiveData(): LiveData<Boolean> = loadingState

    override fun getFiltersVisibleLiveData(): LiveData<Boolean> = filtersVisible

    override fun getBottomSheetLiveData(): LiveData<Unit> = bottomSheetEvent

    override fun getSelectedPriceIndex(): Int = selectedPriceIndex

    override fun getRangeIndex(): Int = selectedRangeIndex

    override fun getSelectionType(): String? = selectionType

    override fun getSelectedWidgetLiveData(): LiveData<OyoWidgetConfig> = selectedWidgetEvent

    /**
     * Keeps the current editor object and resets its contents. A null data or a missing store
     * resets it to an empty FilterStore.
     */
    override fun updateInitData(data: SearchResultInitData?) {
        searchResultInitData = data

        val store = searchResultInitData?.filterStore ?: FilterStore()
        filterStore.reset(store)
    }


    override fun getUpdatedWidgetLiveData(): LiveData<OyoWidgetConfig> = updatedWidgetEvent


    override fun setInitData(data: SearchResultInitData?) {
        searchResultInitData = data
        filterStore = FilterStoreEditor(searchResultInitData?.filterStore ?: FilterStore())
    }

    override fun setPageState(pageState: String) {
        this.pageState = pageState
    }

    /**
     * Reports no change when every current filter is already in the snapshot, so a list that only
     * lost entries since the snapshot also returns false. Example: snapshot {a, b} with applied
     * [a] gives false; applied [a, c] gives true unless its first entry has key sort_by. With no
     * snapshot, only the sort_by test decides.
     */
    override fun hasAppliedFilterChanges(): Boolean {
        return if (savedAppliedFilters?.containsAll(appliedFilters) == true)
            false
        else if (appliedFilters.getOrNull(0)?.key == "sort_by")
            false
        else
            true

    }

    /**
     * One-tap headers remove only their own key and value. Other headers walk their filter list
     * and remove every selected selective item and, for price range configs, each range item id.
     * Only the store changes here, and removeFilter empties the snapshot; appliedFilters is left
     * as it is.
     */
    override fun onHeaderFilterSelected(headerFilterData: HeaderFilterData) {
        if (headerFilterData.isOneTapFilter == true) {
            removeFilter(headerFilterData.filterKey, headerFilterData.filterValue)
        } else
            headerFilterData.filterList?.forEach {
                if (it is HorizontalSelectiveFilterConfig) {
                    it.data?.filterItems?.forEach { item ->
                        if (item?.selected == true) removeFilter(it.data?.filterKey, item.id)
                    }
                }

                if (it is VerticalSelectiveFilterConfig) {
                    it.data?.filterItems?.forEach { item ->
                        if (item?.selected == true) removeFilter(it.data?.filterKey, item.id)
                    }
                }

                // Range items are removed only when the filter key is price, ignoring case, and
                // every item is removed, selected or not.
                if (it is RangeFilterConfig) {
                    it.data?.filterItems?.forEach { item ->
                        if (it.data?.filterKey?.equals("price", true) == true)
                            removeFilter(it.data?.filterKey, item?.id)
                    }
                }

            }
        // The city id is read from the first footer widget only while none is known. If it is
        // still -1, updateCityFilter writes the string -1 whenever the init store lacks both
        // coordinate and city_id.
        if (cityId == -1) headerFilterData.footerWidget?.get(0)?.data?.cityId?.let {
            cityId = it
        }
        updateCityFilter(cityId)
    }

    override fun onCitySelected(cityId: Int, cityName: String?) {
        this.cityId = cityId
        updateCityFilter(cityId)

    }

    /**
     * Notifies the view first, then edits a copy of the widgets and makes that copy current. The
     * lookup in widgetPositions uses the raw key and id; an unknown pair returns after the view
     * callback with no state change.
     */
    override fun onFilterItemSelected(
        isSelected: Boolean,
        itemId: String?,
        filterKey: String?,
        isMultiSelect: Boolean?,
        position: Int?,
        imageUrl: String?,
        isFSS: Boolean?
    ) {
        view?.onFilterItemChanged(isSelected, itemId, filterKey, isMultiSelect, pageState, position, isFSS)

        val (verticalSelectiveWidgetPosition, selectedItemPosition) =
            widgetPositions[Pair2(filterKey.orEmpty(), itemId.orEmpty())] ?: Pair2(-1, -1)

        if (verticalSelectiveWidgetPosition == -1 || selectedItemPosition == -1) return

        // Builds a new list, so the later republish hands observers a different list object than
        // before.
        val updatedWidgetConfigs = copyWidgetConfigs()


        val verticalSelectiveFilterConfig =
            findSelectiveFilterData(updatedWidgetConfigs[verticalSelectiveWidgetPosition])

        val selectiveConfig = updatedWidgetConfigs[verticalSelectiveWidgetPosition]

        if (verticalSelectiveFilterConfig != null) {

            val widegtFilterKey = verticalSelectiveFilterConfig.filterKey

            verticalSelectiveFilterConfig.filterItems?.also {
                // A null item at the stored position ends the block with no update at all.
                val item = it[selectedItemPosition] ?: return@also

                var id = item.id
                item.selected = isSelected
                // From this point widgetConfigs and updatedWidgetConfigs are the same list, so
                // deselectOtherItems below edits the list that is published afterwards.
                widgetConfigs = updatedWidgetConfigs

                // For the price widget, the chip id is split on a comma into the range widget's
                // selected min and max; for example, 500,2000 sets min 500 and max 2000.
                // selectedPriceIndex must be a valid index here, because it indexes widgetConfigs
                // directly.
                if ("price".equals(widegtFilterKey, true)) selectedWidget = widgetConfigs[selectedPriceIndex].also {
                    updatePriceRange(item.id, widgetConfigs.getOrNull(selectedRangeIndex)?.let { config -> findRangeFilterData(config) })
                }

                var filterKey = widegtFilterKey
                // The split key and id are what go into appliedFilters and the store, while
                // widgetPositions was keyed by the joined id.
                if ("trending_filters".equals(widegtFilterKey, true)) {
                    val pair = StringUtils.splitPair(id, "&")
                    filterKey = pair?.first ?: widegtFilterKey
                    id = pair?.second ?: id
                }

                if (isSelected) {
                    // A widget with a single item labels its chip with the widget title, and
                    // otherwise uses the item title. filterOutAppliedFilters applies the same
                    // rule.
                    val title = if (verticalSelectiveFilterConfig.filterItems?.size == 1)
                        verticalSelectiveFilterConfig.title
                    else item.title

                    appliedFilters.add(
                        AppliedFilterData(
                            id,
                            filterKey,
                            title,
                            count = item.count,
                            iconCode = item.iconCode
                        )
                    )
                    syncAppliedFilterHeader()

                    // Single-select widgets first clear their other selected items, removing each
                    // from appliedFilters and the store. Only then is the new value added to the
                    // store.
                    if (verticalSelectiveFilterConfig.multiselect != true) {
                        val config =
                            deselectOtherItems(selectiveConfig, verticalSelectiveFilterConfig, selectedItemPosition, filterKey)
                        updatedWidgetConfigs[verticalSelectiveWidgetPosition] = config
                    }

                    updateFilterStore(filterKey, id, FilterStore.Action.ADD)
                } else
                    removeAppliedFilter(id, filterKey)

                widgetsData.value = DataResult.Success(widgetConfigs)

                // select_apply widgets act at once. On the filter_fragment page they refetch, and
                // on bottom_sheet_filter_fragment they signal the sheet; any other page state only
                // republishes the widgets.
                if (verticalSelectiveFilterConfig.selectionType == "select_apply" && "filter_fragment"
                        .equals(pageState, true)
                )
                    applyFilters()
                else if (verticalSelectiveFilterConfig.selectionType == "select_apply" && "bottom_sheet_filter_fragment"
                        .equals(pageState, true)
                )
                    bottomSheetEvent.value = Unit

            }

        }

    }

    /**
     * The parameters come in the order max, then min. The range widget is found by (key, id) and
     * bounds-checked against widgetConfigs, and only its first filter item is edited.
     */
    override fun onRangeFilterApplied(max: Int, min: Int, key: String, id: String) {
        view?.onRangeFilterChanged(max, min, key, pageState)

        val (rangeWidgetPosition, _) =
            widgetPositions[Pair2(key, id)] ?: Pair2(-1, -1)

        if (rangeWidgetPosition == -1 || rangeWidgetPosition >= widgetConfigs.size) return

        val rangeWidgetConfig = widgetConfigs[rangeWidgetPosition]

        val rangeConfig = findRangeFilterData(rangeWidgetConfig) ?: return

        rangeConfig.filterItems?.firstOrNull()?.apply {
            // Clears the selected chips in the price selective widget, and their applied entries,
            // before the range is set.
            deselectHorizontalItems()

            selectedRange?.also {
                it.max = max
                it.min = min
            }

            // A range equal to the full range counts as no filter. For example, with a full range
            // of 0 to 10000, a selection of 0 to 10000 only removes the old entry, while 1000 to
            // 10000 adds a new one.
            val isRangeApplied = !(selectedRange?.max == range?.max && selectedRange?.min == range?.min)
            var index = -1
            // Any existing entry for this range is removed, and its position is kept so the
            // re-added entry appears where the old chip was.
            appliedFilters.indexOfFirst { it.id == this.id && it.key == rangeConfig.filterKey }
                .also {
                    if (it == -1) return@also

                    appliedFilters.removeAt(it)
                    index = it
                }

            // The whole key is dropped from the store before any new value is added, and it stays
            // dropped when the range is back to full.
            filterStore.remove(rangeConfig.filterKey)

            if (index == -1) index = appliedFilters.size

            if (isRangeApplied) {
                appliedFilters.add(
                    index,
                    AppliedFilterData(
                        id,
                        rangeConfig.filterKey,
                        title,
                        value = selectedRange
                    )
                )
                // The item id serves as the format pattern and is filled with min, then max, to
                // build the stored value.
                updateFilterStore(
                    rangeConfig.filterKey,
                    String.format(id, min, max),
                    FilterStore.Action.ADD
                )
            }
            syncAppliedFilterHeader()

            // Uses the same select_apply handling as item selection: refetch on the filter page,
            // sheet event on the bottom sheet.
            if (rangeConfig.selectionType == "select_apply" && "filter_fragment"
                    .equals(pageState, true)
            )
                applyFilters()
            else if (rangeConfig.selectionType == "select_apply" && "bottom_sheet_filter_fragment"
                    .equals(pageState, true)
            )
                bottomSheetEvent.value = Unit
        }

    }

    override fun onClearAllRequested() {
        clearAllFilters()
    }

    /**
     * Setting the snapshot to null lets the next load take a fresh one.
     */
    override fun onAppliedFiltersReset() {
        savedAppliedFilters = null
        appliedFilters.clear()
        view?.onAppliedFiltersCleared(pageState)
    }

    /**
     * Removes the chip from appliedFilters and the store, then deselects the matching widget item.
     * A select_apply widget triggers a refetch instead of a republish.
     */
    override fun onAppliedFilterRemoved(key: String?, value: String?) {
        removeAppliedFilter(value, key)
        applyFilterSelection(value, key)
    }

    /**
     * Only the text before the first slash is matched, so back/anything gives back, and a target
     * with no slash is matched whole. postValue allows this to be called off the main thread.
     */
    override fun onPathChanged(targetUrl: String?) {
        targetUrl?.substringBefore("/")?.let {
            when (it) {
                "close" -> filtersVisible.postValue(true)
                "back" -> {
                    filtersVisible.postValue(false)
                    // Going back restores the store from the snapshot, which discards selections
                    // made since the snapshot was taken.
                    applyAppliedFiltersToStore()
                }
            }
        }
    }

    override fun onScreenShown() {
        view?.onFilterScreenShown()
    }

    /**
     * Marks every stream as Loading and refetches.
     */
    override fun onFiltersFailed() {
        filtersVisible.postValue(false)
        headerWidgetsData.value = DataResult.Loading
        footerData.value = DataResult.Loading
        widgetsData.value = DataResult.Loading

        applyFilters()
    }

    override fun onFiltersCleared() {
        clearAllFilters()
        applyFilters()
    }

    /**
     * Wraps lists that were already fetched into a response and runs them through the same success
     * path as a network load.
     */
    override fun onFiltersLoaded(
        headers: List<OyoWidgetConfig>,
        contents: List<OyoWidgetConfig>,
        footers: List<FilterFooterConfig>
    ) {

        val resp = SearchFiltersResponse(SearchFilterWidgets(headers, footers, contents))
        handleFiltersResult(DataResult.Success(resp))
    }

    fun onFetchStarted() {

        view?.onFiltersLoading()
    }

    private fun handleFiltersResult(result: DataResult<SearchFiltersResponse>) {
        when (result) {
            is DataResult.Loading -> {
                headerWidgetsData.value = DataResult.Loading
                footerData.value = DataResult.Loading
                widgetsData.value = DataResult.Loading
            }

            is DataResult.Success -> {
                // The header and widget lists are replaced only when present; otherwise the
                // previous lists are republished. filterNonNull drops null entries.
                result.data?.data?.header?.also {
                    headerConfigs = filterNonNull(it)
                }
                headerWidgetsData.value = DataResult.Success(headerConfigs)
                result.data?.data?.footer?.also {
                    footerData.value = DataResult.Success(filterNonNull(it))
                }
                result.data?.data?.widgets?.also {
                    widgetConfigs = filterNonNull(it)
                }
                // The rebuild of appliedFilters, widgetPositions and the snapshot is launched on
                // mIoScope and is not awaited, so the widgets are published without waiting for
                // it.
                filterOutAppliedFilters()
                widgetsData.value = DataResult.Success(widgetConfigs)

            }
            is DataResult.Failure -> {
                headerWidgetsData.value = DataResult.Failure(result.error)
                footerData.value = DataResult.Failure(result.error)
                widgetsData.value = DataResult.Failure(result.error)

                // The view is asked to show the error only when the result carries a code.
                result.code?.toInt()?.also {
                    view?.showError(result, "Filters page")
                }
            }

            else -> {
                // Any other DataResult kind sets the header data to null and publishes empty
                // footer and widget lists.
                headerWidgetsData.value = null
                footerData.value = DataResult.Success(emptyList())
                widgetsData.value = DataResult.Success(emptyList())
            }
        }

        // Every branch ends by turning off the loading state and notifying the view.
        loadingState.value = false
        notifyViewUpdated()
    }

    fun notifyViewUpdated() {
        view?.onFiltersUpdated()
    }


    /**
     * Rebuilds derived state from freshly loaded widgets. Both clears run before the coroutine
     * starts, and the refill runs inside it.
     */
    private fun filterOutAppliedFilters() {
        appliedFilters.clear()
        widgetPositions.clear()

        mIoScope.launch {
            widgetConfigs.forEach {
                val rangeFilterConfig = findRangeFilterData(it)
                val selectiveFilterConfig = findSelectiveFilterData(it)

                selectiveFilterConfig?.also { filterConfig ->
                    selectionType = filterConfig.selectionType

                    if ("price".equals(filterConfig.filterKey, true))
                        // indexOf uses equality, so when two configs are equal, the first one's
                        // index is recorded.
                        selectedPriceIndex = widgetConfigs.indexOf(it)

                    val filterItems = filterConfig.filterItems
                    filterItems?.forEach { item ->
                        item?.also { filterItemData ->
                            filterItemData.key = filterConfig.filterKey

                            // Each item is indexed by (key, raw id). If a pair repeats, the last
                            // position written wins.
                            widgetPositions[Pair2(filterItemData.key.orEmpty(), filterItemData.id.orEmpty())] =
                                Pair2(widgetConfigs.indexOf(it), filterItems.indexOf(filterItemData))

                            if (filterItemData.selected == true) {
                                val title =
                                    if (filterItems.size == 1) filterConfig.title else filterItemData.title


                                var id = filterItemData.id
                                var filterKey = filterConfig.filterKey
                                // trending filter ids carry the real filter key and id joined by "&"
                                if ("trending_filters".equals(filterConfig.filterKey, true)) {
                                    val pair = StringUtils.splitPair(filterItemData.id, "&")
                                    filterKey = pair?.first ?: filterKey
                                    id = pair?.second ?: id
                                }

                                appliedFilters.add(
                                    AppliedFilterData(
                                        id,
                                        filterKey,
                                        title,
                                        count = filterItemData.count,
                                        iconCode = filterItemData.iconCode
                                    )
                                )
                            }
                        }
                    }

                }

                // A range counts as applied when the store already holds values for its key, even
                // if its item is not marked selected.
                var isSelected = !filterStore.valuesFor(rangeFilterConfig?.filterKey).isNullOrEmpty()

                rangeFilterConfig?.also { rangeConfig ->
                    selectionType = rangeConfig.selectionType
                    val filterKey = rangeConfig.filterKey

                    if ("price".equals(filterKey, true))
                        selectedRangeIndex = widgetConfigs.indexOf(it)

                    rangeConfig.filterItems?.firstOrNull()?.apply {
                        if (isSelected || selected == true)
                            appliedFilters.add(
                                AppliedFilterData(
                                    id,
                                    filterKey,
                                    title,
                                    value = selectedRange
                                )
                            )
                        // Only the first range item is indexed and can become an applied filter.
                        widgetPositions[Pair2(filterKey.orEmpty(), id.orEmpty())] =
                            Pair2(
                                widgetConfigs.indexOf(it),
                                rangeConfig.filterItems.indexOf(this)
                            )

                    }
                }


            }
            // The snapshot is taken only once. Later loads keep it until onAppliedFiltersReset
            // sets it back to null.
            if (savedAppliedFilters == null) {
                savedAppliedFilters = mutableSetOf()
                appliedFilters.let {
                    savedAppliedFilters?.addAll(it)
                }
            }
            // Runs inside the coroutine, which is why syncAppliedFilterHeader posts its value
            // rather than setting it.
            syncAppliedFilterHeader()
        }
    }

    /**
     * Writes the deduplicated applied filters into the first header of type applied_filter_header
     * and posts the header list. firstOrNull serves only to stop at that header; with no such
     * header, nothing is posted.
     */
    private fun syncAppliedFilterHeader() {
        headerConfigs.firstOrNull {
            if (it.type == "applied_filter_header") {
                val appliedFiltersConfig = it as AppliedFiltersConfig
                appliedFiltersConfig.data?.list = distinctAppliedFilters(appliedFilters)
                headerWidgetsData.postValue(DataResult.Success(headerConfigs))
                return@firstOrNull true
            }
            false
        }
    }

    /**
     * Edits config in place and returns it. Each selected item other than the chosen index is
     * removed from appliedFilters and the store, then marked unselected by index in config.
     */
    private fun deselectOtherItems(
        config: OyoWidgetConfig,
        data: SelectiveFilterData?,
        selectedILtemPostion: Int?,
        widgetFilterKey: String?
    ): OyoWidgetConfig {
        data?.filterItems?.forEachIndexed { index, item ->

            if (selectedILtemPostion != index && item?.selected == true) {
                removeAppliedFilter(item.id, widgetFilterKey)
                deselectItem(config, index)
            }
        }
        return config
    }

    /**
     * Acts only when selectedWidget is the horizontal price widget and a price index was found. It
     * emits the edited widget so observers can redraw it.
     */
    private fun deselectHorizontalItems() {
        if (selectedWidget is HorizontalSelectiveFilterConfig && selectedPriceIndex != -1) {
            val priceConfig = selectedWidget as HorizontalSelectiveFilterConfig
            priceConfig.data?.filterItems?.forEachIndexed { index, item ->
                if (item?.selected == true) {
                    removeAppliedFilter(item.id, priceConfig.data?.filterKey)
                    val filterConfig =
                        priceConfig.data?.filterItems?.get(index)
                    filterConfig?.selected = false
                }
            }
            selectedWidgetEvent.value = priceConfig
        }
    }

    /**
     * Location keys are dropped from the editor only when the init data carries a filter store.
     */
    private fun clearLocationParams() {
        if (searchResultInitData?.filterStore == null) return

        filterStore.remove("coordinate")
        filterStore.remove("place_id")
    }

    /**
     * Does nothing when no filter is applied, and that includes skipping the location cleanup.
     * Otherwise each applied entry is removed from the store by its key and id.
     */
    private fun clearAllFilters() {
        if (appliedFilters.isEmpty()) return

        clearLocationParams()
        appliedFilters.forEach {
            updateFilterStore(it.key, it.id, FilterStore.Action.REMOVE)
        }
        appliedFilters.clear()
        syncAppliedFilterHeader()
    }

    /**
     * Only the two selective config types are handled, and index must lie within filterItems.
     */
    private fun deselectItem(config: OyoWidgetConfig, index: Int) {
        if (config is HorizontalSelectiveFilterConfig) {
            config.data?.filterItems?.get(index)?.selected = false
        }
        if (config is VerticalSelectiveFilterConfig)
            config.data?.filterItems?.get(index)?.selected = false
    }


    private fun removeAppliedFilter(id: String?, key: String?) {
        // when removing a price filter, any applied price filter matches, whatever its id
        appliedFilters.indexOfFirst {
            (it.key == key && it.id == id) || (it.key.equals(
                "price",
                true
            ) && key.equals("price", true))
        }.also {
            if (it == -1) return
            appliedFilters.removeAt(it)
        }

        syncAppliedFilterHeader()
        updateFilterStore(key, id, FilterStore.Action.REMOVE)
    }

    /**
     * Keeps the first entry for each (key, id) pair in list order and drops later ones.
     */
    private fun distinctAppliedFilters(list: ArrayList<AppliedFilterData>): List<AppliedFilterData?> {
        val set = HashSet<Pair2<String?, String?>>()
        return list.filter { set.add(Pair2(it.key, it.id)) }
    }

    private fun <T> filterNonNull(list: List<T?>): ArrayList<T> = arrayListOf<T>().apply {
        list.forEach { item ->
            item?.let { add(it) }
        }
    }

    /**
     * Removes the current applied filters from the store, then re-adds each snapshot entry. Price
     * entries are rebuilt by formatting their id with the saved min and max.
     */
    private fun applyAppliedFiltersToStore() {
        clearAllFilters()

        savedAppliedFilters?.forEach {
            var id = it.id
            if (it.key?.equals("price", true) == true) {
                filterStore.remove(it.key)
                id = it.id?.format(it.value?.min, it.value?.max)
            }
            filterStore.update(it.key, id, FilterStore.Action.ADD)
        }
    }

    /**
     * Changes only the store and the snapshot. Because the snapshot is emptied rather than set to
     * null, filterOutAppliedFilters takes no new one, and hasAppliedFilterChanges then reports a
     * change for any non-empty list not led by sort_by.
     */
    private fun removeFilter(filterKey: String?, id: String?) {

        var key = filterKey
        var itemId = id
        // trending filter ids carry the real filter key and id joined by "&"
        if ("trending_filters".equals(filterKey, true)) {
            val pair = StringUtils.splitPair(id, "&")
            key = pair?.first ?: filterKey
            itemId = pair?.second ?: id
        }
        updateFilterStore(key, itemId, FilterStore.Action.REMOVE)
        savedAppliedFilters?.clear()
    }

    /**
     * The range data is chosen by the type string, and any other type yields null.
     */
    private fun findRangeFilterData(widgetConfig: OyoWidgetConfig): RangeFilterData? =
        if (widgetConfig.type == "range_filter") (widgetConfig as RangeFilterConfig).data else null

    private fun findSelectiveFilterData(widgetConfig: OyoWidgetConfig): SelectiveFilterData? = when (widgetConfig.type) {
        "selective_horizontal_filter" -> (widgetConfig as HorizontalSelectiveFilterConfig).data
        "selective_vertical_filter" -> (widgetConfig as VerticalSelectiveFilterConfig).data
        else -> null
    }

    /**
     * Expects idString as min and max separated by a comma; a part that is not an integer sets
     * that bound to null. Exceptions are reported, not thrown.
     */
    private fun updatePriceRange(idString: String?, data: RangeFilterData?) {


        val rangeSeperated = StringUtils.splitPair(idString, ",")
        val filterItems = data?.filterItems

        try {
            if (filterItems.hasIndex(0))
                filterItems?.get(0)?.apply {
                    selectedRange?.min = rangeSeperated?.first?.toIntOrNull()
                    selectedRange?.max = rangeSeperated?.second?.toIntOrNull()
                }
        } catch (e: Exception) {
            ErrorReporter.logger.report(e)
        }

    }

    /**
     * The price key is removed before every update, REMOVE included.
     */
    private fun updateFilterStore(key: String?, value: String?, action: FilterStore.Action) {
        if (key?.equals("price", true) == true)
            filterStore.remove(key)
        filterStore.update(key, value, action)
    }

    /**
     * Builds a new list from WidgetConfigCopier.copy of each config.
     */
    private fun copyWidgetConfigs(): ArrayList<OyoWidgetConfig> = widgetConfigs.map { WidgetConfigCopier.copy(it) }.toCollection(arrayListOf())

    /**
     * Returns without fetching or notifying when the init data or its filter store is null. The
     * local filterStore is the init data's store and shadows the editor field of the same name.
     */
    private fun fetchFilters() {
        mIoScope.launch {
            val initData = searchResultInitData ?: return@launch
            val filterStore = initData.filterStore ?: return@launch

            onFetchStarted()

            val result = repo.fetchSearchFilters(buildFilterUrl(), filterStore)
            handleFiltersResult(result)
        }
    }

    /**
     * Writes city_id into the editor only when the init data's store has neither coordinate nor
     * city_id. With no init store, nothing is written.
     */
    private fun updateCityFilter(cityId: Int) {
        searchResultInitData?.filterStore?.also {
            if (!it.isKeyPresent("coordinate") && !it.isKeyPresent("city_id")) {
                filterStore.put(
                    "city_id",
                    cityId.toString(),
                    true
                )
            }
        }
    }

    /**
     * Works on a copy of the widgets. Matching selective items are deselected, and when the
     * removed key is price, each range widget's first item is reset to its full range. A
     * select_apply match refetches and discards the copy; otherwise the copy becomes widgetConfigs
     * and is published.
     */
    private fun applyFilterSelection(id: String?, filterKey: String?) {
        val tempWidgetConfigs = copyWidgetConfigs()

        var applyFilters = false
        var priceItem = false
        tempWidgetConfigs.forEachIndexed { _, item ->

            val selectiveFilterConfig = findSelectiveFilterData(item)

            val rangeFilterConfig = findRangeFilterData(item)
            selectiveFilterConfig?.also {
                val key = it.filterKey
                it.filterItems?.forEach { filterItem ->
                    if (filterItem?.id == id && key == filterKey) {

                        filterItem?.selected = false

                        if (it.selectionType == "select_apply") {
                            applyFilters = true
                            // Ends the scan of this widget's items early. The apply check at the
                            // end of the same iteration then refetches and returns.
                            return@also
                        }
                    }
                }
            }

            rangeFilterConfig?.also {
                priceItem = filterKey.equals("price", true)
            }
            if (priceItem) {
                rangeFilterConfig?.filterItems?.firstOrNull()?.apply {
                    selectedRange?.max = range?.max
                    selectedRange?.min = range?.min
                }
            }
            if (applyFilters) {
                applyFilters()
                return
            }
        }

        if (!applyFilters) {
            syncAppliedFilterHeader()
            widgetConfigs = tempWidgetConfigs
            widgetsData.value = DataResult.Success(widgetConfigs)
        }
    }

    /**
     * Hides the filters, shows loading, writes the city filter into the editor, and then starts
     * the fetch.
     */
    private fun applyFilters() {
        filtersVisible.value = false
        loadingState.value = true


        updateCityFilter(cityId)
        fetchFilters()
    }

    private fun buildFilterUrl(): String = ApiEndpoints.getSearchListingFilterUrl(searchResultInitData)

    companion object


}
