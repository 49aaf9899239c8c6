/*
 * Presenter for the search landing screen. It keeps the current check-in date, check-out date and
 * rooms config taken from CalendarData, and builds the date/room header from a cached header
 * widget or from those values. It turns each user choice (nearby or locality place, city, recent
 * search, recommendation) into a SearchResultInitData build, which it hands with log params to the
 * view's SearchInteractionListener. start() attaches the header listener, loads the cached header
 * in the background, applies it as post work and then routes by the landing state's start mode.
 * setScreen must be called before start and before any callback that touches screen.
 */
package com.lormevan.consumer.search.landing.presenter;

import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.SearchParamsConfig;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.SearchField;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.city.model.SearchHeaderConfig;
import com.lormevan.consumer.search.city.model.SearchHeaderData;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search.results.request.SearchRequest;
import com.lormevan.consumer.search.v1.DateRoomSelectionViewV1;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

import google.place.details.model.GoogleLocation;

import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.AnalyticsEvents;
import unnamed.CalendarLogParam;
import unnamed.DateUtils;
import unnamed.EventObserver;
import unnamed.LandingContract;
import unnamed.LandingHeaderListener;
import unnamed.LandingSearchListener;
import unnamed.LandingState;
import unnamed.LandingView;
import unnamed.ResourceUtils;
import unnamed.SearchHeaderViewModel;
import unnamed.FileStorage;
import unnamed.LandingHeaderView;
import unnamed.LandingSearchSession;
import unnamed.SearchInteractionListener;
import unnamed.SearchParamsSource;
import unnamed.SearchRequestMapper;
import unnamed.SearchRequestMatcher;
import unnamed.StringUtils;
import unnamed.TaskManager;
import unnamed.VersionConfigManager;

/**
 * Listener objects are held in fields and handed out through getters, so the view always gets the
 * same instances, and those instances read the presenter's current state whenever they are called.
 */
public class LandingPresenter extends BasePresenter implements LandingContract {
    /**
     * The current dates and rooms are seeded from calendarData in the constructor and replaced in
     * onCalendarDataChanged; every search builder below reads them.
     */
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;
    public final String sourceName;
    public final int searchMode;
    public final SearchParamsSource paramsSource;
    /**
     * Stays null until setScreen is called; start, applyHeader, getListingInfo and several
     * listener callbacks dereference it.
     */
    public LandingHeaderView screen;
    public final LandingState landingState;
    /**
     * Assigned only by loadCachedHeader; applyHeader uses it only when hasCachedDates is true.
     */
    public SearchHeaderViewModel headerViewModel;
    /**
     * Holds the search hint config from the cached header; a cache entry without a container
     * leaves the earlier value in place.
     */
    public SearchHeaderData.SearchContainer searchContainer;
    public final LandingSearchSession session;
    public final SearchRequestMatcher requestMatcher;
    /**
     * The constructor always overwrites this default with its searchText argument, which may
     * itself be null.
     */
    public String fallbackSearchText = "";
    public final LandingView view;
    public final TaskManager taskManager;
    public String searchLabel;
    public CalendarData calendarData;
    public EventObserver<CalendarData> calendarObserver;
    /**
     * Written by onTabChanged and returned by both getTabPosition and getSelectedPosition.
     */
    public int selectedPosition;
    /**
     * Starts at -1, so before setLastTab is called isTabChanged(0) returns true and only
     * isTabChanged(-1) returns false.
     */
    public int lastTab = -1;
    /**
     * Becomes true only when the cached header carries a DateRoomConfig; it then makes applyHeader
     * show the cached model instead of one built from the calendar.
     */
    public boolean hasCachedDates = false;
    /**
     * Set by entry mode 3. Once it is true, nearby searches in onGoogleLocation log an empty
     * action instead of the quick-search action.
     */
    public boolean currentLocationSearched;
    public final SearchWidgetListResponseCache widgetCache;
    /**
     * Comes from the constructor's sourceName parameter. The sourceName field is read from the
     * landing state instead. handleEntry passes this value as the searchText argument of
     * launchSearchOrPage.
     */
    public String sourceNameValue;

    public String sourceDetail;

    public List<SearchField> searchFields;

