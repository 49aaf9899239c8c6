/*
 * Presents the search screen: it reads the launching Intent, picks a mode from its extras and
 * tells the SearchActivityView which page to show, such as landing page, search widget, summary,
 * results, deal search or calendar. It also builds one callback object for each listener interface
 * (search, listing, page init, deals, calendar events, calendar results). Fragments get these
 * objects through the getters, and every callback routes back into the same few presenter methods.
 * Those methods share calendarDataSubject, the landing flag and the static sSearchPending flag.
 * Calendar and result screens are opened by handing a task to BackgroundExecutor, and that task
 * then calls the view.
 */
package com.lormevan.consumer.search_v2.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.calendar.CalendarInitProvider;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.wizardplus.model.pageConfig.AlertPopupConfig;

import google.place.details.model.GoogleLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.SearchActivityView;
import unnamed.SearchInteractionListener;
import unnamed.CalendarResultListener;
import unnamed.SessionManager;
import kotlin.collections.MapsKt;
import unnamed.SearchInteractionCallback;
import unnamed.PageInitListener;
import unnamed.ListingListener;
import unnamed.EventLiveData;
import kotlin.Unit;
import unnamed.ListingCallback;
import unnamed.StringExtensions;
import unnamed.CalendarEventListener;
import unnamed.SearchResourceProvider;
import unnamed.BookingStore;
import unnamed.SearchIntentParser;
import unnamed.CoroutineScopeFactory;
import unnamed.SearchDataMapper;
import unnamed.SearchIntentBuilder;
import unnamed.LocationManager;
import unnamed.SearchPresenterContract;
import unnamed.AppDispatchers;
import unnamed.BaseActivityDialog;
import unnamed.BackgroundExecutor;
import unnamed.VersionConfigManager;
import kotlin.collections.CollectionsKt;
import unnamed.AlertPopupPresenter;
import unnamed.NotificationIntentFactory;
import unnamed.DealsListener;
import unnamed.CalendarLogParam;
import unnamed.DealsCallback;
import unnamed.SearchRequestLogTracker;

/**
 * Each contract getter returns one of the listener objects built once in the constructor, so every
 * caller of a given getter shares the same instance.
 */
public final class SearchActivityPresenterV2 extends BasePresenter implements SearchPresenterContract {

    public final SearchActivityView searchView;
    public final SearchResourceProvider resourceProvider;
    public final LocationManager locationHelper;
    public final BaseActivityDialog navigator;
    /**
     * Observable stream of chosen dates and rooms. It is fed by the calendar result callback, by
     * calendar events and by showSearchResults, and getCalendarData exposes it.
     */
    public final EventLiveData<CalendarData> calendarDataSubject;
    /**
     * Stored from the "search_hint_from_home" extra in handleIntent. The openCalendarScreen
     * parameter with the same name hides this field inside that method.
     */
    public String searchHintFromHome;
    /**
     * Read from the "filter_oyo_wizard" extra. When true, applySearchFlags switches on the wizard
     * filter in every results request.
     */
    public boolean filterOyoWizard;
    /**
     * Set only by handleIntentMode modes 1005 (true) and 1001 (false). It decides which page
     * setupLandingPage opens and whether openSearchResults may detour through the calendar first.
     */
    public boolean isLandingMode;
    public String dealImage;

    public final CalendarResultListener calendarResultCallback;

    public final SearchInteractionCallback searchCallbacks;
    public final ListingCallback listingCallbacks;
    public final PageInitListener pageInitCallbacks;
    public final DealsListener dealsCallbacks;
    public final CalendarEventListener calendarEventCallbacks;
    /**
     * Static, so its value is shared by every presenter instance. The deals callback sets it when
     * a search is pending, stop() clears it, and it is passed to the view with each summary and
     * result display.
     */
    public static boolean sSearchPending;

