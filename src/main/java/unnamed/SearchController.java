package unnamed;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.SearchConfig;
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search.results.info.SearchProgressConfig;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.search_v2.domain.models.FilterStore;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.search_v2.network.model.FilterOption;
import com.lormevan.consumer.search_v2.network.model.GuidedFilterConfig;
import com.lormevan.consumer.search_v2.network.model.HeaderFilterData;
import com.lormevan.consumer.search_v2.network.model.LocationData;
import com.lormevan.consumer.search_v2.network.model.SearchResultsGuidedFilterConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsResponse;
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.SelectionData;
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search results' state behind SearchViewModel: the search that is shown (its init data, dates,
 * rooms, filters and sort), the events of the result widgets, and what the results screen observes.
 * A change of the search is published as a refresh: the screen then loads the listing again.
 */
public final class SearchController {

    private final SearchResultsPresenter presenter;
    private final SearchResultMapUseCase listingStore;
    private final SearchResultsRepository repository = new SearchResultsRepository();

    private SearchResultInitData searchResultInit;
    private Navigator navigator;
    private SearchSession session;
    private String sessionId;
    private EventLiveData<CalendarData> calendarFlow = new EventLiveData<>();
    private SortParams sortParams;
    private Integer locationId;
    private int selectedPosition = -1;
    private int widgetPosition = -1;
    private int searchCount;
    private SearchResultsState resultsViewState = SearchResultsState.LOADING;

    private final MutableLiveData<DataResult<SearchEventData>> searchEvents = new MutableLiveData<>();
    private final MutableLiveData<DataResult<SearchResultsUpdate>> searchResultsUpdate = new MutableLiveData<>();
    private final MutableLiveData<DataResult<List<OyoWidgetConfig>>> filterOptions = new MutableLiveData<>();
    private final MutableLiveData<DataResult<List<OyoWidgetConfig>>> sortOptions = new MutableLiveData<>();
    private final MutableLiveData<LocationData> locationFlow = new MutableLiveData<>();
    private final MutableLiveData<DataResult<Unit>> refreshEvents = new MutableLiveData<>();
    private final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> loading = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> pageLoading = new MutableLiveData<>();
    private final MutableLiveData<HeaderFilterData> headerFilters = new MutableLiveData<>();
    private final MutableLiveData<FilterSummary> searchParamsLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> searchVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> searchEnabled = new MutableLiveData<>();
    private final MutableLiveData<String> searchTitle = new MutableLiveData<>();
    private final MutableLiveData<String> searchSubtitle = new MutableLiveData<>();
    private final MutableLiveData<String> locationLabel = new MutableLiveData<>();
    private final MutableLiveData<Pair<Integer, Integer>> priceRange = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, ResultsInfoFragmentV2.Config>> resultsInfoState = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, SearchProgressConfig>> progressState = new MutableLiveData<>();
    private final MutableLiveData<SearchResultsRelationshipDialogConfig> relationshipDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> relationshipMode = new MutableLiveData<>();
    private final SingleLiveEvent<Intent> intentEvents = new SingleLiveEvent<>();
    private final MutableLiveData<Pair<Integer, Integer>> roomCount = new MutableLiveData<>();
    private final MutableLiveData<Triple<Boolean, String, String>> coordinateState = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Boolean>> sortState = new MutableLiveData<>();
    private final MutableLiveData<SearchResultInitData> searchResultInitLive = new MutableLiveData<>();
    private final SingleLiveEvent<BannerEvent> bannerEvents = new SingleLiveEvent<>();
    private final SingleLiveEvent<SearchResultsEvent> resultsEvents = new SingleLiveEvent<>();
    private final MutableLiveData<Pair<OyoWidgetConfig, Integer>> widgetPositionUpdates = new MutableLiveData<>();
    private final MutableLiveData<DataResult<HotelInfoWrapper>> hotelUpdates = new MutableLiveData<>();
    private final MutableLiveData<Integer> resultCount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasResults = new MutableLiveData<>();

