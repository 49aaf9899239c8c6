/*
 * Drives a deal search screen: after init supplies the arguments, callbacks and search data, start
 * registers a city-refresh receiver and, on a background thread, loads the deal, home page item or
 * city named by the arguments. A loaded item sets the stay dates, times and header, then shows a
 * city or locality list or opens results at once. Typed queries are debounced, then matched
 * against local cities or sent to the autocomplete API. Prediction and list selections build a
 * SearchResultInitData and pass it to the DealsListener, or open a hotel page. searchData,
 * homePageItem, cities and listItems are shared across UI and background threads, and only
 * predictions is guarded by lock.
 */
package com.lormevan.consumer.search.deal.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AutocompleteDetailsApiWrapper;
import com.lormevan.consumer.api.model.AutocompleteSearchApiWrapper;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.DealAction;
import com.lormevan.consumer.api.model.DealsMetaData;
import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.HotelSearchResponse;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search.core.view.ProgressDisplay;
import com.lormevan.consumer.search.core.view.SearchProgressView;
import com.lormevan.consumer.search.landing.models.SearchCityItem;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.models.SearchLocalityItem;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

import google.place.details.model.GoogleLocation;
import google.place.model.PredictionInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import unnamed.AutocompleteInteractor;
import unnamed.BackgroundExecutor;
import unnamed.BookingStore;
import unnamed.CitySearchUtils;
import unnamed.DateUtils;
import unnamed.DealInteractor;
import unnamed.DealSearchArgs;
import unnamed.DealSearchCallbacks;
import unnamed.DealSearchContract;
import unnamed.DealSearchLogger;
import unnamed.DealSearchView;
import unnamed.DealsListener;
import unnamed.EventObserver;
import unnamed.PaymentHostPresenter;
import unnamed.PredictionSelectionListener;
import unnamed.PredictionUtils;
import unnamed.ResourceUtils;
import unnamed.SearchLogger;
import unnamed.SearchInteractionListener;
import unnamed.StringUtils;
import kotlin.Unit;

public class DealSearchPresenter extends BasePresenter implements DealSearchContract {

    public final AutocompleteInteractor.Callback autocompleteCallback;
    public final DealInteractor.Callback homePageCallback;
    public final Object lock = new Object();
    public final PaymentHostPresenter hotelRouter;
    public final DealInteractor homePageLoader;
    public boolean allowHopReduction;
    /**
     * Routes city and location picks from the list to the results openers. It forwards events,
     * actions and clicks to the logger with their arguments reordered: onAction passes (second,
     * first), and onClick passes (third, first, second).
     */
    public DealSearchCallbacks searchCallbacks = new DealSearchCallbacks() {
        @Override
        public void onCitySelected(City city) {
            openCitySearchResults(city, homePageItem, "City Search", "City Search");
        }

        @Override
        public void onLocationSelected(GoogleLocation googleLocation, String name) {
            openLocationSearchResults(googleLocation, homePageItem, "Location Selected", "Locality Search");
        }

        @Override
        public void onEvent(String event, String value) {
            // With no selected city, the event is logged with empty strings for the city name and
            // id.
            String cityName = selectedCity == null ? "" : selectedCity.name;
            String cityId = selectedCity != null ? String.valueOf(selectedCity.id) : "";
            dateSelection.logEvent(event, value, cityName, cityId);
        }

        @Override
        public void onAction(String first, String second) {
            dateSelection.logAction(second, first);
        }

        @Override
        public void onClick(String first, String second, String third) {
            dateSelection.logClick(third, first, second);
        }
    };
    public AutocompleteInteractor autocompleteLoader;
    public DealSearchView dealView;
    public DealSearchLogger dateSelection;
    public HomePageItem homePageItem;
    public SearchData searchData;
    public DealSearchArgs searchState;
    public DealsListener searchNavigator;
    public EventObserver<CalendarData> calendarListener;
    public String sessionId;
    public String searchPage = "Search Page 1";
    public String collectionName = "Collection";
    /**
     * Handles picks from typed-search predictions. onPredictionSelected keeps the description and
     * asks for place details; onDetailsResponse in autocompleteCallback then builds a
     * GoogleLocation with that description and calls onLocationSelected here.
     */
    public PredictionSelectionListener predictionCallbacks = new PredictionSelectionListener() {

        @Override
        public void onCitySelected(City city) {
            openCitySearchResults(city, homePageItem, "Free Search-City Selected", "City Search");
        }

        @Override
        public void onPredictionSelected(PredictionInterface predictionInterface) {
            selectedDescription = predictionInterface.getDescription();
            autocompleteLoader.fetchDetails(((HotelSearchResponse) predictionInterface.get()).getDetailsApi(), autocompleteCallback);
        }

        @Override
        public void onLocationSelected(GoogleLocation googleLocation) {
            openLocationSearchResults(googleLocation, homePageItem, "Free Search-Location Selected", "Locality Search");
        }
    };
    public SearchInteractionListener searchOptions;
    public List<City> cities;
    public List<PredictionInterface> predictions;
    public List<SearchListItem> listItems;
    public String searchQuery;
    public City selectedCity;
    public String selectedDescription;
    public ProgressDisplay progressView;
    public final int searchDelayMs;
    // Runs the search for the latest query once typing has paused
    public final Runnable searchRunnable;