    /**
     * Dispatches on the "search_intent_mode_type" code that handleIntent read. Codes without a
     * case, including the default 1000 that handleIntent falls back to, do nothing.
     */
    public final void handleIntentMode(int mode, Intent intent) {
        switch (mode) {
            // Shows the summary bar for the search data packed in the intent, with the current
            // pending flag as the window-transition argument.
            case 1002: {
                showSearchSummary(SearchIntentParser.INSTANCE.getSearchData(intent), sSearchPending);
                break;
            }
            case 1005: {
                // The flag must be set before setupLandingPage runs, because that method reads it
                // to pick the page. Here true makes it open the search widget.
                isLandingMode = true;
                setupLandingPage(intent.getIntExtra("landing_mode", 1), null);
                break;
            }
            case 1001:
                isLandingMode = false;
                // Clears the landing flag, so setupLandingPage opens the landing page. The
                // "landing_mode" extra falls back to 1 when it is absent.
                setupLandingPage(intent.getIntExtra("landing_mode", 1), null);

                break;
            case 1003: {
                SearchIntentParser parser = SearchIntentParser.INSTANCE;
                SearchResultInitData searchResultInitData = parser.getSearchResultInitData(intent);
                // With no parsable result data in the intent, the method returns and nothing is
                // shown.
                if (searchResultInitData == null) return;
                showSearchResults(
                        searchResultInitData,
                        parser.getLogParams(intent, searchResultInitData),
                        parser.getPosition(intent)
                );
                break;
            }
            case 1006:
                // Opens deal search with empty query text and both flags false.
                searchView.openDealSearch("", false, false);
                break;
            // Opens the calendar straight from the intent. Each of check-in, check-out and rooms
            // falls back on its own to a default when the "search_data" extra or that field is
            // missing, so a partial extra still gives a full calendar.
            case 1004: {
                SearchResultInitData searchData = intent.getParcelableExtra("search_data");
                SearchDate checkInDate = (searchData != null && searchData.getCheckInDate() != null) ?
                        searchData.getCheckInDate() :
                        SearchDate.getDefaultSearchDate(BookingStore.getDefaultCheckInDate());
                SearchDate checkOutDate = (searchData != null && searchData.getCheckOutDate() != null) ?
                        searchData.getCheckOutDate() :
                        SearchDate.getDefaultSearchDate(BookingStore.getDefaultCheckOutDate());
                RoomsConfig configuration = (searchData != null && searchData.getRoomsConfig() != null) ?
                        searchData.getRoomsConfig() : RoomsConfig.get();

                // "calendar_opening_from" defaults to 101. Its value becomes the Integer route
                // code of openCalendarScreen, so 101 and 102 both take the hotel calendar path
                // that carries searchData.
                int mode2 = intent.getIntExtra("calendar_opening_mode", 0);
                int calendarOpeningFrom = intent.getIntExtra("calendar_opening_from", 101);
                // Only a 102 opening that has search data stores its log params in the shared
                // tracker. A later consumer can then read them back with getLogParams.
                if (calendarOpeningFrom == 102 && searchData != null) {
                    SearchRequestLogTracker.INSTANCE.setLogParams(
                            SearchIntentParser.INSTANCE.getLogParams(intent, searchData));
                }
                // The third label is "Search Widget Date Config" only for 101. Any other value,
                // 102 for example, is labelled "Nearby Search".
                CalendarLogParam logParam = new CalendarLogParam("Home Page",
                        "Home Page",
                        calendarOpeningFrom == 101 ? "Search Widget Date Config" : "Nearby Search");
                // Return mode 4 is fixed here. The hint argument is null, which only matters if
                // the route code sends the call down the hint path.
                openCalendarScreen(
                        4,
                        mode2,
                        checkInDate,
                        checkOutDate,
                        configuration,
                        null,
                        false,
                        logParam,
                        null,
                        calendarOpeningFrom,
                        searchData,
                        null
                );
                break;
            }
            default:
                break;
        }
    }

    /**
     * Packs the calendar arguments into a CalendarInitProvider and routes it. Note the constructor
     * receives mode2 as its first argument and mode1 as its second. A null route code is stored in
     * the provider as 103.
     */
    public final void openCalendarScreen(int mode1,
                                         int mode2,
                                         SearchDate checkInDefault,
                                         SearchDate checkOutDefault,
                                         RoomsConfig roomsConfigDefault,
                                         ApiDataInfo apiInfo,
                                         boolean editingFromCalendar,
                                         CalendarLogParam logParam,
                                         MicroStaySlot microStaySlot,
                                         Integer integer,
                                         SearchData searchData,
                                         String searchHintFromHome) {
        final CalendarInitProvider
                provider = new CalendarInitProvider(mode2,
                mode1,
                checkInDefault,
                checkOutDefault,
                roomsConfigDefault,
                apiInfo,
                editingFromCalendar,
                logParam,
                microStaySlot,
                integer != null ? integer.intValue() : 103);
        // Route codes 101 and 102 open the hotel calendar with the given searchData. Every other
        // code, including null (stored as 103), opens the calendar with the search hint instead,
        // and searchData is dropped.
        if (integer != null
                && (integer.intValue() == 101
                || integer.intValue() == 102)) {
            postShowCalendarForHotel(provider, searchData, null);
        } else {
            postShowCalendarWithHint(provider, searchHintFromHome);
        }
    }