    /** The scopes are the view model's; the controller's own work is on the caller's thread. */
    public SearchController(CoroutineScope mainScope, CoroutineScope ioScope, SearchResultsPresenter presenter,
            SearchResultMapUseCase listingStore) {
        this.presenter = presenter;
        this.listingStore = listingStore;
        // The listing that arrives ends the loading of a refresh and gives the result count.
        loading.addSource(listingStore.getHotelMarkersLiveData(), hotels -> {
            int count = hotels == null ? 0 : hotels.size();
            loading.setValue(false);
            resultCount.setValue(count);
            hasResults.setValue(count > 0);
            resultsViewState = count > 0 ? SearchResultsState.RESULTS : SearchResultsState.EMPTY;
        });
    }

    /* ---------------- the result widgets' events ---------------- */

    /**
     * A tap on a hotel card (SearchResultsHotelView.ActionType PRIMARY 1 or TERTIARY 5) opens the
     * hotel's page for the search shown: its intent goes to the screen (getIntentEvents).
     */
    public void handleHotelCardEvent(HotelCardEvent event) {
        int position = event.getPosition() != null ? event.getPosition() : selectedPosition;
        selectedPosition = position;
        if (event.getConfig() != null) {
            widgetPositionUpdates.setValue(new Pair<>(event.getConfig(), position));
        }
        if ((event.getAction() == 1 || event.getAction() == 5) && navigator != null
                && event.getConfig() instanceof SearchResultsHotelConfig) {
            Integer hotelId = ((SearchResultsHotelConfig) event.getConfig()).getHotelId();
            if (hotelId != null) {
                intentEvents.setValue(new HotelIntentBuilder(navigator.context).setHotelId(hotelId)
                        .setSearchParams(searchResultInit != null ? new SearchParams(searchResultInit) : new SearchParams())
                        .withFromSearch(true).withFromListing(true).build());
            }
        }
    }

    public void handleCorporateToggle(CorporateToggleEvent event) {
        KeyValueEvent keyValue = event.getKeyValue();
        applyParam(keyValue.getKey(), keyValue.getValue(), event.isChecked());
        refreshState();
    }

    /** A coupon only shown is logged; a tap on its terms opens them. */
    public void handleCouponInfo(CouponInfoEvent event) {
        if (event.getCtaEvent() != null) {
            handleCtaEvent(event.getCtaEvent());
        } else {
            presenter.log("coupon_viewed", event.getCode());
        }
    }

    public void handleCtaEvent(CtaEvent event) {
        resultsEvents.setValue(new SearchResultsEvent("open_url", event.getActionUrl()));
    }

    public void handleKeyValue(KeyValueEvent event) {
        applyParam(event.getKey(), event.getValue(), true);
        refreshState();
    }

    public void handleWidgetConfig(OyoWidgetConfig config) {
        bannerEvents.setValue(new BannerEvent(config, widgetPosition));
    }

    public void handleHotelInfo(HotelInfoWrapper info) {
        hotelUpdates.setValue(new DataResult.Success<>(info, false));
    }

    /** An option tapped is logged; the apply button runs the search with the picked options under the filter's key. */
    public void handleGuidedFilter(GuidedFilterEvent event) {
        if (event.getAction() == GuidedFilterEvent.Action.APPLY_CLICK) {
            GuidedFilterConfig filter = event.getConfig() instanceof SearchResultsGuidedFilterConfig
                    ? ((SearchResultsGuidedFilterConfig) event.getConfig()).getData() : null;
            if (filter != null && filter.getFilterOptions() != null) {
                for (FilterOption option : filter.getFilterOptions()) {
                    if (option != null && option.getName() != null) {
                        applyParam(filter.getServerKeyName(), option.getName(), option.isSelected());
                    }
                }
            }
            refreshState();
        } else {
            presenter.log("guided_filter_click", event.getOption() != null ? event.getOption().getName() : null);
        }
    }

    public void handleLogEvent(LogEvent event) {
        presenter.log(event.getType().name().toLowerCase(), event.getPosition() != null ? event.getPosition().toString() : null);
    }

    /** "Search this area": the map's centre becomes the search's coordinate filter. */
    public void handleMapSearchEvent(MapSearchEvent event) {
        searchCount = event.getSearchCount();
        if (event.getTarget() == null) {
            return;
        }
        String lat = String.valueOf(event.getTarget().latitude);
        String lng = String.valueOf(event.getTarget().longitude);
        FilterStore store = filterStore();
        if (store != null) {
            store.remove("coordinate");
            store.update("coordinate", "[" + lat + "," + lng + "]", FilterStore.Action.ADD);
        }
        coordinateState.setValue(new Triple<>(true, lat, lng));
        listingStore.clearHotelConfigs();
        refreshState();
    }

