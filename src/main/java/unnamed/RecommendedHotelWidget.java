/*
 * Runs a horizontal recommended-hotel widget. When the config's dataSource is "api" and its data
 * needs refreshing, it fetches hotels, stores the response on the shared config, and republishes a
 * converted copy of the config to the WidgetListener. Mutable state is split between the config
 * (hotelDataResponse, dataState, dataUrl) and fields such as isFetching, isPaginating and
 * lastClickedHotelId. Callbacks for views, clicks, pagination and shortlist events post their work
 * to BackgroundExecutor's task manager, which does the analytics logging and republishing.
 * startDataLoad stores the WidgetListener that later updates and notifications go to, so it has to
 * run before those updates can reach the host.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.DataSourceDetails;
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HorizontalHotelListAnalyticsInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Displays a recommended hotel widget in your app.
 */
public final class RecommendedHotelWidget extends WidgetPlugin2
        implements WidgetDataLoader, WidgetPlugin<RecommendedHotelWidgetConfig>, WidgetHostBinder, WidgetLifecycleObserver,
        ConfigUpdateListener<RecommendedHotelWidgetConfig>, TrackingProviderAware {

    /**
     * Live config shared with the host; the fetch callbacks and setDataUrl mutate it in place, and
     * most reads guard against it being null.
     */
    public RecommendedHotelWidgetConfig config;
    public WidgetListener widgetListener;

    /**
     * Returned by getRefreshIntervalSeconds, so it is read as seconds.
     */
    private static final int REFRESH_INTERVAL = 30;

    /**
     * Set just before startDataLoad sends a request and cleared first thing in both
     * dataLoadCallback methods; startDataLoad returns early while it is true.
     */
    public boolean isFetching;
    /**
     * Request tag built from the config's type and id; it is passed with requests so that
     * cancelRequest can cancel them by the same tag.
     */
    public String tag;
    public EventHub eventBus;
    public final DataChangeDetector dataChangeDetector;

    /**
     * Holds the HotelApiInteractor; RequestClientFactory creates it on the first getValue call.
     */
    public final Lazy lazyClient;
    /**
     * The hotel list from the last non-empty successful response; it is the same list object
     * stored on config.hotelDataResponse.
     */
    public List<? extends Hotel> hotels;
    public boolean isVisibleToUser;
    public HorizontalHotelListAnalyticsInfo analyticsInfo;
    /**
     * Once onLoadMore sets this to true, later onLoadMore calls return early, so the dimension
     * event from trackDimensionOnMain is posted at most once per instance.
     */
    public boolean isPaginating;

    /**
     * Monitor that serialises the check-then-add on hotelsViewedIndexes in trackImpressionOnMain.
     */
    public final Object lock;
    public HotelV2AnalyticsLogger analyticsTracker;
    /**
     * Positions that have already produced an impression event.
     */
    public HashSet<Integer> hotelsViewedIndexes;
    /**
     * -1 means no hotel has been clicked yet; trackClick then sends "NA" instead of an id.
     */
    public int lastClickedHotelId;

    public RecommendedHotelWidget(RecommendedHotelWidgetConfig widgetConfig) {
        config = widgetConfig;
        dataChangeDetector = new DataChangeDetector();
        lazyClient = LazyKt.lazy(RequestClientFactory.INSTANCE);
        lock = new Object();
        lastClickedHotelId = -1;
        // The tracker and the viewed-index set are created on the task manager rather than inline,
        // so they stay null until that task runs; uses of the logger check for null.
        BackgroundExecutor.getTaskManager().post(() -> initTrackingState());
        if (config != null) {
            // For example, type "hotels" with id 7 gives the tag "hotels7". With a null config the
            // tag stays null.
            tag = config.getType() + config.getId();
        }
    }

    private void initTrackingState() {
        analyticsTracker = new HotelV2AnalyticsLogger();
        hotelsViewedIndexes = new HashSet<>();
    }

    @Override
    public void setTrackingProvider(CtaListener provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        HotelV2AnalyticsLogger logger = analyticsTracker;
        if (logger != null) {
            logger.applyEnvironmentInfo(provider);
        }
    }

    /**
     * Returns true unless the data state is exactly 3 and the config is not stale. For example,
     * state 3 and not stale returns false; state 2, or a null state, returns true.
     */
    public final boolean isDataRefreshNeeded() {
        RecommendedHotelWidgetConfig config = this.config;
        Integer dataState = config != null ? config.getDataState() : null;
        if (dataState == null || dataState != 3) {
            return true;
        }

        if (config != null ? config.isDataStale() : false) {
            return true;
        }

        return dataState != 3;
    }

    @Override
    public void onConfigUpdated(RecommendedHotelWidgetConfig newConfig) {
        RecommendedHotelWidgetConfig currentConfig = this.config;
        if (currentConfig != null && newConfig != null) {
            DataSourceDetails currentDetails = new DataSourceDetails(currentConfig.dataUrl, currentConfig.dataSource);
            DataSourceDetails newDetails = new DataSourceDetails(newConfig.dataUrl, newConfig.dataSource);
            dataChangeDetector.handleConfigChange(urlRequestHandler, currentDetails, newDetails, newConfig);
        }
    }

    /**
     * Asks copyProvider (this widget itself, when called through publishWidgetCopyOnMain) for a
     * copy of the config, and attaches a plugin that routes events back to widgetEventListener.
     * The copy, not the live config, is what the listener receives.
     */
    public final void publishWidgetCopy(WidgetPlugin<RecommendedHotelWidgetConfig> copyProvider) {
        Intrinsics.checkNotNullParameter(copyProvider, "copyProvider");
        OyoWidgetConfig widgetCopy = copyProvider.copyConfig(config);
        widgetCopy.setPlugin(new WidgetEventPlugin(widgetEventListener));
        WidgetListener listener = this.widgetListener;
        if (listener != null) {
            listener.onWidgetUpdated(widgetCopy);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, WidgetListener widgetListener) {
        // Only becoming visible has an effect: the flag is never cleared here. Calling
        // onLoadMore(-1) then posts the first dimension event, which onLoadMore blocks until the
        // widget is visible.
        if (isVisible) {
            isVisibleToUser = true;
            widgetEventListener.onLoadMore(-1);
        }
    }

    /**
     * Event listener attached to each published config copy; only the view, click and load-more
     * callbacks do any work.
     */
    public final HorizontalListListener widgetEventListener = new HorizontalListListener() {
        @Override
        public void onDetached() {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onRefreshStart() {
        }

        @Override
        public void onItemViewed(int position, int totalItems) {
            // Impression logging is posted to the task manager; trackImpressionOnMain removes
            // duplicates per position.
            TaskManager taskManager = BackgroundExecutor.getTaskManager();
            taskManager.post(() -> trackImpressionOnMain(RecommendedHotelWidget.this, position));
        }

        @Override
        public void onViewRecycled() {
        }

        @Override
        public void onItemClicked(final int position, String clickType, int imageIndex) {
            Intrinsics.checkNotNullParameter(clickType, "clickType");
            TaskManager taskManager = BackgroundExecutor.getTaskManager();
            taskManager.post(() -> trackClickOnMain(RecommendedHotelWidget.this, position, clickType, imageIndex));
        }

        // Requires a loaded hotel list and a widget id: Intrinsics.checkNotNull throws if either
        // is null. The clicked hotel's id is recorded before trackClick runs, so the cd49 event
        // carries this click rather than the previous one.
        private void trackClickOnMain(final RecommendedHotelWidget $this, final int position, String clickType, int imageIndex) {
            Intrinsics.checkNotNullParameter($this, "this$0");
            Intrinsics.checkNotNullParameter(clickType, "$clickType");
            final RecommendedHotelWidgetConfig widgetConfig = $this.config;
            final List<Hotel> hotels = widgetConfig != null && widgetConfig.hotelDataResponse != null
                    ? widgetConfig.hotelDataResponse.hotels : null;
            Intrinsics.checkNotNull(hotels);
            // The position has to be a valid index into the loaded list, or this throws
            // IndexOutOfBoundsException.
            final Hotel hotel = hotels.get(position);
            $this.lastClickedHotelId = hotel.id;
            final String hotelIds = HotelUtils.joinHotelIds(hotels);
            Intrinsics.checkNotNull(hotelIds);
            Integer widgetId = widgetConfig != null ? widgetConfig.getId() : null;
            Intrinsics.checkNotNull(widgetId);
            // The dimension event is logged first, then the deferred click event for the same
            // hotel.
            trackClick(hotelIds, widgetId.intValue(), widgetConfig.getTitle(), widgetConfig.getType(),
                    clickType, hotel, imageIndex);
            final HotelV2AnalyticsLogger logger = $this.analyticsTracker;
            if (logger != null) {
                final int lastClickedId = $this.lastClickedHotelId;
                final Integer configId = widgetConfig.getId();
                Intrinsics.checkNotNull(configId);
                logger.trackHotelClickDeferred(lastClickedId, hotel, position, configId.intValue(), widgetConfig.getType(),
                        widgetConfig.getTitle(), 0.0D);
            }
        }

        // Sends a "cd49" dimension event whose value is lastClickedHotelId as a string, or "NA"
        // while it is still -1. The widget's id, title and type are read from the config field.
        public void trackClick(String hotelIds, int widgetId, String widgetTitle, String layoutType, String clickType, Hotel hotel, int imageIndex) {
            Intrinsics.checkNotNullParameter(hotelIds, "hotelIds");
            Intrinsics.checkNotNullParameter(clickType, "clickType");
            Intrinsics.checkNotNullParameter(hotel, "hotel");
            HotelV2AnalyticsLogger logger = analyticsTracker;
            if (logger != null) {
                logger.trackDimensionIndexEvent(config.getId(), config.getTitle(), config.getType(), "cd49", lastClickedHotelId != -1 ? String.valueOf(lastClickedHotelId) : "NA");
            }
        }

        @Override
        public void onItemScrolled(int latestPos) {
        }

        @Override
        public void onSwipeStart() {
        }

        @Override
        public void onLoadMore(int position) {
            // Gives up if pagination was already started or the widget has not yet been shown, so
            // a load-more that arrives before visibility sends nothing.
            if (isPaginating) return;
            if (!isVisibleToUser) return;
            isPaginating = true;
            TaskManager taskManager = BackgroundExecutor.getTaskManager();
            taskManager.post(() -> trackDimensionOnMain(RecommendedHotelWidget.this));
        }
    };

    /**
     * Passed to the DataChangeDetector in onConfigUpdated. Its loadData uses the same callback and
     * tag as startDataLoad, but it does not set isFetching and does not add default params to the
     * URL.
     */
    public final UrlRequestHandler urlRequestHandler = new UrlRequestHandler() {
        @Override
        public void loadData(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            getLazyClient().requestData(url, dataLoadCallback, tag);
        }

        @Override
        public void setDataUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            if (config != null) {
                config.dataUrl = url;
            }
        }

        @Override
        public void onWidgetConfigChanged(OyoWidgetConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
            if (widgetListener != null) {
                widgetListener.onWidgetUpdated(config);
            }
        }

        @Override
        public boolean isFetching() {
            return RecommendedHotelWidget.this.isFetching;
        }

        @Override
        public void cancelRequest() {
            // Cancels any request made with this widget's tag, which covers both startDataLoad and
            // loadData.
            getLazyClient().cancelRequestWithTag(tag);
        }

        @Override
        public boolean isDataStale() {
            return config != null ? config.isDataStale() : false;
        }
    };

    public final HotelApiInteractor.Callback dataLoadCallback = new HotelApiInteractor.Callback() {
        @Override
        public void onSuccess(HomeHotelResponseV2 hotelDataResponse) {
            // Cleared before anything else, so a later startDataLoad can fetch again whatever this
            // response contains.
            isFetching = false;

            // Only a response with at least one hotel replaces the stored data. The response is
            // stored, the state is set to 3, the update time is recorded, the hotel list is
            // cached, analytics info is rebuilt, and a copy of the config is posted to the
            // listener.
            if (hotelDataResponse != null && !AppUtils.isNullOrEmpty(hotelDataResponse.hotels)) {
                if (config != null) {
                    config.hotelDataResponse = hotelDataResponse;
                }
                if (config != null) {
                    config.setDataState(3);
                }
                if (config != null) {
                    config.setLastDataUpdateTimeMillis(System.currentTimeMillis());
                }
                hotels = config != null && config.hotelDataResponse != null ? config.hotelDataResponse.hotels : null;
                updateAnalyticsInfo(hotels);
                postPublishWidgetCopy();
                return;
            }

            // An empty or null response leaves any earlier hotels in place and notifies the
            // listener only when nothing is cached. Unlike onError, this call is made directly
            // rather than posted.
            if (config == null || config.hotelDataResponse == null || AppUtils.isNullOrEmpty(config.hotelDataResponse.hotels)) {
                notifyDataReady();
            }
        }

        @Override
        public void onError(ServerErrorModel serverErrorModel) {
            isFetching = false;

            // With no cached hotels, the state becomes 4 and the listener is told on the task
            // manager; with cached hotels, the state is set back to 3, so the old list stays on
            // show.
            if (config == null || config.hotelDataResponse == null || AppUtils.isNullOrEmpty(config.hotelDataResponse.hotels)) {
                if (config != null) {
                    config.setDataState(4);
                }
                TaskManager taskManager = BackgroundExecutor.getTaskManager();
                taskManager.post(() -> notifyDataReady());
            } else if (!AppUtils.isNullOrEmpty(config.hotelDataResponse.hotels)) {
                if (config != null) {
                    config.setDataState(3);
                }
            }
        }
    };

    @Override
    public void startDataLoad(boolean isForced, WidgetListener widgetListener) {
        this.widgetListener = widgetListener;

        if (isFetching) return;
        boolean shouldRefresh = isDataRefreshNeeded();
        if (!shouldRefresh || !"api".equals(config != null ? config.dataSource : null)) {
            return;
        }

        isFetching = true;

        if (config != null) {
            // State 2 is set before the request goes out and stays until a callback replaces it.
            config.setDataState(2);
        }
        String dUrl;
        String requestTag;
        if (config != null && config.dataUrl != null) {
            // The request uses the config URL with default params added by
            // BooleanUtils.addDefaultParams.
            dUrl = BooleanUtils.addDefaultParams(config.dataUrl);
            if (dUrl != null) {
                HotelApiInteractor client = getLazyClient();
                String currentTag = tag;
                if (currentTag == null) {
                    // A null tag throws here, so the assignment after it and the request below are
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("tag");
                    requestTag = null;
                } else {
                    requestTag = currentTag;
                }

                client.requestData(dUrl, dataLoadCallback, requestTag);
                return;
            }
        }
        // With no URL, or no usable URL after adding params, this runs the error path directly.
        // That clears isFetching and sets state 4 when nothing is cached.
        dataLoadCallback.onError(null);
    }

    @Override
    public void onDestroy() {
        // Removes the shortlistListener subscription that setEventBus made on event key 2.
        EventHub hub = eventBus;
        if (hub != null) {
            hub.unsubscribe(2, shortlistListener);
        }

    }

    @Override
    public int getRefreshIntervalSeconds() {
        return REFRESH_INTERVAL;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onEvent(ActivePositionProvider activePositionProvider) {
    }

    @Override
    public RecommendedHotelWidgetConfig copyConfig(RecommendedHotelWidgetConfig config) {
        // Converts the config with JsonUtils into a new RecommendedHotelWidgetConfig and attaches
        // a plugin that points back at widgetEventListener.
        RecommendedHotelWidgetConfig clone = JsonUtils.convertObject(config, RecommendedHotelWidgetConfig.class);
        clone.setPlugin(new WidgetEventPlugin(widgetEventListener));
        return clone;
    }

    @Override
    public void setEventBus(EventHub eventBus) {
        // Subscribes shortlistListener on event key 2; onDestroy unsubscribes it from the same bus
        // and key.
        this.eventBus = eventBus;
        if (eventBus != null) {
            eventBus.subscribe(2, shortlistListener);
        }
    }

    /**
     * A null list clears analyticsInfo instead of building empty lists.
     */
    public final void updateAnalyticsInfo(List<? extends Hotel> hotels) {
        analyticsInfo = hotels != null ? buildAnalyticsInfo(hotels) : null;
    }

    public final EventObserver<HotelShortlistInfo> shortlistListener = new EventObserver<HotelShortlistInfo>() {
        @Override
        public void onEvent(HotelShortlistInfo hotelShortlistInfo) {
            Intrinsics.checkNotNullParameter(hotelShortlistInfo, "hotelShortlistInfo");
            TaskManager taskManager = BackgroundExecutor.getTaskManager();
            // Shortlist changes are applied on the task manager, not on the thread that delivered
            // the event.
            taskManager.post(() -> applyShortlistChange(hotelShortlistInfo));
        }
    };

    /**
     * Does nothing until a response has been stored. Otherwise it sets the shortlist state on
     * every cached hotel whose id matches, then publishes a fresh copy. Because hotels and
     * config.hotelDataResponse.hotels hold the same hotel objects, the change is already in the
     * config when it is copied.
     */
    public final void applyShortlistChange(final HotelShortlistInfo hotelShortlistInfo) {
        Intrinsics.checkNotNullParameter(hotelShortlistInfo, "hotelShortlistInfo");
        if (config == null || config.hotelDataResponse == null) {
            return;
        } else {
            // A null cache becomes an empty list; nothing is changed, but a copy is still
            // published.
            List<? extends Hotel> localHotels = hotels == null ? new ArrayList<Hotel>() : hotels;
            for (Hotel hotel : localHotels) {
                if (hotel.id == hotelShortlistInfo.hotelId) {
                    hotel.setShortlistState(hotelShortlistInfo.state);
                }
            }

            OyoWidgetConfig configClone = copyConfig(config);
            configClone.setPlugin(new WidgetEventPlugin(widgetEventListener));
            if (widgetListener != null) {
                widgetListener.onWidgetUpdated(configClone);
            }

        }
    }

    public final void postPublishWidgetCopy() {
        TaskManager taskManager = BackgroundExecutor.getTaskManager();
        taskManager.post(() -> {
            publishWidgetCopyOnMain(RecommendedHotelWidget.this);
        });
    }

    /**
     * Hands the live config, not a copy, to the listener.
     */
    public final void notifyDataReady() {
        WidgetListener listener = this.widgetListener;
        if (listener != null) {
            listener.onDataReady(config);
        }
    }

    @Override
    public HorizontalHotelListAnalyticsInfo getAnalyticsInfo() {
        return analyticsInfo;
    }

    /**
     * Builds three parallel lists in hotel order. For example, hotels
     * [(5,"A",a.jpg),(9,"B",b.jpg)] give ids [5,9], names ["A","B"] and images [a.jpg,b.jpg].
     */
    public final HorizontalHotelListAnalyticsInfo buildAnalyticsInfo(List<? extends Hotel> hotels) {
        final ArrayList<Integer> hotelIds = new ArrayList<>();
        final ArrayList<String> hotelNames = new ArrayList<>();
        final ArrayList<String> hotelImages = new ArrayList<>();
        for (Hotel hotel : hotels) {
            hotelIds.add(hotel.id);
            hotelNames.add(hotel.name);
            hotelImages.add(hotel.getHotelImageUrl());
        }
        return new HorizontalHotelListAnalyticsInfo(hotelIds, hotelNames, hotelImages);
    }

    public final HotelApiInteractor getLazyClient() {
        return (HotelApiInteractor) lazyClient.getValue();
    }

    public final RecommendedHotelWidgetConfig getConfig() {
        return config;
    }

    private final void publishWidgetCopyOnMain(RecommendedHotelWidget $this) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        $this.publishWidgetCopy($this);
    }

    /**
     * Logs the joined ids of all loaded hotels as the "cd49" dimension. It requires a widget id
     * when a logger is present, because checkNotNull throws otherwise.
     */
    private final void trackDimensionOnMain(final RecommendedHotelWidget $this) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        final RecommendedHotelWidgetConfig widgetConfig = $this.config;
        final List<Hotel> hotels = widgetConfig != null && widgetConfig.hotelDataResponse != null
                ? widgetConfig.hotelDataResponse.hotels : null;
        final String hotelIds = HotelUtils.joinHotelIds(hotels);
        final HotelV2AnalyticsLogger logger = $this.analyticsTracker;
        if (logger != null) {
            Integer widgetId = widgetConfig != null ? widgetConfig.getId() : null;
            Intrinsics.checkNotNull(widgetId);
            logger.trackDimensionIndexedDeferred(widgetId.intValue(),
                    widgetConfig.getTitle(), widgetConfig.getType(), "cd49", hotelIds.toString());
        }
    }

    /**
     * Under lock, each position is logged at most once per instance; viewing position 2 twice
     * produces one impression. A blank or missing id string is sent as "N/A".
     */
    private final void trackImpressionOnMain(final RecommendedHotelWidget $this, final int position) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        synchronized ($this.lock) {
            if (!$this.hotelsViewedIndexes.contains(position)) {
                $this.hotelsViewedIndexes.add(position);
                final RecommendedHotelWidgetConfig widgetConfig = $this.config;
                final List<Hotel> hotels = widgetConfig != null && widgetConfig.hotelDataResponse != null
                        ? widgetConfig.hotelDataResponse.hotels : null;
                final HotelV2AnalyticsLogger logger = $this.analyticsTracker;
                String hotelIds;
                if (hotels != null) {
                    hotelIds = HotelUtils.joinHotelIds(hotels);
                } else {
                    hotelIds = null;
                }

                if (logger != null) {
                    String impressionIds;

                    if (StringUtils.isBlank(hotelIds)) {
                        impressionIds = "N/A";
                    } else {
                        impressionIds = hotelIds;
                    }

                    Integer widgetId = widgetConfig != null ? widgetConfig.getId() : null;
                    Intrinsics.checkNotNull(widgetId);
                    // When hotels are loaded, the position has to be a valid index into them, or
                    // get throws IndexOutOfBoundsException.
                    logger.trackHotelImpressionDeferred(impressionIds, hotels != null ? hotels.get(position) : null, position, widgetId.intValue(), widgetConfig.getType(), widgetConfig.getTitle(), 0.0D);
                }
            }
        }
    }
}