    /**
     * Writes the tags chosen in the header into the current item's metadata, when it has any; both
     * results openers later read metaData.tags as the single tag filter. The action argument is
     * not used.
     */
    private void setDealTags(String tags, DealAction action) {
        if (homePageItem.metaData != null) {
            homePageItem.metaData.tags = tags;
        }
    }

    /**
     * When z is true, allowHopReduction is false, so applyItemCities never opens results
     * automatically for a hop-reduction deal.
     */
    public DealSearchPresenter(DealSearchView dealView, PaymentHostPresenter hotelRouter, boolean z) {
        this.searchDelayMs = 100;
        this.searchRunnable = new Runnable() {
            @Override
            public void run() {
                searchDebounced(searchQuery);
            }
        };
        AutocompleteInteractor.Callback callback = new AutocompleteInteractor.Callback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onAutocompleteResponse(AutocompleteSearchApiWrapper autocompleteSearchApiWrapper) {
                // Responses that arrive once isStopped() reports true are dropped.
                if (!isStopped()) {
                    // The response is copied into a new list, so a null or empty response leaves
                    // an empty prediction list rather than null.
                    List searchData = autocompleteSearchApiWrapper.response;
                    ArrayList arrayList = new ArrayList();
                    if (!AppUtils.isNullOrEmpty(searchData)) {
                        arrayList.addAll(searchData);
                    }
                    synchronized (lock) {
                        predictions = arrayList;
                    }
                    // An empty response clears the prediction view.
                    if (!AppUtils.isNullOrEmpty(arrayList)) {
                        // The predictions are built against the current searchQuery field, which
                        // may have changed since the request was sent.
                        showPredictionsAsync(PredictionUtils.buildPredictions(arrayList, searchQuery, false, false, cities));
                    } else {
                        showEmptyResults();
                    }
                }
            }

            @Override
            public void onServerError(int code, ServerErrorModel serverErrorModel) {
            }

            @Override
            public void onDetailsResponse(AutocompleteDetailsApiWrapper autocompleteDetailsApiWrapper) {
                if (!isStopped()) {
                    HotelSearchResponse hotelSearchResponse = autocompleteDetailsApiWrapper.responseObject;
                    GoogleLocation googleLocation = new GoogleLocation(hotelSearchResponse.getLongitude(), hotelSearchResponse.getLatitude(), selectedDescription);
                    googleLocation.setPlaceId(hotelSearchResponse.id);
                    predictionCallbacks.onLocationSelected(googleLocation);
                }
            }
        };
        this.autocompleteCallback = callback;
        homePageCallback = new DealInteractor.Callback() {

            @Override
            public void onHomePageItemLoaded(HomePageItem item) {
                // A null item dismisses the deals screen through onError. The progress is hidden
                // in both cases, but not when the presenter has stopped.
                if (!isStopped()) {
                    if (item == null) {
                        onError();
                    } else {
                        applyHomePageItem(item);
                        dateSelection.logPageLoaded();
                    }
                    progressView.hideProgress();
                }
            }

            @Override
            public void onError() {
                searchNavigator.onDealsDismissed();
            }
        };
        homePageLoader = new DealInteractor();
        this.autocompleteLoader = new AutocompleteInteractor();
        this.dealView = dealView;
        this.hotelRouter = hotelRouter;
        this.listItems = new ArrayList();
        this.allowHopReduction = !z;
    }

    /**
     * Runs on a background thread from loadHomePage. The order gives precedence: deal mode by id
     * first, then a home page item from the arguments (applied on the UI thread), then a bare
     * city, whose popular locations become the list. With none of these set, nothing is loaded.
     */
    private void applyInitialState() {
        if (isDealsSearchMode()) {
            searchDealsByInput();
        } else if (searchState.getHomePageItem() != null) {
            BackgroundExecutor.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyHomePageItem(searchState.getHomePageItem());
                }
            });
        } else if (searchState.getCity() != null) {
            City city = this.searchState.getCity();
            // The page name is passed to the prediction-click log and to the hotel page model.
            this.searchPage = "Search Page 2";
            loadLocalityItemsAsync(city.popularLocations);
        }
    }

    /**
     * Search type 1 means the deal is fetched by the argument's search id.
     */
    public final boolean isDealsSearchMode() {
        return this.searchState.getSearchType() == 1;
    }

    /**
     * Progress shown here is hidden by homePageCallback once the fetch returns.
     */
    public final void searchDealsByInput() {
        showFetchingProgress();
        String searchId = this.searchState.getSearchId();
        // With an empty id no fetch starts, so the progress just shown is hidden here instead of
        // by the load callback.
        if (!StringUtils.isEmpty(searchId)) {
            homePageLoader.fetchDeal(homePageCallback, searchId);
        } else {
            BackgroundExecutor.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressView.hideProgress();
                }
            });
        }
    }

    /**
     * Applies a loaded item. Metadata first updates the stay times (which may replace searchData),
     * then reformats the deal's ISO timestamps to yyyy-MM-dd and lets BookingStore adjust them. A
     * check-out not after the check-in moves to the next day: for check-in and check-out both on
     * day D, check-out becomes D+1. Micro stays then use one date for both. The header and city
     * list follow, and they run even without metadata.
     */
    public final void applyHomePageItem(HomePageItem homePageItem) {
        this.homePageItem = homePageItem;
        final DealsMetaData dealsMetaData = homePageItem.metaData;
        if (dealsMetaData != null) {
            applyDealMetaData(dealsMetaData);
            if (!StringUtils.isEmpty(dealsMetaData.checkInStartDate)) {
                String checkIn = DateUtils.convertFormat(dealsMetaData.checkInStartDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd");
                String checkOut = DateUtils.convertFormat(dealsMetaData.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd");
                String adjustedCheckIn = BookingStore.validateCheckInDate(checkIn);
                String adjustedCheckOut = BookingStore.validateCheckOutDate(checkOut);
                SearchDate defaultSearchDate = SearchDate.getDefaultSearchDate(adjustedCheckIn);
                SearchDate defaultSearchDate2 = SearchDate.getDefaultSearchDate(adjustedCheckOut);
                if (defaultSearchDate.compare(defaultSearchDate2) >= 0) {
                    defaultSearchDate2 = SearchDate.getDefaultSearchDate(DateUtils.getNextDay(defaultSearchDate.getTime()));
                }
                // searchData here may already be the instance rebuilt by applyDealMetaData above.
                if (searchData.isMicroStay()) {
                    dateSelection.setMicroStay(true);
                    Calendar instance = Calendar.getInstance();
                    // On a micro stay booked for today before the configured cutoff hour, the
                    // check-in moves to the adjusted check-out date; a cutoff of 18 applies until
                    // 17:59.
                    if (DateUtils.getToday().equals(searchData.getCheckInDate().getDate()) && instance.get(Calendar.HOUR_OF_DAY) < AppConfigHolder.getInstance().getMicroStayCutoffHour()) {
                        defaultSearchDate = defaultSearchDate2;
                    }
                    // A micro stay checks in and out on the same date
                    defaultSearchDate2 = defaultSearchDate;
                } else {
                    dateSelection.setMicroStay(false);
                }
                // Dates are written unless this is a hop-reduction deal whose dates already equal
                // the current check-in and check-out.
                if (!dealsMetaData.isHopReductionDeal || !defaultSearchDate.equals(searchData.getCheckInDate()) ||
                        !defaultSearchDate2.equals(searchData.getCheckOutDate())) {
                    updateSearchDates(defaultSearchDate, defaultSearchDate2, null);
                }
            }
            // The logger receives the item on a background thread, so log calls made just after
            // may run before it is set.
            BackgroundExecutor.get().runInBackground(new Runnable() {
                @Override
                public void run() {
                    dateSelection.setHomePageItem(homePageItem);
                }
            });
        }
        // The header reports tag choices back through setDealTags.
        this.dealView.showHeader(homePageItem, (tags, action) -> setDealTags(tags, action));
        applyItemCities(homePageItem);
    }

    /**
     * Must run before start, because loadHomePage and the callbacks read searchState, searchData,
     * progressView and dateSelection, and the logger is created only here with the current dates,
     * rooms and session id.
     */
    @Override
    public void init(DealSearchArgs searchState, DealsListener searchNavigator, SearchInteractionListener searchOptions, ProgressDisplay progressView, SearchData data) {
        this.searchState = searchState;
        this.searchNavigator = searchNavigator;
        this.searchOptions = searchOptions;
        this.progressView = progressView;
        this.searchData = data;
        this.sessionId = searchState.getSessionId();
        this.dateSelection = new DealSearchLogger(this.searchData.getCheckInDate(), this.searchData.getCheckOutDate(), this.searchData.getRoomsConfig(), this.searchState.getSessionId());
    }

    /**
     * A SearchParams is changed in place and the method returns. Any other SearchData is rebuilt
     * through a builder carrying the deal's check-in and check-out times and slot name. If that
     * result is a micro stay, both dates are set to the current check-in date.
     */
    public final void applyDealMetaData(final DealsMetaData dealsMetaData) {
        SearchData currentData = this.searchData;
        if (currentData instanceof SearchParams) {
            ((SearchParams) currentData).setCheckInTime(dealsMetaData.checkInTime);
            ((SearchParams) this.searchData).setCheckOutTime(dealsMetaData.checkOutTime);
            ((SearchParams) this.searchData).setSlotName(dealsMetaData.slotName);
            return;
        }
        SearchResultInitData.Builder builder = new SearchResultInitData.Builder(currentData.getCheckInDate(), this.searchData.getCheckOutDate(), this.searchData.getRoomsConfig());
        builder.apply(target -> applyMetaDataToBuilder(dealsMetaData, target));
        if (builder.build().isMicroStay()) {
            builder.checkOutDate = SearchDate.getDefaultSearchDate(BookingStore.toDateString(this.searchData.getCheckInDate()));
            builder.checkInDate = SearchDate.getDefaultSearchDate(BookingStore.toDateString(this.searchData.getCheckInDate()));
        }
        this.searchData = builder.build();
    }

    /**
     * Resolves the item's city ids through BookingStore. A null result does nothing here, and
     * citiesReceiver calls this again when the city list refreshes. A tag in the arguments hands
     * off to applyTagCities. Otherwise, when AppUtils.hasIndex(cities, 1) holds, a city list is
     * shown. Any other non-empty list uses its first city, showing its localities or opening
     * results directly.
     */
    public final void applyItemCities(HomePageItem homePageItem) {
        List<Integer> cityIds = homePageItem.getCityIds();
        this.cities = BookingStore.getCitiesByIds(cityIds);
        if (this.cities != null) {
            if (!StringUtils.isEmpty(this.searchState.getTag())) {
                applyTagCities(this.cities, homePageItem.isShowByLocality());
            } else if (AppUtils.hasIndex(this.cities, 1)) {
                // A hop-reduction deal opens the results for the first city id, looked up in
                // CitiesManager rather than taken from this.cities, and then dismisses the screen.
                // The city list below still loads afterwards.
                if (allowHopReduction && homePageItem.metaData != null && homePageItem.metaData.isHopReductionDeal && CitiesManager.get() != null &&
                        CitiesManager.get().getCityById(cityIds.get(0).intValue()) != null) {
                    searchNavigator.onSearchPending();
                    openCitySearchResults(CitiesManager.get().getCityById(cityIds.get(0).intValue()), homePageItem, " ", "City Search");
                    closeSearch();
                }
                loadCityItemsAsync(this.cities);
            } else if (!AppUtils.isNullOrEmpty(this.cities)) {
                City city = this.cities.get(0);
                if (homePageItem.isShowByLocality() && city != null) {
                    this.searchPage = "Search Page 2";
                    loadLocalityItemsAsync(city.popularLocations);
                } else if (city != null) {
                    openCitySearchResults(city, homePageItem, " ", "City Search");
                    closeSearch();
                }
            }
        }
    }

    /**
     * z is the item's show-by-locality flag. More than one city shows a city list. A single city
     * either becomes selectedCity with its localities listed, or opens its results and closes the
     * search. A null or empty list does nothing.
     */
    public final void applyTagCities(List<City> list, boolean z) {
        if (!AppUtils.isNullOrEmpty(list)) {
            if (list.size() > 1) {
                loadCityItemsAsync(list);
                return;
            }
            City city = list.get(0);
            if (z && city != null) {
                // selectedCity lets a later locality pick add this city's name to the results
                // filter.
                this.selectedCity = city;
                this.searchPage = "Search Page 2";
                loadLocalityItemsAsync(city.popularLocations);
            } else if (city != null) {
                openCitySearchResults(city, this.homePageItem, " ", "Tag Search");
                closeSearch();
            }
        }
    }

    /**
     * Created lazily on first call, and the same observer is returned on every later call; each
     * calendar change goes to updateSearchDates.
     */
    @Override
    public EventObserver<CalendarData> getCalendarObserver() {
        if (this.calendarListener == null) {
            this.calendarListener = new EventObserver<CalendarData>() {
                @Override
                public void onEvent(CalendarData calendarData) {
                    onCalendarDataChanged(calendarData);
                }
            };
        }
        return this.calendarListener;
    }

    /**
     * Builds results for a whole city from the current dates and rooms. It adds the deal id and
     * tags from the item when present, and copies the check-in and check-out times and slot name
     * from the current data. source and searchType are used only in the log parameters.
     */
    public final void openCitySearchResults(City city, HomePageItem homePageItem, String source, String searchType) {
        SearchData currentData = this.searchData;
        String screenName = this.sessionId + ": All of city";
        SearchDate checkInDate = currentData.getCheckInDate();
        SearchDate checkOutDate = currentData.getCheckOutDate();
        RoomsConfig roomsConfig = currentData.getRoomsConfig();
        DealsListener navigator = this.searchNavigator;
        // Results open only when the navigator is set and the search data is a
        // SearchResultInitData; otherwise the selection is silently ignored.
        if (navigator != null) {
            SearchData initData = this.searchData;
            if (initData instanceof SearchResultInitData) {
                SearchResultInitData.Builder builder = new SearchResultInitData.Builder(checkInDate, checkOutDate, roomsConfig);
                builder.homePageItem = homePageItem;
                // Called after homePageItem is set, since that is the item whose metadata it syncs
                // from.
                builder.syncHopDealFromMetaData();
                builder.filterStoreBuilder.setCityName(city.name);
                builder.filterStoreBuilder.setCityId(city.id);
                if (homePageItem != null) {
                    builder.filterStoreBuilder.setDealId(homePageItem.id);
                }
                builder.checkInTime = ((SearchResultInitData) initData).getCheckInTime();
                builder.checkOutTime = ((SearchResultInitData) initData).getCheckOutTime();
                builder.slotName = ((SearchResultInitData) initData).getSlotName();
                String tags = homePageItem != null && homePageItem.metaData != null ? homePageItem.metaData.tags : null;
                if (tags != null) {
                    builder.filterStoreBuilder.setSingleTagName(tags);
                }
                builder.searchText = city.name;
                LogParamsForSearchRequest logParams = new LogParamsForSearchRequest(this.sessionId, source, builder.searchText, searchType, this.collectionName, screenName);
                navigator.onSearchResult(builder.build(), logParams);
            }
        }
    }

    /**
     * The keyboard is hidden first. Type 3 carries a City, type 4 a GoogleLocation, type 5 is
     * dispatched to predictionCallbacks by PredictionUtils, and type 6 opens a hotel page and then
     * fetches the prediction's details. Other types only reach the log, which records every click
     * with its position and the query.
     */
    @Override
    public void onPredictionClicked(PredictionInterface predictionInterface, int i) {
        this.dealView.hideKeyboard();
        int type = predictionInterface.getType();
        if (type != 3) {
            if (type != 4) {
                if (type != 5) {
                    if (type == 6) {
                        // The hotel page gets the current data wrapped in a new SearchParams,
                        // together with the query, session, page name and deal item.
                        openHotelPage(PredictionUtils.getHotelPageInitModel(predictionInterface, this.searchQuery, new SearchParams(this.searchData), this.sessionId, this.searchPage, this.homePageItem));
                        fetchPredictionDetails(predictionInterface, i);
                    }
                } else {
                    PredictionUtils.dispatchPrediction(predictionInterface, this.predictionCallbacks);
                }
            } else {
                this.predictionCallbacks.onLocationSelected((GoogleLocation) predictionInterface.get());
            }
        } else {
            this.predictionCallbacks.onCitySelected((City) predictionInterface.get());
        }
        new SearchLogger().logPredictionClick(this.searchPage, predictionInterface, i, this.sessionId, this.searchQuery);
    }

    /**
     * Builds results around a place: place id and coordinates, the deal id and tags when the item
     * has them, and the selected city's name when one is set. The location name is the search
     * text. As in openCitySearchResults, nothing happens unless a navigator is set and searchData
     * is a SearchResultInitData.
     */
    public final void openLocationSearchResults(GoogleLocation googleLocation, HomePageItem homePageItem, String source, String searchType) {
        SearchData currentData = this.searchData;
        String screenName = this.sessionId + ": All of city";
        SearchDate checkInDate = currentData.getCheckInDate();
        SearchDate checkOutDate = currentData.getCheckOutDate();
        RoomsConfig roomsConfig = currentData.getRoomsConfig();
        DealsListener navigator = this.searchNavigator;
        if (navigator != null) {
            SearchData initData = this.searchData;
            if (initData instanceof SearchResultInitData) {
                SearchResultInitData.Builder builder = new SearchResultInitData.Builder(checkInDate, checkOutDate, roomsConfig);
                builder.homePageItem = homePageItem;
                builder.syncHopDealFromMetaData();
                builder.filterStoreBuilder.setPlaceId(googleLocation.getPlaceId());
                // Latitude is passed before longitude.
                builder.filterStoreBuilder.setCoordinate(googleLocation.lat, googleLocation.lng);
                if (homePageItem != null) {
                    builder.filterStoreBuilder.setDealId(homePageItem.id);
                }
                DealsMetaData dealsMetaData = homePageItem != null ? homePageItem.metaData : null;
                if (dealsMetaData != null) {
                    builder.filterStoreBuilder.setSingleTagName(dealsMetaData.tags);
                }
                City city = this.selectedCity;
                if (city != null) {
                    builder.filterStoreBuilder.setCityName(city.name);
                }
                builder.searchText = googleLocation.name;
                builder.checkInTime = ((SearchResultInitData) initData).getCheckInTime();
                builder.checkOutTime = ((SearchResultInitData) initData).getCheckOutTime();
                LogParamsForSearchRequest logParams = new LogParamsForSearchRequest(this.sessionId, source, builder.searchText, searchType, this.collectionName, screenName);
                navigator.onSearchResult(builder.build(), logParams);
            }
        }
    }

    @Override
    public DealSearchCallbacks getSearchCallbacks() {
        return this.searchCallbacks;
    }

    /**
     * Each change cancels the pending search and posts it again 100 ms later. searchRunnable reads
     * searchQuery only when it runs, so typing "a" then "b" within 100 ms triggers a single search
     * for "ab".
     */
    @Override
    public void onQueryChanged(String query) {
        this.searchQuery = query;
        BackgroundExecutor.get().cancel(searchRunnable);
        BackgroundExecutor.get().postDelayed(searchRunnable, (long) 100);
    }

    /**
     * Requires init to have set searchNavigator; there is no null check here, unlike in the
     * results openers.
     */
    public final void closeSearch() {
        this.searchNavigator.onDealsDismissed();
    }

    /**
     * Passes the clicked prediction, its position, the current query and the stored list to the
     * autocomplete loader. Details come back to onDetailsResponse in autocompleteCallback.
     */
    public final void fetchPredictionDetails(PredictionInterface predictionInterface, int i) {
        // Reads predictions under lock, the same lock as the write in the autocomplete callback.
        synchronized (lock) {
            this.autocompleteLoader.onPredictionSelected(predictionInterface, this.searchQuery, this.predictions, i, this.autocompleteCallback);
        }
    }

    /**
     * A SearchParams gets the new dates in place. A SearchResultInitData is copied through the
     * builder factory, updated and replaced. Other SearchData types are left unchanged. A null
     * roomsConfig keeps the existing rooms.
     */
    public final void updateSearchDates(SearchDate searchDate, SearchDate searchDate2, RoomsConfig roomsConfig) {
        final RoomsConfig roomsConfig2 = roomsConfig;
        final SearchDate searchDate3 = searchDate;
        final SearchDate searchDate4 = searchDate2;
        SearchData currentData = this.searchData;
        if (currentData instanceof SearchParams) {
            ((SearchParams) currentData).setDates(searchDate3, searchDate4);
            if (roomsConfig2 != null) {
                ((SearchParams) this.searchData).setRoomsConfig(roomsConfig2);
            }
        } else if (currentData instanceof SearchResultInitData) {
            SearchResultInitData.Builder builder = SearchResultInitData.Builder.FACTORY.fromSearchResult((SearchResultInitData) currentData);
            builder.apply(target -> applyDatesToBuilder(searchDate3, searchDate4, roomsConfig2, target));
            this.searchData = builder.build();
        }
    }

    /**
     * Decides between the autocomplete API and local city filtering for a query.
     */
    public final boolean isValidQuery(String query) {
        return CitySearchUtils.shouldSearchOnline(query);
    }

    /**
     * The background step fills listItems and the completion step shows it. This order makes the
     * view read the list only after it has been rebuilt.
     */
    public final void loadLocalityItemsAsync(final List<GoogleLocation> list) {
        BackgroundExecutor.get().newTask().doInBackground(new Runnable() {
            @Override
            public void run() {
                setLocalityItems(list);
            }
        }).onComplete(new Runnable() {
            @Override
            public void run() {
                notifyListItems();
            }
        }).execute();
    }

    public final void loadCityItemsAsync(final List<City> list) {
        BackgroundExecutor.get().newTask().doInBackground(new Runnable() {
            @Override
            public void run() {
                setCityItems(list);
            }
        }).onComplete(new Runnable() {
            @Override
            public void run() {
                notifyListItems();
            }
        }).execute();
    }

    /**
     * The list is cleared first, so each call replaces the shown items rather than adding to them.
     */
    private void setLocalityItems(List<GoogleLocation> list) {
        this.listItems.clear();
        for (GoogleLocation searchLocalityItem : list) {
            this.listItems.add(new SearchLocalityItem(searchLocalityItem));
        }
    }

    private void setCityItems(List<City> list) {
        this.listItems.clear();
        for (City searchCityItem : list) {
            this.listItems.add(new SearchCityItem(searchCityItem));
        }
    }

    public final void notifyListItems() {
        this.dealView.showRecentItems(this.listItems);
    }

    /**
     * Moves the search off the thread that ran the debounce runnable.
     */
    public final void searchDebounced(String query) {
        BackgroundExecutor.get().runInBackground(new Runnable() {
            @Override
            public void run() {
                searchPredictions(query);
            }
        });
    }

    /**
     * Online-capable queries go to the autocomplete API; any other query filters the item's cities
     * locally.
     */
    private void searchPredictions(String query) {
        if (isValidQuery(query)) {
            searchTypedQuery(query);
        } else {
            searchCitiesLocally(query);
        }
    }

    /**
     * The city id may be null, for example when no arguments are set or the search type is not 1,
     * 2 or 3.
     */
    public final void searchAutocomplete(String query) {
        this.autocompleteLoader.searchAutocomplete(this.autocompleteCallback, query, getCityIdForSearch());
    }

    /**
     * Used as a builder lambda. null is returned in place of Unit.INSTANCE; a null roomsConfig
     * leaves the builder's rooms unchanged.
     */
    public static Unit applyDatesToBuilder(SearchDate searchDate, SearchDate searchDate2, RoomsConfig roomsConfig, SearchResultInitData.Builder builder) {
        builder.checkInDate = searchDate;
        builder.checkOutDate = searchDate2;
        if (roomsConfig != null) {
            builder.roomsConfig = roomsConfig;
        }
        return null;
    }

    public static Unit applyMetaDataToBuilder(DealsMetaData dealsMetaData, SearchResultInitData.Builder builder) {
        builder.checkInTime = dealsMetaData.checkInTime;
        builder.checkOutTime = dealsMetaData.checkOutTime;
        builder.slotName = dealsMetaData.slotName;
        return null;
    }

    /**
     * Types 1 and 3 fall through to return the argument's search id. Type 2 returns the home page
     * item's id as text, or null without an item. Every other type, and a missing state, gives
     * null. For example, type 2 with an item whose id is 42 returns "42".
     */
    public final String getCityIdForSearch() {
        DealSearchArgs state = this.searchState;
        if (state == null) {
            return null;
        }
        int searchType = state.getSearchType();
        if (searchType != 1) {
            if (searchType != 2) {
                if (searchType != 3) {
                    return null;
                }
            } else if (this.searchState.getHomePageItem() != null) {
                return String.valueOf(this.searchState.getHomePageItem().id);
            } else {
                return null;
            }
        }
        return this.searchState.getSearchId();
    }

    public final void openHotelPage(HotelPageInitModel hotelPageInitModel) {
        this.hotelRouter.openHotel(hotelPageInitModel);
    }

    /**
     * The config is built on the calling thread, and it is shown on the UI thread because
     * loadHomePage calls this from a background thread.
     */
    public final void showFetchingProgress() {
        final SearchProgressView.Config progressConfig = new SearchProgressView.Config();
        progressConfig.title = ResourceUtils.getString(R.string.fetching_deal_data);
        progressConfig.details = this.searchState.getProgressDetails();
        BackgroundExecutor.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress(progressConfig);
            }
        });
    }

    private void showProgress(SearchProgressView.Config progressConfig) {
        this.progressView.showProgress(progressConfig);
    }

    /** The app's city list, once it comes in, fills the cities of a deal that found none of them before. */
    public final BroadcastReceiver citiesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an item with no resolved cities is retried, so a refresh does not rebuild a
            // list that is already shown.
            if (homePageItem != null && AppUtils.isNullOrEmpty(cities)) {
                applyItemCities(homePageItem);
            }
        }
    };

    /**
     * The receiver is registered before the load begins, so a city refresh broadcast during
     * loading still reaches it.
     */
    @Override
    public void start() {
        super.start();
        LocalBroadcastManager.getInstance(AppController.getAppContext())
                .registerReceiver(citiesReceiver, new IntentFilter("action_refresh_cities"));
        loadHomePage();
    }

    @Override
    public void stop() {
        super.stop();
        // Unregistering here pairs with the registration in start. Callbacks still in flight are
        // dropped by their isStopped checks.
        LocalBroadcastManager.getInstance(AppController.getAppContext()).unregisterReceiver(citiesReceiver);
    }

    /**
     * applyInitialState does its own posting to the UI thread for view work.
     */
    public final void loadHomePage() {
        BackgroundExecutor.get().runInBackground(new Runnable() {
            @Override
            public void run() {
                applyInitialState();
            }
        });
    }

    public final void onCalendarDataChanged(CalendarData calendarData) {
        updateSearchDates(calendarData.getCheckInDate(), calendarData.getCheckOutDate(), calendarData.getRoomsConfig());
    }

    /**
     * Filters this.cities by the searchQuery field rather than the query argument; the two match
     * when called through the debounce path.
     */
    public final void searchCitiesLocally(String query) {
        showPredictionsAsync(new ArrayList(CitySearchUtils.filterCities(this.searchQuery, this.cities, true)));
    }

    public final void searchTypedQuery(String query) {
        // An empty query clears the predictions instead of calling the API. Any other query is
        // lowercased before it is sent.
        if (StringUtils.isEmpty(query) || query.length() < 1) {
            showEmptyResults();
        } else {
            searchAutocomplete(query.toLowerCase());
        }
    }

    /**
     * Posted to the UI thread because the search path runs in the background.
     */
    public final void showEmptyResults() {
        BackgroundExecutor.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                clearPredictions();
            }
        });
    }

    public final void showPredictionsAsync(final List<PredictionInterface> list) {
        BackgroundExecutor.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPredictionsView(list);
            }
        });
    }

    private void clearPredictions() {
        // Passing null makes the view clear its predictions.
        this.dealView.showPredictions(null);
    }

    private void showPredictionsView(List<PredictionInterface> list) {
        this.dealView.showPredictions(list);
    }
}