    /**
     * The dates and rooms are read from calendarData only once here, and the session is seeded
     * with them and with the state's source name. The sourceName parameter goes to
     * sourceNameValue, not to the sourceName field.
     */
    public LandingPresenter(LandingView view, LandingState state, CalendarData calendarData, int searchMode,
                            FileStorage contextProvider, SearchParamsSource paramsSource,
                            String searchText, String sourceName, String sourceDetail, List<SearchField> searchFields) {
        this.view = view;
        widgetCache = SearchWidgetListResponseCache.get(contextProvider);
        landingState = state;
        this.calendarData = calendarData;
        taskManager = BackgroundExecutor.getInstance();
        checkInDate = this.calendarData.getCheckInDate();
        checkOutDate = this.calendarData.getCheckOutDate();
        roomsConfig = this.calendarData.getRoomsConfig();
        this.searchMode = searchMode;
        this.paramsSource = paramsSource;
        this.sourceName = state.getSourceName();
        // The session is created after the date fields are assigned, so it starts with the
        // calendar values and not with nulls.
        session = new LandingSearchSession(checkInDate, checkOutDate, roomsConfig, this.sourceName);
        requestMatcher = new SearchRequestMatcher();
        this.fallbackSearchText = searchText;
        this.sourceNameValue = sourceName;
        this.sourceDetail = sourceDetail;
        this.searchFields = searchFields;
    }

    /**
     * Runs as background work from loadHeaderAndApply. Only the first cached widget is examined,
     * and only when its type equals "search_page_header" ignoring case; that type string is taken
     * to mean the object is a SearchHeaderConfig.
     */
    private void loadCachedHeader() {
        List<OyoWidgetConfig> cachedWidgets =  widgetCache.getCachedHeaderWidgets();
        if (!AppUtils.isNullOrEmpty(cachedWidgets)) {
            OyoWidgetConfig widgetConfig = cachedWidgets.get(0);
            if ("search_page_header".equalsIgnoreCase(widgetConfig.getType())) {
                SearchHeaderConfig searchHeaderConfig = (SearchHeaderConfig)widgetConfig;
                SearchHeaderData data = searchHeaderConfig.getData();
                if (data != null) {
                    SearchHeaderData.SearchContainer container = data.getSearchContainer();
                    // A null container from the cache keeps the previous searchContainer rather
                    // than clearing it.
                    searchContainer = container != null ? container : searchContainer;
                    SearchHeaderData.DateRoomConfig dateRoomConfig = data.getDateRoomConfig();
                    if (dateRoomConfig != null) {
                        hasCachedDates = true;
                        SearchHeaderViewModel headerViewModel = new SearchHeaderViewModel();
                        // The timestamps become text by string concatenation before SearchDate
                        // parses them with the two given patterns.
                        SearchDate checkInDate = new SearchDate("" + dateRoomConfig.getCheckInTimeStamp(), "yyyy-MM-dd",
                                "EEE, dd MMM");
                        SearchDate checkOutDate = new SearchDate("" + dateRoomConfig.getCheckOutTimeStamp(), "yyyy-MM-dd",
                                "EEE, dd MMM");
                        // This path puts getShowDate in the labels and getShowText in the hints,
                        // while buildHeader puts getShowText in the labels. It also sets no
                        // children count or number of nights.
                        headerViewModel.checkInLabel = checkInDate.getShowDate();
                        headerViewModel.checkOutLabel = checkOutDate.getShowDate();
                        headerViewModel.checkInHint = checkInDate.getShowText();
                        headerViewModel.checkOutHint = checkOutDate.getShowText();
                        headerViewModel.roomCount = dateRoomConfig.getRoomCount();
                        headerViewModel.adultsCount = dateRoomConfig.getGuestCount();
                        this.headerViewModel = headerViewModel;
                    }
                }
            }
        }
    }

    /**
     * Chooses log names from the active screen name. Only the exact name "Search Page 1" maps to
     * listing 1; any other name, including an unexpected one, maps to listing 2.
     */
    public final CalendarLogParam getListingInfo() {
        if (screen.getActiveScreenName().equals("Search Page 1")) {
            return new CalendarLogParam("Search Listing 1", "Search Page 1", sourceName);
        } else {
            return new CalendarLogParam("Search Listing 2", "Search Page 2", sourceName);
        }
    }