    /* ---------------- the search ---------------- */

    public void onSortApplied(boolean isSelected, String text, String key, Boolean isCheckBox, Integer position) {
        setSort(isSelected ? new SortParams(key, text) : null);
        sortState.setValue(new Pair<>(isSelected, true));
        refreshState();
    }

    public void onFiltersApplied() {
        refreshState();
    }

    public void onBackPressed() {
        resultsEvents.setValue(new SearchResultsEvent("back", null));
    }

    /** Publishes the current search as a new request: the screen reloads its listing. */
    public void refreshState() {
        searchParamsLive.setValue(getSearchParams());
        loading.setValue(true);
        resultsViewState = SearchResultsState.LOADING;
        progressState.setValue(new Pair<>(true, presenter.progressConfig(searchResultInit)));
        searchEvents.setValue(new DataResult.Success<>(new SearchEventData("refresh", searchResultInit), false));
        refreshEvents.setValue(new DataResult.Success<>(Unit.INSTANCE, false));
        fetchPage(1);
    }

    /** Asks the listing for a further page of the search shown, as the results list nears its end. */
    public void loadPage(int page) {
        pageLoading.setValue(true);
        searchEvents.setValue(new DataResult.Success<>(new SearchEventData("load_page", searchResultInit, page), false));
        fetchPage(page);
    }

    /** Asks the server for a page of the search shown; its hotels go to the listing and the results list. */
    private void fetchPage(int page) {
        if (searchResultInit == null) {
            return;
        }
        repository.fetchSearchResults(ApiEndpoints.getSearchResultsUrl(searchResultInit, page, sortParams), result -> {
            pageLoading.setValue(false);
            if (result instanceof DataResult.Success) {
                SearchResultsResponse response = ((DataResult.Success<SearchResultsResponse>) result).getData();
                List<OyoWidgetConfig> widgets = response.getWidgets() != null ? response.getWidgets() : Collections.emptyList();
                List<SearchResultsHotelConfig> hotels = new ArrayList<>();
                for (OyoWidgetConfig widget : widgets) {
                    if (widget instanceof SearchResultsHotelConfig) {
                        hotels.add((SearchResultsHotelConfig) widget);
                    }
                }
                listingStore.setHotelConfigList(widgets, page - 1);
                searchResultsUpdate.setValue(new DataResult.Success<>(
                        new SearchResultsUpdate(hotels, widgets, page == 1, Boolean.TRUE.equals(response.getHasMore()),
                                response.getHeaderFilter()), false));
            } else if (result instanceof DataResult.Failure) {
                if (page == 1) {
                    loading.setValue(false);
                    resultsViewState = SearchResultsState.ERROR;
                }
                searchResultsUpdate.setValue((DataResult<SearchResultsUpdate>) (DataResult<?>) result);
            }
            return Unit.INSTANCE;
        });
    }

    public void reloadResults() {
        listingStore.clearHotelConfigs();
        refreshState();
    }

    /** Drops the filters and the sort of the search. */
    public void resetSearchState() {
        FilterStore store = filterStore();
        if (store != null) {
            for (String key : new ArrayList<>(store.getAll().keySet())) {
                store.remove(key);
            }
        }
        setSort(null);
        sortState.setValue(new Pair<>(false, false));
        resultsInfoState.setValue(new Pair<>(false, new ResultsInfoFragmentV2.Config()));
        searchParamsLive.setValue(getSearchParams());
    }

    public CompositePage createResultsInfo(ResultsInfoFragmentV2.Config config) {
        resultsViewState = config.isServerError() ? SearchResultsState.ERROR : SearchResultsState.EMPTY;
        resultsInfoState.setValue(new Pair<>(true, config));
        return presenter.createResultsInfo(config);
    }

    public void updateRoomsAndGuests(int rooms, int guests) {
        if (searchResultInit != null) {
            searchResultInit.roomsConfig = RoomsConfig.get(rooms, guests);
            publishInitData();
        }
        roomCount.setValue(new Pair<>(rooms, guests));
    }

