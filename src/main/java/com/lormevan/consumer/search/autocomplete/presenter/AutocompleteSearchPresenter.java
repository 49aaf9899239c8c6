/*
 * Drives an autocomplete search screen: each query change schedules a delayed background search,
 * and its results become predictions posted to the view on the main thread. Clicking a prediction
 * branches on its type to open city results, a place's results or a hotel page, or to hand off to
 * PredictionUtils, then reports and logs the click. attachView and setNavigator must run before
 * clicks, because selection reads the view, source, screen provider and navigator. The prediction
 * list is shared through lock between the response callback and click reporting, and search and
 * detail responses are dropped once the presenter is stopped.
 */
package com.lormevan.consumer.search.autocomplete.presenter;

import android.text.TextUtils;

import com.lormevan.consumer.api.model.AutocompleteDetailsApiWrapper;
import com.lormevan.consumer.api.model.AutocompleteSearchApiWrapper;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.HotelSearchResponse;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

import google.place.details.model.GoogleLocation;
import google.place.model.PredictionInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AppUtils;
import unnamed.AutocompleteInteractor;
import unnamed.AutocompleteLogger;
import unnamed.AutocompleteScheduler;
import unnamed.AutocompleteSearchContract;
import unnamed.AutocompleteSearchView;
import unnamed.BackgroundExecutor;
import unnamed.HotelPageRouter;
import unnamed.LocationSelectionListener;
import unnamed.PredictionUtils;
import unnamed.ScreenProvider;
import unnamed.SearchNavigator;
import unnamed.SearchResultsNavigator;
import unnamed.StringUtils;
import unnamed.VersionConfigManager;

public class AutocompleteSearchPresenter extends BasePresenter implements AutocompleteSearchContract, LocationSelectionListener {

    /**
     * Guards predictions, which the search callback writes and searchForPrediction reads.
     */
    public final Object lock = new Object();
    /**
     * Replaceable through setCalendarData; its check-in date, check-out date and rooms feed every
     * results and hotel-page request.
     */
    public CalendarData calendarData;
    public boolean allowLocalities;
    public String locality;
    public final AutocompleteInteractor api;
    /**
     * Raw list from the last search response, before buildPredictions turns it into view rows;
     * null until the first response.
     */
    public List<PredictionInterface> predictions;
    /**
     * Latest text from onQueryChanged; the search task reads it when it fires, so only the newest
     * text is searched.
     */
    public String query;
    public String placeDescription;
    public AutocompleteSearchView view;
    public String source;
    public ScreenProvider screenProvider;

    public final AutocompleteLogger logger;

    public SearchNavigator navigator;