    /**
     * numberOfNights comes from DateUtils.daysBetween on the two calendars. The check-in hint is
     * set to the "now" text only when check-in lies before today (getNumberOfDaysFromNow below
     * zero); otherwise it stays unset.
     */
    public final SearchHeaderViewModel buildHeader(SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig) {
        SearchHeaderViewModel headerViewModel = new SearchHeaderViewModel();
        headerViewModel.checkInLabel = checkIn.getShowText();
        headerViewModel.checkOutLabel = checkOut.getShowText();
        headerViewModel.numberOfNights = DateUtils.daysBetween(checkIn.getCalendar(), checkOut.getCalendar());
        if (checkIn.getNumberOfDaysFromNow() < 0) {
            headerViewModel.checkInHint = ResourceUtils.getString(R.string.text_now);
        }
        headerViewModel.adultsCount = roomsConfig.getAdultsCount();
        headerViewModel.childrenCount = roomsConfig.getChildrenCount();
        headerViewModel.roomCount = roomsConfig.getRoomCount();

        return headerViewModel;
    }

    /**
     * Nearby and locality selections differ in action, label and filters. For nearby selections
     * the search is recorded through searchListener before the log params are built, so
     * searchLabel already reads "<sourceName>: Nearby Search" when it is captured on the next
     * step.
     */
    public final void onGoogleLocation(GoogleLocation location, boolean isNearBy, String selectedCategory, int distance,
                                  String category, Map<String, String> tags) {
        String action;
        String label;
        if (isNearBy) {
            action = currentLocationSearched ? "" : "Quick Search-Current location";
            searchListener.onLocationSelected(location.name, "Nearby Search");
            // The session also gets the screen name, but only for nearby searches; locality
            // searches leave it unchanged.
            session.setScreenName(screen.getActiveScreenName());
            label = "Nearby Search";
        } else {
            action = "Locality Search";
            label = "Locality Search";
        }

        LogParamsForSearchRequest logParams = new LogParamsForSearchRequest(sourceName, action,
                null, label, "Locality", searchLabel);
        // A null navigator skips navigation, yet for nearby searches the session and searchLabel
        // have already been updated above.
        SearchInteractionListener navigator = view.getSearchListener();
        if (navigator != null) {
            SearchResultInitData.Builder builder = new SearchResultInitData.Builder(checkInDate, checkOutDate,
                    roomsConfig);
            // The place id and coordinates are set for both kinds of search.
            builder.filterStoreBuilder.setPlaceId(location.getPlaceId());
            builder.filterStoreBuilder.setCoordinate(location.lat, location.lng);
            if (isNearBy) {
                builder.isCurrentLocationSearch = Boolean.TRUE;
            } else {
                // The city applies only to locality searches; nearby searches are flagged as
                // current-location instead.
                builder.filterStoreBuilder.setCityId(distance);
            }
            // The city name, deal id and search text are set in both branches.
            builder.filterStoreBuilder.setCityName(selectedCategory);
            builder.filterStoreBuilder.setDealId(category);
            builder.searchText = location.name;
            // Tags are optional, and only the value under the "tags" key is passed on; a map
            // without that key passes null.
            if (tags != null) {
                builder.filterStoreBuilder.setSingleTagName(tags.get("tags"));
            }
            // Passes false as the last flag, like the city and recommendation searches; only
            // recent searches pass true.
            navigator.onSearchResult(builder.build(), searchMode, logParams,
                    false);
        }
    }

    /**
     * A null or empty config list returns before any logging or navigation. The parsed
     * SearchParams then have their dates and rooms overwritten with the presenter's current
     * values. The search text falls back to the link when the parsed text is blank.
     */
    public final void onRecommendation(String link, List<SearchParamsConfig> configs) {
        if (CollectionUtils.isEmpty(configs)) {
            return;
        }
        LogParamsForSearchRequest logParams = new LogParamsForSearchRequest(sourceName, "Recommendation Search",
                null, "Recommendation Search", "Recommendation", searchLabel);
        SearchInteractionListener navigator = view.getSearchListener();
        if (navigator != null) {
            SearchParams searchParams = SearchParams.parse(configs);
            searchParams.setCheckInDate(checkInDate);
            searchParams.setCheckOutDate(checkOutDate);
            searchParams.setRoomsConfig(roomsConfig);
            SearchResultInitData.Builder builder = SearchResultInitData.Builder.FACTORY.fromSearchParams(searchParams,
                    null);
            String searchedText = !StringUtils.isBlank(searchParams.searchText) ? searchParams.searchText : link;
            builder.searchText = searchedText;
            navigator.onSearchResult(builder.build(), searchMode,
                    logParams, false);
        }
    }