    /** The search's restrictions (couple friendly...) replace those it had, then it runs. */
    public void applySearchRestrictions(SearchData data, ArrayList<String> restrictions) {
        FilterStore store = filterStore();
        if (store != null) {
            store.remove("restrictions");
            for (String restriction : restrictions) {
                store.update("restrictions", restriction, FilterStore.Action.ADD);
            }
        }
        applySearchData(data, true, null);
    }

    /** Takes the dates and rooms of {@code data} (and a new text); {@code search} runs the search. */
    public void applySearchData(SearchData data, boolean search, String text) {
        if (searchResultInit != null && data.getCheckInDate() != null && data.getCheckOutDate() != null
                && data.getRoomsConfig() != null) {
            searchResultInit.setCalendarData(data.getCheckInDate(), data.getCheckOutDate(), data.getRoomsConfig());
        }
        if (searchResultInit != null && text != null) {
            searchResultInit.setSearchText(text);
        }
        publishInitData();
        if (search) {
            refreshState();
        }
    }

    public void showPopup(String popupType, String cta, String url, SearchResultInitData data) {
        presenter.log(popupType, cta);
        resultsEvents.setValue(new SearchResultsEvent(popupType, url));
    }

    /** The relationship mode's filter (its key = value) is set or cleared, then the search runs. */
    public void applyRelationshipSelection(SelectionData data, boolean isSelected) {
        relationshipMode.setValue(isSelected);
        if (data != null && data.getKey() != null) {
            applyParam(data.getKey(), data.getValue(), isSelected);
        }
        refreshState();
    }

    /** Asks for the relationship mode; the answer is the mode as it stands now. */
    public LiveData<Boolean> observeVisibility(boolean isModeRelationship) {
        relationshipMode.setValue(isModeRelationship);
        return relationshipMode;
    }

    /**
     * Moves the search's check-in by {@code checkInDays} days and its check-out by {@code checkOutDays}; 0, 0 (the
     * results info page, as it is built) keeps the stay as the user picked it.
     */
    public void updateDates(int checkInDays, int checkOutDays) {
        if (searchResultInit == null || searchResultInit.checkInDate == null || searchResultInit.checkOutDate == null) {
            return;
        }
        RoomsConfig rooms = searchResultInit.roomsConfig != null ? searchResultInit.roomsConfig : RoomsConfig.get();
        searchResultInit.setCalendarData(moved(searchResultInit.checkInDate, checkInDays),
                moved(searchResultInit.checkOutDate, checkOutDays), rooms);
        publishInitData();
    }

    private static SearchDate moved(SearchDate date, int days) {
        Calendar calendar = (Calendar) date.getCalendar().clone();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return SearchDate.getDefaultSearchDate(calendar.getTime());
    }

    public void setCalendarData(CalendarData data) {
        if (searchResultInit != null && data.checkInDate != null && data.checkOutDate != null) {
            searchResultInit.setCalendarData(data.checkInDate, data.checkOutDate,
                    data.roomsConfig != null ? data.roomsConfig : RoomsConfig.get());
            publishInitData();
        }
    }

    public void setCalendarSelection(CalendarData data) {
        if (data != null) {
            calendarFlow.post(data);
            setCalendarData(data);
        }
    }

    public void setCalendarFlow(EventLiveData<CalendarData> flow) {
        calendarFlow = flow != null ? flow : new EventLiveData<>();
    }

    public EventLiveData<CalendarData> getCalendarFlow() {
        return calendarFlow;
    }

    public void setSearchDataBuilder(SearchResultInitData.Builder builder) {
        updateSearchResultInit(builder.build());
    }

    public void updateSearchResultInit(SearchResultInitData data) {
        searchResultInit = data;
        publishInitData();
        searchParamsLive.setValue(getSearchParams());
    }

    public void initSearchSession(String sessionId) {
        this.sessionId = sessionId;
        resultsViewState = SearchResultsState.LOADING;
        pageLoading.setValue(true);
    }

    public void bindSession(SearchSession session) {
        this.session = session;
    }