    /**
     * Takes the view, resources, location helper and dialog host, then builds every listener
     * object once. The listeners close over this instance, so they stay valid for the presenter's
     * lifetime.
     */
    public SearchActivityPresenterV2(
            SearchActivityView mSearchActivityView,
            SearchResourceProvider searchResourceProvider,
            LocationManager locationHelper,
            BaseActivityDialog navigator) {
        this.searchView = mSearchActivityView;
        this.resourceProvider = searchResourceProvider;
        this.locationHelper = locationHelper;
        this.navigator = navigator;
        this.calendarDataSubject = new EventLiveData<>();

        // Called when the user confirms in the calendar. The dates and rooms are published on
        // calendarDataSubject, and the calendar is closed with a back press unless
        // singleRoomSelection is true. The check-in time flag and the category are not used here.
        this.calendarResultCallback = (checkInDate,
                                       checkOutDate,
                                       checkInTimeChange,
                                       roomsConfig,
                                       singleRoomSelection,
                                       selectedCategory) -> {
            CalendarData data = new CalendarData(checkInDate, checkOutDate);
            data.setRoomsConfig(roomsConfig);
            calendarDataSubject.post(data);

            if (!singleRoomSelection) {
                searchView.onBackPressed();
            }
        };

        // Search-screen listener. Every calendar request it receives uses route 103, so it always
        // takes the hint path.
        this.searchCallbacks = new SearchInteractionCallback() {
            @Override
            public void onBackPressed() {
                SearchActivityPresenterV2.this.onBackPressed();
            }

            @Override
            public void openCalendar(int returnMode,
                                     int selectedChildCount,
                                     SearchDate checkInDate,
                                     SearchDate checkOutDate,
                                     RoomsConfig roomsConfig,
                                     ApiDataInfo apiInfo,
                                     boolean editingFromCalendar,
                                     CalendarLogParam logParam) {
                // The calendar log parameter's pageLabel is reused as the search hint, so logParam
                // has to be non-null here.
                openCalendarScreen(returnMode,
                        selectedChildCount,
                        checkInDate,
                        checkOutDate,
                        roomsConfig,
                        apiInfo,
                        editingFromCalendar,
                        logParam,
                        null,
                        103,
                        null,
                        logParam.pageLabel);
            }

            @Override
            public void onSuggestionClicked(String rawText, String propertyId) {
                searchView.onSuggestionClicked(rawText, propertyId);
            }

            // Passes the SEO flag through, so openSearchResults can skip the calendar-first detour
            // for SEO pages.
            @Override
            public void onSearchResult(SearchResultInitData searchResultInitData,
                                       int selectedChildCount,
                                       LogParamsForSearchRequest logParamsForSearchRequest,
                                       boolean comingFromSeoFragment) {
                openSearchResults(
                        searchResultInitData,
                        logParamsForSearchRequest,
                        selectedChildCount,
                        comingFromSeoFragment);
            }
        };

        // Listing-page listener. Its result requests pass -1 as the child count and false for the
        // SEO flag.
        this.listingCallbacks = new ListingCallback() {
            @Override
            public void onSearchResult(SearchResultInitData searchResultInitData,
                                       LogParamsForSearchRequest logParamsForSearchRequest) {
                openSearchResults(searchResultInitData, logParamsForSearchRequest, -1, false);
            }

            @Override
            public void openCalendarForHotel(HotelPageInitModel data) {
                final CalendarLogParam logParam = new CalendarLogParam("Search Listing 1", "Search Page 1", "Search Bar");
                SearchDate checkInDate = data != null && data.searchParams != null ?
                        data.searchParams.getCheckInDate() : null;
                SearchDate checkOutDate = data != null && data.searchParams != null ?
                        data.searchParams.getCheckOutDate() : null;
                RoomsConfig roomsConfig = data != null && data.searchParams != null ?
                        data.searchParams.getRoomsConfig() : null;
                final CalendarInitProvider provider = new CalendarInitProvider(
                        0,
                        4,
                        checkInDate,
                        checkOutDate,
                        roomsConfig,
                        null,
                        false,
                        logParam,
                        null,
                        103);
                // Uses the hotel path with a null SearchData, so the calendar is anchored on the
                // hotel model alone.
                postShowCalendarForHotel(provider, null, data);
            }

            @Override
            public boolean onWizardPopupRequested(String rawText, String propertyId) {
                return tryWizardPopup(rawText, propertyId);
            }
        };

        // Page-init listener. It turns whatever search data a page selects into a results display,
        // using the log params last stored in SearchRequestLogTracker.
        this.pageInitCallbacks = new PageInitListener() {
            @Override
            public void onSearchDataSelected(SearchData searchData) {
                LogParamsForSearchRequest logParamsForSearchRequest = SearchRequestLogTracker.INSTANCE.getLogParams();
                // SearchResultInitData is shown as it is. SearchParams is first copied into a
                // builder from its dates, rooms and text. Any other SearchData subtype is ignored.
                if (searchData instanceof SearchResultInitData) {
                    showSearchResults(searchData, logParamsForSearchRequest, -1);
                } else if (searchData instanceof SearchParams) {
                    SearchResultInitData.Builder fromSearchParams = new SearchResultInitData.Builder(
                            searchData.getCheckInDate(),
                            searchData.getCheckOutDate(),
                            searchData.getRoomsConfig());
                    fromSearchParams.searchText = searchData.getSearchText();
                    // Copies the rest of the SearchParams into the builder through the mapper's
                    // default-arguments form.
                    SearchDataMapper.applySearchParams$default(SearchDataMapper.INSTANCE, fromSearchParams,
                            (SearchParams) searchData, false, 4, null);
                    showSearchResults(fromSearchParams.build(), logParamsForSearchRequest, -1);
                }
            }

            @Override
            public void openHotelPage(HotelPageInitModel hotelPageInitModel) {
                searchView.openHotelPage(hotelPageInitModel);
            }
        };

        // Deals listener. Its only state change is raising the static pending flag, which later
        // summary and result displays forward to the view.
        this.dealsCallbacks = new DealsCallback() {
            @Override
            public void onBackPressed() {
                SearchActivityPresenterV2.this.onBackPressed();
            }

            @Override
            public void onSearchResult(SearchResultInitData data, LogParamsForSearchRequest logParamsForSearchRequest) {
                openSearchResults(data, logParamsForSearchRequest, -1, false);
            }

            @Override
            public void onSearchPending() {
                sSearchPending = true;
            }

            @Override
            public void onDealsDismissed() {
                searchView.onDealsDismissed();
            }
        };

        // Calendar event listener. Calendar requests use route 103 and carry the caller's
        // micro-stay slot and hint.
        this.calendarEventCallbacks = new CalendarEventListener() {
            @Override
            public void onCalendarDismissed() {
                searchView.onCalendarDismissed();
            }

            @Override
            public void openCalendar(int returnMode,
                                     int selectedChildCount,
                                     SearchDate checkInDate,
                                     SearchDate checkOutDate,
                                     RoomsConfig roomsConfig,
                                     ApiDataInfo apiInfo,
                                     boolean editingFromCalendar,
                                     CalendarLogParam logParam,
                                     MicroStaySlot microStaySlot,
                                     String searchHintFromHome
                    ) {
                openCalendarScreen(returnMode,
                        selectedChildCount,
                        checkInDate,
                        checkOutDate,
                        roomsConfig,
                        apiInfo,
                        editingFromCalendar,
                        logParam,
                        microStaySlot,
                        103,
                        null,
                        searchHintFromHome
                );
            }

            @Override
            public void onSearchDataChanged(SearchData searchData) {
                // Changed search data re-renders the summary through the executor, not directly.
                postSearchSummaryUpdate(searchData);
            }

            @Override
            public void onCalendarDataChanged(CalendarData calendarData) {
                calendarDataSubject.post(calendarData);
            }
        };
    }