    @Override
    public LandingSearchListener getSearchListener() {
        return searchListener;
    }

    /**
     * Instance initializers run before the constructor body, but this listener reads presenter
     * fields only when it is called, so it sees their values at call time.
     */
    public final LandingSearchListener searchListener = new LandingSearchListener() {
        @Override
        public void onLocationSelected(String text, String label) {
            // For example, sourceName "Home" and label "Nearby Search" give "Home: Nearby Search",
            // which later LogParams calls copy.
            searchLabel = sourceName + ": " + label;
            session.recordSearch(label, text);
        }

        @Override
        public void onNearbyLocationSelected(String label, String locality, String text) {
            // Unlike onLocationSelected, this builds searchLabel from text, and the session
            // receives the arguments in the order text, label, locality.
            searchLabel = sourceName + ": " + text;
            session.recordSearchWithType(text, label, locality);
        }

        @Override
        public void onTabChanged(int position) {
            // Stores the tab first so that getTabPosition agrees with the header mode just set on
            // the screen.
            selectedPosition = position;
            screen.setHeaderMode(position);
        }

        @Override
        public void onSearchPerformed(String action, String label) {
            AnalyticsEvents.getTracker().sendEvent(sourceName, action, label);
        }

        @Override
        public void onRecentSearchSelected(SearchRequest request) {
            // label and category always hold the same string, so their order in the LogParams call
            // makes no difference.
            boolean isCity = requestMatcher.isCity(request);
            String label = isCity ? "city" : "Locality";
            String action = isCity ? "Recent Search-City Selected" : "Recent Search-Location Selected";
            String category = isCity ? "city" : "Locality";

            LogParamsForSearchRequest logParams = new LogParamsForSearchRequest(sourceName, action,
                    null, category, label, searchLabel);
            SearchInteractionListener navigator = view.getSearchListener();
            if (navigator != null) {
                SearchResultInitData.Builder builder = new SearchResultInitData.Builder(checkInDate, checkOutDate,
                        roomsConfig);
                // The mapper copies the recent request onto a builder that is already seeded with
                // the current dates and rooms.
                SearchRequestMapper.Companion.applyTo(request, builder);
                navigator.onSearchResult(builder.build(), searchMode,
                        logParams, true);
            }
        }

        @Override
        public void onCitySearchSelected(String selectedCategory, int distance,
                                         String category, Map<String, String> tags) {
            // City searches set the city name, city id and deal id, and use the category name as
            // the search text.
            LogParamsForSearchRequest logParams = new LogParamsForSearchRequest(sourceName, "City Search",
                    null, "City Search", "city", searchLabel);
            SearchInteractionListener navigator = view.getSearchListener();
            if (navigator != null) {
                SearchResultInitData.Builder builder = new SearchResultInitData.Builder(checkInDate, checkOutDate,
                        roomsConfig);
                builder.filterStoreBuilder.setCityName(selectedCategory);
                builder.filterStoreBuilder.setCityId(distance);
                builder.filterStoreBuilder.setDealId(category);
                if (tags != null) {
                    builder.filterStoreBuilder.setSingleTagName(tags.get("tags"));
                }
                builder.searchText = selectedCategory;
                navigator.onSearchResult(builder.build(), searchMode,
                        logParams, false);
            }
        }

        @Override
        public void onCitySelected(City city, String action) {
            // The view is updated on the calling thread first; the session's city is then set in
            // the background.
            view.showLocality(city, action);
            BackgroundExecutor.getInstance().runAsync(() -> updateCity(city));
        }

        private void updateCity(City city) {
            session.setCity(city);
        }

        @Override
        public int getTabPosition() {
            return selectedPosition;
        }

        // Both this method and the next one only delegate to presenter methods, so the same paths
        // serve direct calls and listener calls.
        @Override
        public void onGoogleLocationSelected(GoogleLocation location, boolean isNearBy,
                                             String selectedCategory, int distance, String category,
                                             Map<String, String> tags) {
            onGoogleLocation(location, isNearBy, selectedCategory, distance, category, tags);
        }

        @Override
        public void onRecommendationSelected(String link, List<SearchParamsConfig> configs) {
            onRecommendation(link, configs);
        }

        @Override
        public void onSearchTextChanged(String text) {
            screen.setSearchText(text);
        }

        @Override
        public void setCityName(String cityName) {
            screen.setCityName(cityName);
        }
    };

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void setScreen(LandingHeaderView screen) {
        this.screen = screen;
    }