    public void logSearchRequest(LogParamsForSearchRequest params) {
        presenter.logSearchRequest(params, sessionId);
    }

    /* ---------------- the screen's parts ---------------- */

    /** The results info's Edit search (true): the screen goes back to its search page ("edit_search"). */
    public void setSearchEnabled(boolean enabled) {
        searchEnabled.setValue(enabled);
        if (enabled) {
            resultsEvents.setValue(new SearchResultsEvent("edit_search", null));
        }
    }

    public void setSearchVisible(boolean visible) {
        searchVisible.setValue(visible);
    }

    public void setFilterVisible(boolean visible) {
        resultsEvents.setValue(new SearchResultsEvent(visible ? "show_filter" : "hide_filter", null));
    }

    public void setDatePickerVisible(boolean visible) {
        resultsEvents.setValue(new SearchResultsEvent(visible ? "show_date_picker" : "hide_date_picker", null));
    }

    public void setHeaderVisible(boolean visible) {
        resultsEvents.setValue(new SearchResultsEvent(visible ? "show_header" : "hide_header", null));
    }

    /** The results info's Try again (true; its only caller): the results show again, searched anew. */
    public void setMapVisible(boolean visible) {
        if (visible) {
            reloadResults();
        }
    }

    /** The results info's Edit filters: the filter page on {@code tag} takes its place ("show_filter", as setFilterVisible). */
    public void clearFragmentByTag(String tag) {
        resultsEvents.setValue(new SearchResultsEvent("show_filter", tag));
    }