    /**
     * Publishes the dates and rooms first, so calendar observers are updated even when the data is
     * not a SearchResultInitData. Only that subtype actually reaches the view as results.
     */
    public final void showSearchResults(
            SearchData searchData,
            LogParamsForSearchRequest logParamsForSearchRequest,
            int selectedChildCount) {
        getCalendarData().post(new CalendarData(
                searchData.getCheckInDate(),
                searchData.getCheckOutDate(),
                searchData.getRoomsConfig()
        ));
        if (searchData instanceof SearchResultInitData) {
            // Works on a builder copied from the incoming data, so the request flags are added to
            // the copy and not to the caller's object.
            SearchResultInitData.Builder flaggedBuilder =
                    SearchResultInitData.Builder.FACTORY.fromSearchResult((SearchResultInitData) searchData);
            applySearchFlags(flaggedBuilder);
            searchView.showSearchResults(
                    flaggedBuilder.build(),
                    selectedChildCount,
                    logParamsForSearchRequest,
                    sSearchPending
            );
        }
    }

    /**
     * Adds request flags to a results builder: the couple collection when the store enables it,
     * member pricing and member search only for logged-in members, and the wizard filter only when
     * the intent asked for it.
     */
    private void applySearchFlags(SearchResultInitData.Builder builder) {
        if (BookingStore.isCoupleCollectionEnabled()) {
            builder.filterStoreBuilder.setCollection("android-app-couple-collection");
        }
        if (SessionManager.getInstance().isLoggedIn() && SessionManager.getInstance().isMember()) {
            // Both builder fields get Boolean.TRUE in one chained assignment.
            builder.memberPricing = builder.memberSearch = Boolean.TRUE;
        }
        if (filterOyoWizard){
            builder.filterStoreBuilder.setWizard(filterOyoWizard);
        }
    }