    @Override
    public void setLastTab(int tabId) {
        this.lastTab = tabId;
    }

    @Override
    public String getFallbackSearchText() {
        return fallbackSearchText;
    }

    @Override
    public CalendarData getCalendarData() {
        return calendarData;
    }

    @Override
    public LandingHeaderListener getHeaderListener() {
        return headerListener;
    }

    /**
     * Runs as post work after loadCachedHeader. The hint is applied only when a container exists.
     * A cached date/room model takes priority over calendar values, so cached counts show even
     * when calendarData differs.
     */
    public final void applyHeader() {
        SearchHeaderData.SearchContainer container = this.searchContainer;
        if (container != null) {
            screen.setSearchHint(container);
        }
        if (hasCachedDates) {
            screen.onDateRoomSelection(headerViewModel);
        } else {
            screen.onDateRoomSelection(buildHeader(checkInDate, checkOutDate, roomsConfig));
        }
    }

    /**
     * The search page opens only when the entry is not a location entry and either the saved
     * search has a deal id or the config flag is on. Entry 3 passes isLocation true, so it always
     * reaches showCityList(true).
     */
    public final void launchSearchOrPage(boolean isLocation, int startMode, String searchText, String sourceDetail) {
        // The null check runs before hasDealId, so a missing saved search falls through to the
        // config flag.
        boolean shouldLaunchSearch = (landingState.getSavedSearch() != null && landingState.getSavedSearch().hasDealId())
                || VersionConfigManager.getInstance().isAlwaysEnabled();
        if (shouldLaunchSearch && !isLocation) {
            view.showSearchPage1(landingState.getSavedSearch(), startMode, landingState.getSource(), searchText,
                    sourceDetail,
                    landingState.getSourceName(),
                    searchFields);
        } else {
            view.showCityList(isLocation);
        }
    }

    /**
     * Shows the state's city right away, then records it in the session in the background.
     */
    public final void handleCitySelected() {
        City city = landingState.getCity();
        view.showLocality(city, null);
        BackgroundExecutor.getInstance().runAsync(() -> trackCity(city));
    }

    /**
     * applyHeader reads searchContainer, hasCachedDates and headerViewModel, which
     * loadCachedHeader fills, so it is registered as post work after that background work.
     */
    public final void loadHeaderAndApply() {
        taskManager.newTask()
                .setBackgroundWork(() -> loadCachedHeader())
                .setPostWork(() -> applyHeader())
                .execute();
    }

    /**
     * Only start modes 1, 2 and 3 do anything; any other value is ignored.
     */
    public final void handleEntry(int entry) {
        switch (entry) {
            // search
            case 1:
                launchSearchOrPage(false, entry, sourceNameValue, sourceDetail);
                break;

            // stored city
            case 2:
                handleCitySelected();
                break;

            // current location
            case 3:
                // The flag is set before launching, so later nearby searches from this entry log
                // an empty action.
                currentLocationSearched = true;
                launchSearchOrPage(true, entry, sourceNameValue, sourceDetail);
                break;

            default:
                break;
        }

    }

