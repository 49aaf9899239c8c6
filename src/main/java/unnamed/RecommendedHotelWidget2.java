/*
 * Loads recommended hotels and reports the widget's views, impressions and clicks. fetchData
 * requests hotels from the config's data URL when no request is in flight and the data is missing
 * or stale. The response callback then stores the new hotels in the shared config, or keeps
 * earlier hotels when the result is null, empty or an error. The data state is set to 2 while
 * loading, 3 once loaded or retained, and 4 after an error with nothing cached. The host receives
 * config copies carrying a click plugin through the WidgetListener, often posted on the task
 * manager.
 */
package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.DataSourceDetails;
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget that loads recommended hotels and tracks their impressions and clicks.
 */
public class RecommendedHotelWidget2 extends WidgetPlugin2
        implements WidgetDataLoader,
                   WidgetPlugin<RecommendedHotelWidgetConfig>,
                   WidgetHostBinder,
                   ConfigUpdateListener<RecommendedHotelWidgetConfig>,
                   MessageListener2 {

    private static final int REFRESH_INTERVAL       = 30;
    /**
     * Reason tags for failure tracking: DROPPED when nothing is left to show,
     * RETAINED_WITH_CACHED_DATA when earlier hotels stay; the last two name the kind of empty
     * result.
     */
    private static final String DROPPED                = "removed";
    private static final String RETAINED_WITH_CACHED_DATA = "cached_data_shown";
    private static final String NULL_RESPONSE          = "null_response";
    private static final String EMPTY_RESPONSE         = "zero_hotels";

    // ── Task references ───────────────────────────────────────────────────────

    public TaskManager uiExecutor;
    /**
     * Receives widgetCallback in onConfigUpdated, so it can refetch, cancel or rewrite the URL
     * through that callback's methods.
     */
    public DataSourceMerger dataSourceMerger;

    // ── Analytics ─────────────────────────────────────────────────────────────

    public final List<Integer> seenHotelIndices;
    public HomePageAnalytics analyticsTracker;
    public final CtaTracker ctaTracker;
    /**
     * Receives every request, data, view and removal tracking event this widget sends.
     */
    public VisibilityTracker cacheManager;
    public VisibilityTracker getCacheManager() { return cacheManager; }

    // ── Data ──────────────────────────────────────────────────────────────────

    public HotelsDataLoader requestManager;
    public HotelsDataLoader getRequestManager() { return requestManager; }
    public RecommendedHotelWidgetConfig widgetConfig;
    /**
     * True from the moment fetchData starts a request until either response callback runs; it
     * blocks overlapping fetches.
     */
    public boolean dataRequested;
    public boolean isDataRequested() { return dataRequested; }

    // ── Widget listener ────────────────────────────────────────────────────────

    public WidgetListener listener;

    // ── Event bus ──────────────────────────────────────────────────────────────

    public EventHub eventBus;

    public EventHub getEventBus() {
        return eventBus;
    }

    // ── Active position ──────────────────────────────────────────────────────

    public ActivePositionProvider priceCache;

    // ── Cached widget fields ──────────────────────────────────────────────────

    public String requestTag = "";
    /**
     * Falls back to the widget type when the config has no GA identifier; set by loadWidgetData.
     */
    public String gaKey;
    public String title = "";
    public double slasherPercentage;
    /**
     * JSON of the current hotel list, sent with impression and click analytics; stays empty until
     * hotels arrive.
     */
    public String hotelIdsJson = "";
    public int widgetId;
    /**
     * Stays null until a response with at least one hotel has been loaded.
     */
    public List<Hotel> hotels;

    // ── State ──────────────────────────────────────────────────────────────────

    public boolean refreshRequested;
    /**
     * Lets the widget-summary event fire at most once, from whichever of handleVisibility or
     * onHotelViewed runs first.
     */
    public boolean cachedDataShown;
    /**
     * Only ever set to true, by handleVisibility.
     */
    public boolean visible;
    /**
     * Marks that view-start tracking has been sent.
     */
    public boolean configSaved;
    /**
     * Set when show-more is sent to the listener; it also blocks view-start tracking in
     * handleVisibility afterwards.
     */
    public boolean shortlistSynced;

    // ── Callbacks ─────────────────────────────────────────────────────────────

    public final DataSourceListener widgetCallback = new DataSourceListener() {
        @Override
        public void onError(String url) {
            cacheManager.trackRequest(widgetConfig, url);
            requestManager.fetchHotels(url, hotelsResponseCallback, requestTag);
        }

        @Override
        public void onConfigChanged(OyoWidgetConfig config) {
            if (listener != null) listener.updateWidget(config);
        }

        @Override
        public boolean isDataRequested() {
            return dataRequested;
        }

        @Override
        public void cancelRequest() {
            requestManager.cancelRequestWithTag(requestTag);
        }

        @Override
        public void setDataUrl(String url) {
            // Only updates the URL; a fetch has to be started separately.
            widgetConfig.dataUrl = url;
        }

        @Override
        public boolean isDataStale() {
            return widgetConfig.isDataStale();
        }
    };

    public HotelsDataLoader.HotelsCallback hotelsResponseCallback = new HotelsDataLoader.HotelsCallback() {
        @Override
        public void onSuccess(HomeHotelResponseV2 result) {
            // Cleared first on every path, so the next fetchData can start a request even when
            // this one returned nothing.
            dataRequested = false;
            // Neither branch below changes the data state or the stored response.
            if (result == null || AppUtils.isNullOrEmpty(result.hotels)) {
                // Retain existing cached hotels rather than wiping the widget on a
                // zero-hotel / null response when we already have valid data to show.
                if (widgetConfig.getHotelDataResponse() != null
                        && !AppUtils.isNullOrEmpty(widgetConfig.getHotelDataResponse().hotels)) {
                    cacheManager.trackDataFailed(widgetConfig, RETAINED_WITH_CACHED_DATA,
                            result == null ? NULL_RESPONSE : EMPTY_RESPONSE, widgetConfig.dataUrl);
                } else {
                    // With nothing cached, the host is asked to refresh the widget before the drop
                    // is logged.
                    onWidgetUpdated();
                    cacheManager.trackDataReady(widgetConfig);
                    cacheManager.trackDataFailed(widgetConfig, DROPPED,
                            result == null ? NULL_RESPONSE : EMPTY_RESPONSE, widgetConfig.dataUrl);
                }
                return;
            }
            cacheManager.trackDataLoaded(widgetConfig, result.hotels.size());
            // Preserve the seeAll CTA of the previous response.
            if (widgetConfig.hotelDataResponse != null && widgetConfig.hotelDataResponse.shouldShowSeeAllBtn()) {
                // This only runs when the old response showed the button, so it always sets the
                // button on and copies the old CTA onto the config.
                widgetConfig.setSeeAllBtn(widgetConfig.hotelDataResponse.shouldShowSeeAllBtn());
                widgetConfig.seeAllCTA = widgetConfig.hotelDataResponse.seeAllCTA;
            }
            // The new response must be stored before loadWidgetData, which copies its hotels,
            // title and slasher percentage into the fields used by clicks and analytics.
            widgetConfig.setHotelDataResponse(result);
            // needsDataFetch checks for state 3, so loaded data that isn't stale won't trigger
            // another fetch.
            widgetConfig.setDataState(3);
            widgetConfig.setLastDataUpdateTimeMillis(System.currentTimeMillis());
            loadWidgetData();
            cacheManager.trackItemsShown(widgetConfig, 1);
            cacheManager.trackDataReady(widgetConfig);
            // Then the home-page hotel ids are saved, the session is synced if the top hotel
            // changed, and the listener gets a fresh config copy through the task manager.
            trackPageView();
            syncLocation();
            notifyHotelsChanged();
        }

        @Override
        public void onError(ServerErrorModel error) {
            dataRequested = false;
            cacheManager.trackDataReady(widgetConfig);
            // A null error is logged with code 0.
            int errorCode = error != null ? error.code : 0;
            // With hotels cached the state returns to 3 so they stay shown; otherwise it becomes 4
            // and a refresh request is posted.
            if (widgetConfig.getHotelDataResponse() != null
                    && !AppUtils.isNullOrEmpty(widgetConfig.getHotelDataResponse().hotels)) {
                // Keep existing cached data instead of showing an error state.
                cacheManager.trackDataFallback(widgetConfig, RETAINED_WITH_CACHED_DATA, errorCode,
                        widgetConfig.dataUrl);
                widgetConfig.setDataState(3);
                return;
            }
            widgetConfig.setDataState(4);
            uiExecutor.post(this::retry);
            analyticsTracker.trackWidgetClickNoExtras(widgetConfig.getId(), widgetConfig.getType());
            cacheManager.trackDataFallback(widgetConfig, DROPPED, errorCode, widgetConfig.dataUrl);
        }

        private void retry() {
            onWidgetUpdated();
        }
    };

    /**
     * Unregisters only if a bus was attached, using the same key 1 as attachEventBus.
     */
    @Override
    public void onDestroy() {
        if (eventBus != null) {
            eventBus.unregister(1, shortlistListener);
        }
        cacheManager.trackWidgetRemoved(widgetConfig);
    }

    /**
     * Registers shortlistListener under key 1, the key onDestroy removes it with.
     */
    @Override
    public void attachEventBus(EventHub loc) {
        eventBus = loc;
        eventBus.register(1, shortlistListener);
    }

    /**
     * Every call here passes this widget, so its copyConfig supplies the id, position and click
     * plugin; the plugin is then set again on the copy.
     */
    public void pushConfigToListener(WidgetPlugin<RecommendedHotelWidgetConfig> plugin) {
        RecommendedHotelWidgetConfig payload = plugin.copyConfig(widgetConfig);
        if (payload != null) {
            payload.setPlugin(new HotelClickPlugin(hotelClickListener));
        }
        if (listener != null) listener.updateWidget(payload);
    }

    // ── Constructor ────────────────────────────────────────────────────────────

    public RecommendedHotelWidget2(RecommendedHotelWidgetConfig config, TaskManager exec) {
        seenHotelIndices = new ArrayList<>();
        analyticsTracker = new HomePageAnalytics();
        ctaTracker = new CtaTracker(exec);
        widgetConfig = config;
        uiExecutor = exec;
        requestManager = new HotelsDataLoader();
        cacheManager = new VisibilityTracker();
        // Combines type and id, so type "reco" with id 7 gives "reco7"; cancelRequest uses this
        // tag to cancel this widget's requests.
        requestTag = config.getType() + config.getId();
        dataSourceMerger = new DataSourceMerger();
        // Fills the cached fields from any response the config already holds, so clicks and
        // analytics work before a fetch.
        loadWidgetData();
    }


    /**
     * Sets the shortlist state on each hotel whose id matches, then pushes a fresh copy to the
     * listener; skipped when no response or hotel list is loaded.
     */
    public void applyShortlistUpdate(HotelShortlistInfo shortlistResponse) {
        if (widgetConfig.getHotelDataResponse() == null || hotels == null)
            return;
        for (Hotel h : hotels) {
            if (h.id == shortlistResponse.hotelId)
                h.setShortlistState(shortlistResponse.state);
        }
        RecommendedHotelWidgetConfig w = copyConfig(widgetConfig);
        w.setPlugin(new HotelClickPlugin(hotelClickListener));
        if (listener != null) listener.updateWidget(w);
    }

    /**
     * A sync is posted only when the top recommendation differs from the last trigger id; once it
     * runs both match, so repeat calls post nothing.
     */
    public final void syncLocation() {
        if (!AppPreferences.getTopRecoHotelId().equals(AppPreferences.getTriggerEventRecoId())) {
            uiExecutor.post(RecommendedHotelWidget2::refreshAppState);
        }
    }

    /**
     * Syncs the session tracker and the trigger event id with the top recommended hotel id.
     */
    public static void refreshAppState() {
        AppStateHolder.INSTANCE.getSessionTracker()
                .updateSession(AppPreferences.getTopRecoHotelId());
        AppPreferences.setTriggerEventRecoId(AppPreferences.getTopRecoHotelId());
    }

    /**
     * hotels and hotelIdsJson keep their old values when the response is missing or empty, so an
     * empty response never clears them.
     */
    public final void loadWidgetData() {
        gaKey = widgetConfig.getGaIdentifier() != null
                ? widgetConfig.getGaIdentifier() : widgetConfig.getType();
        title = widgetConfig.getTitle();
        widgetId = widgetConfig.getId();
        if (widgetConfig.getHotelDataResponse() != null) {
            slasherPercentage = widgetConfig.getHotelDataResponse().slasherPercentage;
            if (!AppUtils.isNullOrEmpty(widgetConfig.getHotelDataResponse().hotels)) {
                hotels = widgetConfig.getHotelDataResponse().hotels;
                hotelIdsJson = HotelJsonUtils.toJson(hotels);
            }
        }
    }

    /**
     * Stores the listener even when no fetch follows. A request starts only if none is in flight,
     * the data needs fetching and the source is "api"; loaded, non-stale data in state 3 returns
     * with no request.
     */
    @Override
    public void fetchData(boolean force, WidgetListener listener) {
        this.listener = listener;
        if (dataRequested) {
            return;
        }
        if ((!needsDataFetch()) || !"api".equals(widgetConfig.dataSource)) {
            return;
        }
        dataRequested = true;
        widgetConfig.setDataState(2);
        String url = widgetConfig.dataUrl;
        cacheManager.trackRequest(widgetConfig, url);
        requestManager.fetchHotels(url, hotelsResponseCallback, requestTag);
    }

    /**
     * True for any state other than 3, or when state-3 data is stale; state 4 after an error, for
     * example, fetches again.
     */
    public final boolean needsDataFetch() {
        return widgetConfig.getDataState() != 3
                || widgetConfig.isDataStale();
    }

    /**
     * Only widgets whose page name matches "Home Page", ignoring case, save their hotel ids to
     * preferences.
     */
    public final void trackPageView() {
        if (!AppUtils.isNullOrEmptyString(widgetConfig.getPageName())) {
            if (widgetConfig.getPageName().equalsIgnoreCase("Home Page")) {
                AppPreferences.setRecoHotelIds(widgetConfig.getHotelIds());
            }
        }
    }

    /**
     * The title is applied at once; data-source changes are left to the merger, which gets the
     * current URL and source first and the incoming ones second.
     */
    @Override
    public void onConfigUpdated(RecommendedHotelWidgetConfig config) {
        widgetConfig.setTitle(config.getTitle());
        DataSourceDetails newSource = new DataSourceDetails(widgetConfig.dataUrl, widgetConfig.dataSource);
        DataSourceDetails oldSource = new DataSourceDetails(config.dataUrl, config.dataSource);
        dataSourceMerger.merge(widgetCallback, newSource, oldSource, config);
    }

    /**
     * Hidden events are ignored. On first visibility, unless show-more was used, view tracking is
     * sent once, with item and ready events only when a response exists. Then either the first
     * data-less visibility marks a refresh, or the first visibility with data reports the summary
     * once.
     */
    public void handleVisibility(boolean visible) {
        if (!visible) return;
        this.visible = true;
        if (!configSaved && !shortlistSynced) {
            cacheManager.trackViewStart(widgetConfig);
            configSaved = true;
            if (widgetConfig.getHotelDataResponse() != null) {
                cacheManager.trackWidgetView(widgetConfig);
                cacheManager.trackItemsShown(widgetConfig, 1);
                cacheManager.trackDataReady(widgetConfig);
            }
            else {
                cacheManager.trackWidgetView(widgetConfig);
            }
        }

        if (!refreshRequested && widgetConfig.getHotelDataResponse() == null) {
            this.refreshRequested = true;
        }
        else if (!cachedDataShown && widgetConfig.getHotelDataResponse() != null) {
            cachedDataShown = true;
            // -1 when no position provider has been set.
            final int priceIndex = priceCache != null ? priceCache.getPosition(widgetConfig.getId()) : -1;
            analyticsTracker.trackWidgetClickBasic(priceIndex, widgetId,
                    hotelIdsJson,
                    gaKey, title,
                    hotels != null ? hotels.size() : -1);
        }
    }

    /**
     * Asks the host to refresh this widget; does nothing before a listener is set.
     */
    public void onWidgetUpdated() {
        if (listener != null) listener.onRefreshRequested(widgetConfig);
    }

    /**
     * Id and position are copied onto the copy explicitly, and a new click plugin bound to
     * hotelClickListener is attached.
     */
    @Override
    public RecommendedHotelWidgetConfig copyConfig(RecommendedHotelWidgetConfig config) {
        RecommendedHotelWidgetConfig copy = config.getCopy();
        copy.setPlugin(new HotelClickPlugin(hotelClickListener));
        copy.setId(config.getId());
        copy.setPosition(config.getPosition());
        return copy;
    }

    /**
     * Each event is handled later through the task manager rather than inside the bus callback.
     */
    public final EventObserver<HotelShortlistInfo> shortlistListener = new EventObserver<HotelShortlistInfo>() {
        @Override
        public void onEvent(final HotelShortlistInfo response) {
            uiExecutor.post(() -> applyShortlistInfo(response));
        }

        private void applyShortlistInfo(HotelShortlistInfo shortlistResponse) {
            applyShortlistUpdate(shortlistResponse);
        }
    };

    @Override
    public void onPause() {
        // Reports the same removal event as onDestroy.
        cacheManager.trackWidgetRemoved(widgetConfig);
    }

    @Override
    public int getRefreshInterval() {
        return REFRESH_INTERVAL;
    }

    /**
     * Supplies the widget's position for analytics; until it is set, positions are reported as -1.
     */
    @Override
    public void setPriceCache(ActivePositionProvider priceCache) {
        this.priceCache = priceCache;
    }

    public void notifyHotelsChanged() {
        uiExecutor.post(this::reattachListener);
    }

    private void reattachListener() {
        pushConfigToListener(this);
    }

    private void applyVisibility(boolean heroVisible) {
        handleVisibility(heroVisible);
    }

    public WidgetListener getListener() {
        return listener;
    }

    public void setListener(WidgetListener listener) {
        this.listener = listener;
    }

    public void setDataRequested(boolean dataRequested) {
        this.dataRequested = dataRequested;
    }

    public HotelWidgetClickListener getHotelClickListener() {
        return hotelClickListener;
    }

    /**
     * Updated before trackHotelClick runs, and reported by it as the clicked index.
     */
    public int lastClickedIndex = -1;

    /**
     * listener for hotel clicks
     */
    public final HotelWidgetClickListener hotelClickListener = new HotelWidgetClickListener() {

        // The tracker's first argument is 1 when the config has a GA identifier, else 0.
        public void trackHotelClick(final String hotelIdsStr, final int widgetId, final String gaIdentifier, final String title, final String afPageName, final Hotel hotel, int index) {
            final int priceIndex = priceCache != null ? priceCache.getPosition(widgetConfig.getId()) : -1;
            boolean legacyNav = widgetConfig.getGaIdentifier() != null;
            analyticsTracker.trackHotelWidgetClick(legacyNav ? 1 : 0,
                    hotelIdsStr, priceIndex, widgetId, gaIdentifier, title, afPageName, hotel,lastClickedIndex);
        }

        // Returns early when there are no hotels; otherwise position must be inside the list. The
        // source is reported as the page-name argument.
        @Override
        public void onHotelClickWithSource(int position, String source, int subPosition) {
            if (AppUtils.isNullOrEmpty(hotels)) {
                return;
            }

            lastClickedIndex = position ;
            Hotel hotel = hotels.get(position);
            int id = hotel.id;

            trackHotelClick(hotelIdsJson, widgetId, gaKey, title, source, hotel, subPosition);
            PriceInfo price = hotel.getCachedPriceInfo(RoomsConfig.get(), slasherPercentage);
            analyticsTracker.trackProductClickWithPrice(id, hotel, position, widgetId, gaKey, title, price,false);
        }

        // Has no empty check, so hotels must be loaded; the hotel id stands in as the page-name
        // argument.
        @Override
        public void onHotelClick(int index) {
            Hotel hotel = hotels.get(index);
            int id = hotel.id;
            lastClickedIndex = index ;
            trackHotelClick(hotelIdsJson, widgetId, gaKey, title, String.valueOf(id), hotel, -1);
            PriceInfo price = hotel.getCachedPriceInfo(RoomsConfig.get(), slasherPercentage);
            analyticsTracker.trackProductClickWithPrice(id, hotel, index, widgetId, gaKey, title, price,false);
        }

        // Forwards show-more to the host at most once, and only after a listener exists.
        @Override
        public void onShowMore() {
            if (listener == null || shortlistSynced) {
                return;
            }
            cacheManager.trackCtaClicked(widgetConfig);
            shortlistSynced = true;
            listener.onSeeAllRequested(widgetConfig);
        }

        // With a GA identifier a see-all event is sent, otherwise a search-page event with a null
        // identifier; the see-all click event follows in both cases.
        @Override
        public void onSeeAllClicked() {
            boolean legacyNav = widgetConfig.getGaIdentifier() != null;
            final ClickToActionModel c2a = widgetConfig.seeAllCTA;
            final String actionUri = c2a != null ? c2a.getActionUrl() : null;
            if (legacyNav) {
                ctaTracker.trackSeeAll(widgetConfig.getGaIdentifier(), actionUri);
            }
            else {
                ctaTracker.trackSeeAllSearch("Search Page 1", widgetConfig.getGaIdentifier(), actionUri);
            }
            ctaTracker.trackSeeAllClick(widgetConfig.getGaIdentifier(), actionUri);
        }

        // Marks a refresh only while visible and only once.
        @Override
        public void onWidgetRefresh() {
            if (!visible || refreshRequested) {
                return;
            }
            refreshRequested = true;
        }

        @Override
        public void onScrolled() {
            // nothing to do
        }

        @Override
        public void onScrollStateChanged(int newState) {
            // nothing to do
        }

        // Each position is reported once; positions outside the hotel list are ignored and not
        // recorded.
        @Override
        public void onHotelImpression(int position, int subPosition) {
            if (seenHotelIndices.contains(position)) {
                return;
            }
            if (!AppUtils.hasIndex(hotels, position)) {
                return;
            }
            seenHotelIndices.add(position);
            Hotel hotel = hotels.get(position);
            PriceInfo priceInfo = hotel.getCachedPriceInfo(RoomsConfig.get(), slasherPercentage);
            analyticsTracker.trackProductImpressionWithPriceInfo(hotelIdsJson, hotel, position, widgetId, gaKey, title, priceInfo,false);
        }


        // Shares cachedDataShown with handleVisibility, so the summary goes out once; hotels must
        // be loaded because its size is read.
        @Override
        public void onHotelViewed(int index) {
            if (!visible || cachedDataShown) {
                return;
            }
            cachedDataShown = true;
            final int priceIndex = priceCache != null ? priceCache.getPosition(widgetConfig.getId()) : -1;
            analyticsTracker.trackWidgetClickBasic(priceIndex, widgetId, hotelIdsJson, gaKey, title,
                    hotels.size());
        }
    };

    public void setTrackingSource(String source) {
        analyticsTracker.setScreenName(source);
    }

    @Override
    public void onMessageReceived(String message) {
        // The message text becomes the analytics screen name, as in setTrackingSource.
        analyticsTracker.setScreenName(message);
    }

    /**
     * The listener argument is ignored; visibility is applied later through the task manager.
     */
    @Override
    public void onVisibilityChanged(final boolean widgetVisibleOnScreen, WidgetListener listener) {
        uiExecutor.post(() -> applyVisibility(widgetVisibleOnScreen));
    }

}