    /**
     * Builds the summary text from the data. A null input or a null part becomes an empty date
     * text and zero for adults, children and rooms. For example, null searchData gives ("", "", 0,
     * 0, 0).
     */
    public final void showSearchSummary(SearchData searchData, boolean windowTransition) {
        SearchResourceProvider provider = resourceProvider;
        SearchDate checkInDate = searchData != null ? searchData.getCheckInDate() : null;
        SearchDate checkOutDate = searchData != null ? searchData.getCheckOutDate() : null;
        RoomsConfig roomsConfig = searchData != null ? searchData.getRoomsConfig() : null;
        String checkInText = checkInDate != null ? checkInDate.getShowText() : null;
        String checkOutText = checkOutDate != null ? checkOutDate.getShowText() : null;
        String searchText = provider.getSearchSummaryText(
                checkInText != null ? checkInText : "",
                checkOutText != null ? checkOutText : "",
                roomsConfig != null ? roomsConfig.getAdultsCount() : 0,
                roomsConfig != null ? roomsConfig.getChildrenCount() : 0,
                roomsConfig != null ? roomsConfig.getRoomCount() : 0
        );

        searchView.showSearchSummary(searchText, windowTransition,
                sSearchPending);
    }

    @Override
    public EventLiveData<CalendarData> getCalendarData() {
        return calendarDataSubject;
    }

    // Public Contracts
    @Override
    public void start() {
        // Location updates start after the base start and stop before the base stop, so they run
        // only while the presenter is started.
        super.start();
        locationHelper.startLocationUpdates(false);
    }

    @Override
    public void stop() {
        locationHelper.stopLocationUpdates();
        // Clears the static pending flag when the screen stops, so a pending search does not carry
        // over to the next start.
        sSearchPending = false;
        super.stop();
    }

    /**
     * Reads the per-launch extras first. A notification intent is then replaced by the rewritten
     * push intent, and the mode code is read from that rewritten intent.
     */
    @Override
    public void handleIntent(Intent intent) {
        filterOyoWizard = intent.getBooleanExtra("filter_oyo_wizard", false);
        searchHintFromHome = intent.getStringExtra("search_hint_from_home");
        dealImage = intent.getStringExtra("deal_image");
        if (NotificationIntentFactory.isNotificationIntent(intent)) {
            intent = new SearchIntentBuilder().resolvePushIntent(intent, intent.getStringExtra("booking_source"));
            Notification notification = intent.getParcelableExtra(Notification.TAG);
            if (null != notification) {
                // The notification is handed to the view only when the rewritten intent carries
                // one. The mode is dispatched afterwards in either case.
                searchView.handleNotification(notification);
            }
        }
        handleIntentMode(intent.getIntExtra("search_intent_mode_type", 1000), intent);
    }