    public void setSelectedIndex(int index) {
        widgetPosition = index;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
        locationFlow.setValue(new LocationData(locationId, null));
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public void setSortParams(SortParams params) {
        setSort(params);
        sortState.setValue(new Pair<>(params != null, false));
    }

    /** The search keeps its sort too (sortOn), which its filter page, asked for again, shows picked. */
    private void setSort(SortParams params) {
        sortParams = params;
        String sortOn = params != null ? params.getValue() : null;
        if (searchResultInit != null && !Objects.equals(sortOn, searchResultInit.getSortOn())) {
            SearchResultInitData.Builder sorted = SearchResultInitData.Builder.FACTORY.fromSearchResult(searchResultInit);
            sorted.sortOn = sortOn;
            searchResultInit = sorted.build();
        }
    }

    public void setSortOption(SortOption option) {
        setSortParams(option != null ? new SortParams("sort_by", option.getType()) : null);
    }

    /* ---------------- what the screen reads ---------------- */

    public SearchResultInitData getSearchResultInit() {
        return searchResultInit;
    }

    public String getSearchText() {
        return searchResultInit != null ? searchResultInit.searchText : null;
    }

    public boolean isFilterApplied() {
        FilterStore store = filterStore();
        return store != null && store.isNotEmpty();
    }

    public FilterSummary getSearchParams() {
        FilterStore store = filterStore();
        return new FilterSummary(store != null ? store.getAll() : Collections.emptyMap(), sortParams);
    }

    public LiveData<FilterSummary> getSearchParamsState() {
        return searchParamsLive;
    }

    public LiveData<FilterSummary> getSearchParamsLive() {
        return searchParamsLive;
    }

    public Integer getSelectedRoomsCount() {
        return searchResultInit != null && searchResultInit.roomsConfig != null
                ? searchResultInit.roomsConfig.getRoomCount() : null;
    }

    /** Where the search is: the picked location, and the coordinates of the search when it has them. */
    public SearchConfig getSearchConfig() {
        Triple<Double, Double, Boolean> coordinates = searchResultInit != null ? searchResultInit.getCoordinates() : null;
        boolean hasPoint = coordinates != null && Boolean.TRUE.equals(coordinates.getThird());
        return new SearchConfig(locationId, getSearchText(), hasPoint ? coordinates.getFirst() : null,
                hasPoint ? coordinates.getSecond() : null);
    }

    public SearchResultsState getResultsViewState() {
        return resultsViewState;
    }

    /** The count that the last "search this area" gave. */
    public int getSearchCount() {
        return searchCount;
    }

    public int getWidgetPosition() {
        return widgetPosition;
    }

    public LiveData<DataResult<SearchEventData>> getSearchEvents() {
        return searchEvents;
    }

    public LiveData<DataResult<SearchResultsUpdate>> getSearchResultsUpdate() {
        return searchResultsUpdate;
    }

    public LiveData<Boolean> getHasResults() {
        return hasResults;
    }

    public LiveData<Integer> getResultCount() {
        return resultCount;
    }

    public LiveData<DataResult<List<OyoWidgetConfig>>> getFilterOptions() {
        return filterOptions;
    }

    public LiveData<DataResult<List<OyoWidgetConfig>>> getFilterOptionsLive() {
        return filterOptions;
    }

    public LiveData<DataResult<List<OyoWidgetConfig>>> getSortOptions() {
        return sortOptions;
    }

    public LiveData<LocationData> getLocationFlow() {
        return locationFlow;
    }

    public LiveData<DataResult<Unit>> getRefreshEvents() {
        return refreshEvents;
    }

    public LiveData<String> getSearchQueryLive() {
        return searchQuery;
    }

    public LiveData<Boolean> getIsLoadingFlow() {
        return loading;
    }

    public LiveData<Boolean> isRefreshing() {
        return loading;
    }

    public LiveData<Boolean> isLoadingPage() {
        return pageLoading;
    }

    public LiveData<HeaderFilterData> getHeaderFilters() {
        return headerFilters;
    }

    public LiveData<Boolean> getIsSearchVisible() {
        return searchVisible;
    }

    public LiveData<Boolean> getIsEnabledLive() {
        return searchEnabled;
    }

    public LiveData<String> getSearchTitle() {
        return searchTitle;
    }

    public LiveData<String> getSearchSubtitle() {
        return searchSubtitle;
    }

    public LiveData<String> getLocationLabel() {
        return locationLabel;
    }

    public LiveData<Pair<Integer, Integer>> getPriceRange() {
        return priceRange;
    }

    public LiveData<Pair<Boolean, ResultsInfoFragmentV2.Config>> getResultsInfoState() {
        return resultsInfoState;
    }

    public LiveData<Pair<Boolean, SearchProgressConfig>> getProgressState() {
        return progressState;
    }

    public LiveData<SearchResultsRelationshipDialogConfig> getRelationshipDialog() {
        return relationshipDialog;
    }

    public LiveData<Intent> getIntentEvents() {
        return intentEvents;
    }

    public LiveData<Pair<Integer, Integer>> getRoomCountLive() {
        return roomCount;
    }

    public LiveData<Triple<Boolean, String, String>> getCoordinateState() {
        return coordinateState;
    }

    public LiveData<Pair<Boolean, Boolean>> getSortState() {
        return sortState;
    }

    public LiveData<SearchResultInitData> getSearchResultInitLive() {
        return searchResultInitLive;
    }

    public LiveData<BannerEvent> getBannerEvents() {
        return bannerEvents;
    }

    public LiveData<SearchResultsEvent> getResultsEvents() {
        return resultsEvents;
    }

    public LiveData<Pair<OyoWidgetConfig, Integer>> getWidgetPositionUpdates() {
        return widgetPositionUpdates;
    }

    public LiveData<DataResult<HotelInfoWrapper>> getHotelUpdates() {
        return hotelUpdates;
    }

    /* ---------------- helpers ---------------- */

    private FilterStore filterStore() {
        return searchResultInit != null ? searchResultInit.filterStore : null;
    }

    /** Sets ({@code add}) or takes out the search parameter {@code key} = {@code value}. */
    private void applyParam(String key, String value, boolean add) {
        FilterStore store = filterStore();
        if (store == null || key == null) {
            return;
        }
        if (value == null) {
            store.remove(key);
        } else {
            store.update(key, value, add ? FilterStore.Action.ADD : FilterStore.Action.REMOVE);
        }
    }

    /** The texts and values that the screen shows of the search. */
    private void publishInitData() {
        SearchResultInitData data = searchResultInit;
        searchResultInitLive.setValue(data);
        if (data == null) {
            return;
        }
        searchQuery.setValue(data.searchText);
        searchTitle.setValue(presenter.title(data));
        searchSubtitle.setValue(presenter.subtitle(data));
        locationLabel.setValue(presenter.title(data));
        priceRange.setValue(data.getPriceRange());
    }
}