    /**
     * The three options differ only in the second argument (1, 2, 0). Each reads calendarData at
     * click time, so it opens with the latest calendar data and not the presenter's adjusted
     * check-out.
     */
    public final DateRoomSelectionViewV1.Listener dateRoomListener = new DateRoomSelectionViewV1.Listener() {
        @Override
        public void onFirstOption() {
            view.openCalendar(4, 1, calendarData.getCheckInDate(),
                    calendarData.getCheckOutDate(),
                    calendarData.getRoomsConfig(), null,
                    calendarData.isFlexibleDates(),
                    getListingInfo());
        }

        @Override
        public void onSecondOption() {
            view.openCalendar(4, 2, calendarData.getCheckInDate(),
                    calendarData.getCheckOutDate(),
                    calendarData.getRoomsConfig(), null,
                    calendarData.isFlexibleDates(),
                    getListingInfo());
        }

        @Override
        public void onThirdOption() {
            view.openCalendar(4, 0, calendarData.getCheckInDate(),
                    calendarData.getCheckOutDate(),
                    calendarData.getRoomsConfig(), null,
                    calendarData.isFlexibleDates(),
                    getListingInfo());
        }
    };

    /**
     * Header callbacks forward straight to the view, except onSearch.
     */
    public final LandingHeaderListener headerListener = new LandingHeaderListener() {
        @Override
        public void onSearch(String tag, boolean showDropdown, String currentSearchText) {
            // Search taps are dropped once the presenter is stopped.
            if (isStopped()) {
                return;
            }
            view.onSearchClicked(tag, showDropdown, sourceName, currentSearchText);
        }

        @Override
        public DateRoomSelectionViewV1.Listener getDateRoomListener() {
            return dateRoomListener;
        }

        @Override
        public void onClose() {
            view.close();
        }

        @Override
        public void onRefresh() {
            view.hideAutocomplete();
        }
    };

    /**
     * Reapplies the search hint only; the date/room header is not touched.
     */
    @Override
    public void refreshSearchContainer() {
        SearchHeaderData.SearchContainer container = this.searchContainer;
        if (container != null) {
            screen.setSearchHint(container);
        }
    }

    /**
     * The observer is created lazily and reused on later calls.
     */
    @Override
    public EventObserver<CalendarData> getCalendarObserver() {
        if (calendarObserver == null) {
            calendarObserver = new EventObserver<CalendarData>() {
                @Override
                public void onEvent(CalendarData data) {
                    // The presenter updates first, so the view then receives the calendarData
                    // field, which already holds the new data.
                    onCalendarDataChanged(data);
                    view.onCalendarDataChanged(calendarData);
                }
            };
        }
        return calendarObserver;
    }

    /**
     * The new data replaces the presenter's dates and rooms, updates the session and redraws the
     * header through buildHeader. From here on the cached header model is never used again.
     */
    public void onCalendarDataChanged(CalendarData data) {
        calendarData = data;
        checkInDate = calendarData.getCheckInDate();
        checkOutDate = calendarData.getCheckOutDate();
        // When check-in equals check-out, only the presenter's check-out becomes the default
        // SearchDate for the next day; calendarData keeps the equal dates.
        if (checkInDate.equals(checkOutDate)) {
            checkOutDate = SearchDate.getDefaultSearchDate(DateUtils.getNextDay(checkInDate.getTime()));
        }
        roomsConfig = calendarData.getRoomsConfig();
        session.updateDates(checkInDate, checkOutDate, roomsConfig);
        screen.onDateRoomSelection(buildHeader(checkInDate, checkOutDate, roomsConfig));

        // After each change, the session city is reset in the background from the view's selected
        // city.
        BackgroundExecutor.getInstance().runAsync(() -> trackDefaultCity());
    }

    private void trackCity(City city) {
        session.setCity(city);
    }

    private void trackDefaultCity() {
        session.setCity(view.getSelectedCity());
    }

    /**
     * Compares with the last tab stored by setLastTab.
     */
    @Override
    public boolean isTabChanged(int tabId) {
        return lastTab != tabId;
    }

    @Override
    public List<SearchField> getSearchFields() {
        return searchFields;
    }

    /**
     * Order matters: the header listener is attached, then the header load is started, then the
     * entry mode is handled.
     */
    @Override
    public void start() {
        super.start();
        screen.setLandingHeaderListener(headerListener);
        loadHeaderAndApply();
        // Runs right away, so the background header load may still be in progress while navigation
        // starts.
        handleEntry(landingState.getStartMode());
    }

    @Override
    public int getLaunchMode() {
        return searchMode;
    }

    @Override
    public LandingState getSearchState() {
        return landingState;
    }
}