    /**
     * Starts a locality search. SearchParams is converted with the factory's defaults, and any
     * other type returns silently.
     */
    @Override
    public void searchLocality(SearchData searchData, ArrayList<String> restrictions, GoogleLocation googleLocation,
                               String source) {
        SearchResultInitData initData;
        if (searchData instanceof SearchResultInitData) {
            initData = (SearchResultInitData) searchData;
        } else if (searchData instanceof SearchParams) {
            initData = SearchResultInitData.Builder.Factory.fromSearchParamsWithDefaults(
                    SearchResultInitData.Builder.FACTORY, (SearchParams) searchData, null, 2, null).build();
        } else {
            return;
        }
        // The new builder copies only the dates and rooms. It then adds the restrictions and the
        // location's coordinates, so googleLocation must be non-null. The original search text
        // only appears in the log params.
        SearchResultInitData.Builder builder = new SearchResultInitData.Builder(
                initData.getCheckInDate(),
                initData.getCheckOutDate(),
                initData.getRoomsConfig());
        builder.filterStoreBuilder.setRestrictions(restrictions);
        builder.filterStoreBuilder.setCoordinate(googleLocation.lat, googleLocation.lng);
        LogParamsForSearchRequest logParamsForSearchRequest = new LogParamsForSearchRequest(source, "",
                initData.getSearchText(), "Locality Search", "", "");
        showSearchResults(builder.build(), logParamsForSearchRequest, -1);
    }

    @Override
    public void setupLandingPage(int landingMode, SP1DealsSetupModel dealsSetupModel) {
        if (isLandingMode) {
            searchView.openSearchWidget(landingMode, dealsSetupModel);
        } else {
            searchView.openLandingPage(landingMode, dealsSetupModel);
        }
    }

    @Override
    public ListingListener getListingListener() {
        return listingCallbacks;
    }

    @Override
    public PageInitListener getPageInitListener() {
        return pageInitCallbacks;
    }

    @Override
    public SearchInteractionListener getSearchListener() {
        return searchCallbacks;
    }

    @Override
    public DealsListener getDealsListener() {
        return dealsCallbacks;
    }

    @Override
    public CalendarEventListener getCalendarEventListener() {
        return calendarEventCallbacks;
    }

    @Override
    public CalendarResultListener getCalendarResultListener() {
        return calendarResultCallback;
    }

    /**
     * Hands the hint calendar display to BackgroundExecutor instead of calling the view at once.
     */
    public final void postShowCalendarWithHint(final CalendarInitProvider calendarInitProvider,
                                               String searchHintFromHome) {
        BackgroundExecutor.getInstance().execute(() -> showCalendarWithHint(calendarInitProvider, searchHintFromHome));
    }

    /**
     * Same as above for the hotel calendar. searchData and the hotel model are passed through
     * unchanged.
     */
    public final void postShowCalendarForHotel(final CalendarInitProvider calendarInitProvider,
                                               SearchData searchData,
                                               HotelPageInitModel hotelPageInitModel) {
        BackgroundExecutor.getInstance().execute(() -> showCalendarForHotel(calendarInitProvider, searchData, hotelPageInitModel));
    }

    /**
     * Tells the view the data changed, then re-renders the summary with the current pending flag,
     * both inside one executor task.
     */
    public final void postSearchSummaryUpdate(final SearchData searchData) {
        BackgroundExecutor.getInstance().execute(() -> {
            searchView.onSearchDataUpdated();
            showSearchSummary(searchData, sSearchPending);
        });
    }

    /**
     * Shows the wizard-plus alert popup and returns true only when it was shown. It returns false
     * if either string is null or empty, if the view's intent has no "search_data" extra, if
     * htmlText does not match "wizard_plus", or if that data's base config is not an
     * AlertPopupConfig.
     */
    public final boolean tryWizardPopup(String htmlText, String description) {
        if (htmlText == null || htmlText.isEmpty()
                || description == null || description.isEmpty()) {
            return false;
        }
        SearchResultInitData initData = searchView.getIntent()
                .getParcelableExtra("search_data");
        if (initData == null
                || !StringExtensions.equals(htmlText, "wizard_plus", true)) {
            return false;
        }
        BaseModel baseModelConfig = initData.getBaseModelConfig();
        if (baseModelConfig instanceof AlertPopupConfig) {
            AlertPopupConfig config = (AlertPopupConfig) baseModelConfig;
            // The popup's completion callback finishes the activity with an OK result, and returns
            // Unit to satisfy the Kotlin function type.
            new AlertPopupPresenter(CoroutineScopeFactory.create(AppDispatchers.Companion.main()))
                    .showAlertPopup(navigator, config, description,
                    "Autocomplete Screen", it -> {
                        finishWithResult();
                        return Unit.INSTANCE;
                    });
            return true;
        }
        return false;
    }