    /**
     * One instance is reused so that cancel in onQueryChanged can find and drop the pending run.
     */
    public final Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            postSearch(query, locality);
        }
    };
    public final AutocompleteScheduler scheduler;
    public final HotelPageRouter pageRouter;

    public AutocompleteSearchPresenter(AutocompleteInteractor searchProvider, AutocompleteScheduler scheduler, HotelPageRouter pageRouter) {
        calendarData = CalendarData.createAndRegister();
        this.api = searchProvider;
        this.scheduler = scheduler;
        this.pageRouter = pageRouter;
        logger = new AutocompleteLogger();
    }

    @Override
    public void onQueryChanged(String query) {
        this.query = query;
        // Cancelling first means that typing "g", "go", "goa" less than 100 ms apart yields a
        // single search for "goa".
        BackgroundExecutor.get().cancel(searchTask);
        Objects.requireNonNull(scheduler);
        // debounce: the search runs 100 ms after the last change
        BackgroundExecutor.get().schedule(searchTask, 100L);
    }

    @Override
    public void setCalendarData(CalendarData calendarData) {
        this.calendarData = calendarData;
    }

    private void setup(
            AutocompleteSearchView searchView,
            boolean allowLocalities,
            ScreenProvider screenProvider,
            String source) {
        view = searchView;
        this.allowLocalities = allowLocalities;
        this.screenProvider = screenProvider;
        this.source = source;
    }

    @Override
    public void attachView(
            AutocompleteSearchView searchView,
            boolean allowLocalities,
            String source,
            ScreenProvider screenProvider) {
        // The fields are assigned on the calling thread, so they are set before any click arrives.
        setup(searchView, allowLocalities, screenProvider, source);
    }

    @Override
    public void setLocality(String locality) {
        this.locality = locality;
    }

    @Override
    public void onPredictionClicked(PredictionInterface prediction, int pos) {
        // Called before the type switch, so the view is told about every click, even one whose
        // type matches no case.
        view.onSelectionStarted();
        switch (prediction.getType()) {
            case 5:
                // PredictionUtils receives this presenter as the selection listener.
                PredictionUtils.dispatchPrediction(prediction, this);
                break;


            case 4:
                GoogleLocation googleLocation = (GoogleLocation) prediction.get();
                // A null deal flag counts as applicable; only an explicit false skips the
                // selection, and the click is still reported and logged below.
                if (prediction.isDealApplicable() == null || prediction.isDealApplicable()) {
                    onLocationSelected(googleLocation);
                }
                break;

            case 3:
                City city = (City) prediction.get();
                if (prediction.isDealApplicable() == null || prediction.isDealApplicable()) {
                    onCitySelected(city);
                }
                break;
            case 6:
                if (prediction.isDealApplicable() == null || prediction.isDealApplicable()) {
                    SearchParams searchParams = new SearchParams();
                    searchParams.setDates(calendarData.getCheckInDate(), calendarData.getCheckOutDate());
                    // A fresh SearchParams carries only the calendar dates to the hotel page.
                    openHotelPage(PredictionUtils.getHotelPageInitModel(prediction, query, searchParams, source, getScreenName(), null));
                }
                break;
            default:
                break;
        }
        // Runs for every type, including the default case and skipped deals.
        searchForPrediction(prediction, pos);
        logger.logPredictionClick(getScreenName(), prediction, pos, source, query);
        logger.logPredictionSelection(getScreenName(), prediction, pos, source, query);
    }

    /**
     * Copies the list reference under lock, so the callback can swap in a new list while the click
     * is reported.
     */
    public final synchronized void searchForPrediction(PredictionInterface prediction, int position) {
        List<PredictionInterface> current;
        synchronized (lock) {
            current = predictions;
        }
        api.reportPredictionClick(prediction, query, current, position,
                searchCallback);
    }

    public final void searchQuery(String query, String locality) {
        // TextUtils.isEmpty is true for both null and "", so either clears the predictions instead
        // of searching.
        if (TextUtils.isEmpty(query) || query.length() < 1) {
            postClearPredictions();
        } else {
            // Lower-cased before sending, so "Goa" is searched as "goa".
            performSearch(query.toLowerCase(), locality);
        }
    }

    public final void performSearch(String query, String locality) {
        api.search(searchCallback, query, locality);
    }

    public void openHotelPage(HotelPageInitModel hotelPageInitModel) {
        pageRouter.openHotelPage(hotelPageInitModel);
    }

    @Override
    public void onCitySelected(City city) {
        // Goes straight to city results when a locality is already chosen or the city has no
        // locality search; otherwise the view opens locality search for that city.
        if (!StringUtils.isNullOrEmpty(locality) || !CitiesManager.get().shouldShowLocalitiesSearch(city.id)) {
            openCityResults(city);
        } else {
            view.openLocalitySearch(city, locality);
        }
    }

    @Override
    public void onLocationSelected(GoogleLocation location) {
        SearchDate check_in_date = calendarData.getCheckInDate();
        SearchDate check_out_date = calendarData.getCheckOutDate();
        RoomsConfig roomsConfig = calendarData.getRoomsConfig();
        // Without a SearchResultsNavigator the selection is dropped silently.
        if (!(navigator instanceof SearchResultsNavigator)) {
            return;
        }
        SearchResultInitData.Builder builder = new SearchResultInitData.Builder(

                check_in_date, check_out_date, roomsConfig);
        builder.filterStoreBuilder.setPlaceId(location.getPlaceId());
        builder.filterStoreBuilder.setCoordinate(location.lat, location.lng);
        builder.filterStoreBuilder.setLocality(locality);
        // The popular locality is attached only when a locality is set.
        if (!StringUtils.isNullOrEmpty(locality)) {
            builder.popularLocality = VersionConfigManager.getInstance().getPopularLocality();
        }
        builder.searchText = location.name;
        builder.searchCountryId = location.countryId;
        SearchResultInitData data = builder.build();
        LogParamsForSearchRequest log = createLocalityLogParams();
        ((SearchResultsNavigator) navigator).openSearchResults(data, log);
    }

    @Override
    public void onHotelPredictionSelected(PredictionInterface prediction) {
        // Saved because onDetailsResponse names the location from it, so it must be set before
        // fetchDetails is called.
        placeDescription = prediction.getDescription();
        api.fetchDetails(((HotelSearchResponse) prediction.get()).getDetailsApi(), searchCallback);
    }

    public final AutocompleteInteractor.Callback searchCallback = new AutocompleteInteractor.Callback() {
        @Override
        public void onSearchResponse(AutocompleteSearchApiWrapper wrapper) {
            // Responses that arrive after the presenter stops are dropped without touching the
            // view.
            if (isStopped()) return;
            List<HotelSearchResponse> responseList = wrapper.response;

            // A null or empty response becomes an empty list, so predictions is non-null after any
            // response.
            List<PredictionInterface> predictions = new ArrayList<>();
            if (!AppUtils.isEmpty(responseList)) {
                predictions.addAll(responseList);
            }
            // A new list replaces the old one under lock instead of the old one being changed in
            // place.
            synchronized (lock) {
                AutocompleteSearchPresenter.this.predictions = predictions;
            }
            // An empty result clears the view's predictions.
            if (!AppUtils.isEmpty(predictions)) {
                postPredictions(PredictionUtils.buildPredictions(predictions,
                        query,
                        false,
                        allowLocalities,
                        CitiesManager.get().getChangeableList()));
            } else {
                postClearPredictions();
            }
        }

        @Override
        public void onFailure(String str) {
        }

        @Override
        public void onError(int i, ServerErrorModel serverErrorModel) {
        }

        @Override
        public void onDetailsResponse(AutocompleteDetailsApiWrapper wrapper) {
            if (isStopped()) return;
            HotelSearchResponse response = wrapper.responseObject;
            // Coordinates come from the details response and the name from placeDescription, the
            // last hotel prediction selected.
            GoogleLocation googleLocation = new GoogleLocation(response.getLongitude(),
                    response.getLatitude(),
                    placeDescription);
            // With the place id set, the normal location path opens the results.
            googleLocation.setPlaceId(response.id);
            onLocationSelected(googleLocation);
        }
    };

    public final void postPredictions(List<PredictionInterface> predictions) {
        // Moves to the main thread before the view is touched.
        BackgroundExecutor.get().runOnMainThread(() -> showPredictions(predictions));
    }

    private void showPredictions(List<PredictionInterface> predictions) {
        view.setPredictions(predictions);
    }

    public final void postClearPredictions() {
        BackgroundExecutor.get().runOnMainThread(this::clearPredictions);
    }

    private void clearPredictions() {
        // Passes null rather than an empty list to clear the view.
        view.setPredictions(null);
    }

    public final void postSearch(String query, String locality) {
        // The search runs off the main thread; postPredictions or postClearPredictions bring the
        // outcome back.
        BackgroundExecutor.get().runInBackground(() -> runSearch(query, locality));
    }

    private void runSearch(String query, String locality) {
        searchQuery(query, locality);
    }

    @Override
    public void setNavigator(SearchNavigator navigator) {
        this.navigator = navigator;
    }

    public String getScreenName() {
        // Falls back to "" before attachView has run.
        if (screenProvider == null) return "";
        return screenProvider.getScreenName();
    }

    public final void openCityResults(City city) {
        SearchDate check_in = calendarData.getCheckInDate();
        SearchDate check_out = calendarData.getCheckOutDate();
        RoomsConfig roomsConfig = calendarData.getRoomsConfig();
        if (!(navigator instanceof SearchResultsNavigator)) {
            return;
        }
        SearchResultInitData.Builder builder = new SearchResultInitData.Builder(
                check_in, check_out, roomsConfig);
        builder.filterStoreBuilder.setCityId(city.id);
        builder.searchCountryId = city.countryId;
        builder.filterStoreBuilder.setCityName(city.name);
        builder.filterStoreBuilder.setLocality(locality);
        if (!StringUtils.isNullOrEmpty(locality)) {
            builder.popularLocality = VersionConfigManager.getInstance().getPopularLocality();
        }
        builder.searchText = city.name;

        LogParamsForSearchRequest cityLog = createCityLogParams();
        ((SearchResultsNavigator) navigator).openSearchResults(builder.build(), cityLog);
    }

    public LogParamsForSearchRequest createCityLogParams() {
        // For a source of "Home" the label is "Home: All of city".
        String actionLabel = source + ": All of city";
        return new LogParamsForSearchRequest(source,
                "Free Search-City Selected",
                query,
                "City Search",
                "City Clicked",
                actionLabel);
    }

    public final LogParamsForSearchRequest createLocalityLogParams() {
        // For a source of "Home" the label is "Home: Locality".
        String actionLabel = source + ": Locality";
        return new LogParamsForSearchRequest(source,
                "Place Search",
                query,
                "Free Search",
                "locality", actionLabel);
    }
}