    /**
     * Finishes with RESULT_OK and an empty data intent. It does nothing if the dialog host has no
     * activity.
     */
    public final void finishWithResult() {
        Activity activity = navigator.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        }
    }

    /**
     * Opens results, unless a landing-mode search that is not from an SEO page and has
     * calendar-first enabled is sent to the calendar first.
     */
    public final void openSearchResults(final SearchResultInitData searchResultInitData,
                                        final LogParamsForSearchRequest logParamsForSearchRequest,
                                        int selectedChildCount,
                                        boolean comingFromSeoFragment) {

        if (isLandingMode && !comingFromSeoFragment) {
            if (VersionConfigManager.getInstance().isCalendarFirstSearchEnabled()) {
                // Stores the log params in the shared tracker, so the search that follows the
                // calendar can reuse them through getLogParams.
                SearchRequestLogTracker.INSTANCE.setLogParams(logParamsForSearchRequest);
                final CalendarLogParam logParam = new CalendarLogParam("Calendar Page V2", "Calendar Page V2", "Search Bar");
                final CalendarInitProvider provider = new CalendarInitProvider(
                        0,
                        4,
                        searchResultInitData.getCheckInDate(),
                        searchResultInitData.getCheckOutDate(),
                        searchResultInitData.getRoomsConfig(),
                        null,
                        false,
                        logParam,
                        null,
                        103
                );
                // Schedules a task that itself posts the hotel calendar, so the display passes
                // through the executor twice. The results view is not opened on this path.
                BackgroundExecutor.getInstance().execute(() -> postShowCalendarForHotel(provider, searchResultInitData, null));
                return;
            }
        }

        // Otherwise results are shown through the executor with the given child count. Listing and
        // deals callers pass -1.
        BackgroundExecutor.getInstance().execute(() -> showSearchResults(
                searchResultInitData,
                logParamsForSearchRequest,
                selectedChildCount
        ));

    }

    public final void showCalendarWithHint(CalendarInitProvider calendarInitProvider, String searchHintFromHome) {
        searchView.showCalendar(calendarInitProvider, searchHintFromHome);
    }

    public final void showCalendarForHotel(CalendarInitProvider calendarInitProvider,
                                           SearchData searchData,
                                           HotelPageInitModel hotelPageInitModel) {
        searchView.showCalendarForHotel(calendarInitProvider,
                searchData,
                hotelPageInitModel);
    }

    public final void onBackPressed() {
        searchView.onBackPressed();
    }


    @Override
    public SearchData mergeSearchData(SearchResultInitData searchData, SearchResultInitData mergedData) {
        SearchResultInitData.Builder mergedSearchDataBuilder =
                SearchResultInitData.Builder.FACTORY.fromSearchResult(searchData);
        List<Parcelable> mergedHeaderFilters = mergedData != null ?
                mergedData.getListOfBaseModelConfigs() : null;
        List headerFilters = mergedHeaderFilters != null ?
                CollectionsKt.toMutableList(mergedHeaderFilters) : null;
        // When mergedData has no config list, headerFilters stays null, and the assignment below
        // sets the builder's list to null even if searchData had configs.
        if(mergedSearchDataBuilder.listOfBaseModelConfigs != null && headerFilters != null)
            headerFilters.addAll(mergedSearchDataBuilder.listOfBaseModelConfigs);
        mergedSearchDataBuilder.listOfBaseModelConfigs = headerFilters;
        // Sort order and additional params are taken only from mergedData. The params are copied
        // into a new mutable map, and a null mergedData leaves both null.
        mergedSearchDataBuilder.sortOn = mergedData != null ?
                mergedData.getSortOn() : null;
        Map<String, String> extraParams = mergedData != null ?
                mergedData.getAdditionalParams() : null;
        mergedSearchDataBuilder.additionalParams = extraParams != null ?
                MapsKt.toMutableMap(extraParams) : null;

        return mergedSearchDataBuilder.build();
    }
}
