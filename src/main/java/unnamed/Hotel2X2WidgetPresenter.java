/*
 * Drives a widget that shows a list of hotels: it fetches hotel data, stores it in the shared
 * config and pushes cloned configs to the WidgetListener so the view rebinds. A fetch starts from
 * onWidgetBound or from the DataSourceHandler through requestListener. dataCallback records the
 * outcome in the config's data state and in the VisibilityTracker. Visibility, shortlist and click
 * events feed analytics, and flags such as visible, hotelsTracked and emptyHandled keep the widget
 * impression reported once. Rebinds, visibility and shortlist updates are queued on
 * BackgroundExecutor, so handleVisibilityChange and onWidgetVisible synchronize on this presenter.
 */
package unnamed;

import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.DataSourceDetails;
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.model.configs.Hotel2X2WidgetConfig;

import java.util.ArrayList;
import java.util.List;

public class Hotel2X2WidgetPresenter extends WidgetPlugin2 implements ListPositionAware, WidgetPlugin<Hotel2X2WidgetConfig>, EventHubAware, WidgetPresenter<Hotel2X2WidgetConfig>
{
    public EventHub host;
    public Hotel2X2WidgetConfig config;

    /**
     * Holds the adapter positions already reported by onHotelViewed; being a List, each contains
     * check scans it.
     */
    public List<Integer> trackedHotelIds;

    public HotelDataRepository dataRepository;
    /**
     * True from the start of a fetch until dataCallback answers. onWidgetBound skips fetching
     * while it is set, and requestListener exposes it to the DataSourceHandler.
     */
    public boolean requestInFlight;
    public HomePageAnalytics analyticsTracker;
    public VisibilityTracker hotelDataStore;
    /**
     * Set on the first visible pass that has no hotel data, or when the empty view shows while the
     * widget is visible.
     */
    public boolean emptyHandled = false;
    public boolean visible = false;
    /**
     * Guards the one-time start of load tracking on the first visible pass.
     */
    public boolean loadStarted = false;
    /**
     * Set once a close is handled; it blocks repeated close callbacks and keeps later visibility
     * from starting load tracking.
     */
    public boolean refreshPending = false;

    public WidgetListener widgetCallback;

    public boolean hotelsTracked = false;

    public DataSourceHandler dataSourceLoader;

    /**
     * Type followed by id, so type "x" with id 7 gives "x7". It tags fetches so cancelRequest can
     * cancel only this widget's request.
     */
    public String requestTag = "";

    public ActivePositionProvider presenterCallback;


    public Hotel2X2WidgetPresenter(Hotel2X2WidgetConfig config)
    {
        this.config = config;
        dataRepository = new HotelDataRepository();
        trackedHotelIds = new ArrayList<>();
        analyticsTracker = new HomePageAnalytics();
        hotelDataStore = new VisibilityTracker();
        dataSourceLoader = new DataSourceHandler();
        requestTag = config.getType() + config.getId();
    }


    @Override
    public void onConfigUpdated(Hotel2X2WidgetConfig widgetConfig) {
        // Only the title is copied straight into the held config; data-source changes go through
        // the handler below.
        config.setTitle(widgetConfig.getTitle());

        // The handler compares the held and incoming details and calls back through
        // requestListener as it needs.
        DataSourceDetails currentDetails = new DataSourceDetails(config.dataUrl, config.dataSource);
        DataSourceDetails newDetails = new DataSourceDetails(widgetConfig.dataUrl, widgetConfig.dataSource);
        dataSourceLoader.handleDataSourceChange(requestListener, currentDetails, newDetails, widgetConfig);
    }

    public DataSourceListener requestListener = new DataSourceListener() {
        @Override
        public void requestData(String url) {
            requestInFlight = true;
            // Follows the same steps as the fetch in onWidgetBound: set the flag, move to state 2,
            // then send the tagged request.
            config.setDataState(2);
            dataRepository.fetchHotels(url,
                    dataCallback, requestTag);
        }

        @Override
        public void onDataUrlChanged(String url) {
            config.dataUrl = url;
        }

        @Override
        public void cancelRequest() {
            dataRepository.cancelRequestWithTag(requestTag);
        }

        @Override
        public void onWidgetConfigChanged(OyoWidgetConfig config) {
            if (widgetCallback != null) {
                widgetCallback.updateConfig(config);
            }
        }

        @Override
        public boolean isRequestInFlight() {
            return requestInFlight;
        }

        @Override
        public boolean isDataStale() {
            return config.isDataStale();
        }
    };

    public void bindWidgetConfig(WidgetPlugin<Hotel2X2WidgetConfig> plugin) {
        // The plugin's cloneConfig builds the object sent to the listener, and a HotelListPlugin
        // is attached so view events reach widgetEventListener.
        Hotel2X2WidgetConfig android = plugin.cloneConfig(config);
        android.setPlugin(new HotelListPlugin(widgetEventListener));
        if (widgetCallback != null) {
            widgetCallback.updateConfig(android);
        }
    }

    private void applyVisibilityChange(boolean visible) {
        handleVisibilityChange(visible);
    }

    private void rebindConfig() {
        bindWidgetConfig(this);
    }

    public synchronized void handleVisibilityChange(boolean isVisible) {
        if (isVisible) {
            visible = true;
            // Load tracking starts once per presenter and never after a close. With data already
            // held, start, load and end are marked together; otherwise only the start is marked,
            // and dataCallback marks the end.
            if (!loadStarted && !refreshPending) {
                loadStarted = true;
                if (config.getHotelDataResponse() != null) {
                    hotelDataStore.startTracking(config);
                    hotelDataStore.markLoadStart(config);
                    hotelDataStore.markDataLoaded(config, 1);
                    hotelDataStore.markLoadEnd(config);
                } else {
                    hotelDataStore.startTracking(config);
                    hotelDataStore.markLoadStart(config);
                }
            }
            // The first visible pass without data only records emptyHandled. A pass with data
            // reports the widget impression once, and only if a position provider is set;
            // otherwise hotelsTracked stays false and a later pass tries again.
            if (!emptyHandled && config.getHotelDataResponse() == null) {
                emptyHandled = true;
            } else if (!hotelsTracked && config.getHotelDataResponse() != null) {
                List<Hotel> hotelList = config.getHotelDataResponse().getHotels();
                String productIds = HotelListUtils.getProductIds(hotelList);
                int id = config.getId();
                String type = config.getType();
                String title = config.getTitle();
                int listPosition = -1;
                if (presenterCallback != null) {
                    listPosition = presenterCallback.getPosition(config.getId());
                    hotelsTracked = true;
                    int numHotels = 0;
                    if(hotelList != null) {
                        numHotels = hotelList.size();
                    }
                    analyticsTracker.trackWidgetClickBasic(listPosition, id, productIds, type, title, numHotels);
                }
            }
        }
    }

    public void scheduleRebind() {
        // The rebind is queued on BackgroundExecutor rather than run inline from the callback.
        BackgroundExecutor.getInstance().execute(() -> rebindConfig());
    }

    @Override
    public void onWidgetBound(boolean b, WidgetListener widgetListener) {
        widgetCallback = widgetListener;
        // The listener is stored first, so later callbacks can reach it even when no fetch starts
        // here.
        if (requestInFlight) return;
        if (!shouldRequestData())
            return;
        // Only the "api" data source fetches here; other sources leave the data state as it is.
        if ("api".equals(config.dataSource)
        ) {
            requestInFlight = true;
            config.setDataState(2);
            String sentUrl = config.dataUrl;
            dataRepository.fetchHotels(sentUrl, dataCallback, requestTag);
        }
    }

    /**
     * Returns false only in state 3 with fresh data; for example, state 3 with stale data, or
     * state 2 or 4, asks for a fetch.
     */
    public final boolean shouldRequestData() {
        int dataState = config.getDataState();
        // no request; if already in data received state and data is not stale
        return !(dataState == 3 && !config.isDataStale());
    }

    @Override
    public Hotel2X2WidgetConfig cloneConfig(Hotel2X2WidgetConfig config) {
        Hotel2X2WidgetConfig android = JsonUtils.convertObject(config, Hotel2X2WidgetConfig.class);
        android.setPlugin(new HotelListPlugin(widgetEventListener));
        return android;
    }

    @Override
    public void setPositionProvider(ActivePositionProvider activePositionProvider) {
        this.presenterCallback = activePositionProvider;

    }

    @Override
    public int getWidgetType() {
        return 30;
    }

    @Override
    public void attachEventHub(EventHub bridge) {
        this.host = bridge;
        // Subscribes shortlistListener under event key 1. onDestroy uses host without a check, so
        // attachEventHub must be called before onDestroy.
        host.subscribe(1,  shortlistListener);
    }


    public HotelDataRepository.Callback dataCallback = new HotelDataRepository.Callback() {
        @Override
        public void onFailure(ServerErrorModel model) {
            requestInFlight = false;
            hotelDataStore.markLoadEnd(config);
            // When hotels are already held, a failure keeps them and returns to state 3. Only when
            // none are held does it set state 4, report the failure and queue a data-unavailable
            // notice.
            if (config.getHotelDataResponse() == null || AppUtils.isNullOrEmpty(config.getHotelDataResponse().hotels)) {
                config.setDataState(4);
                BackgroundExecutor.getInstance().execute(() -> handleNoData());
                analyticsTracker.trackWidgetLoadFailed(config.getId(), config.getType());
            } else {
                config.setDataState(3);
            }
        }

        @Override
        public void onSuccess(HomeHotelResponseV2 response) {
            requestInFlight = false;
            // Succeeds if either the new response or the held one has hotels; the held data is
            // kept when the new response has none.
            if ((null != response && !AppUtils.isNullOrEmpty(response.hotels))
                    || (null != config.getHotelDataResponse() && !AppUtils.isNullOrEmpty(config.getHotelDataResponse().hotels))) {
                // The update time is set in both success cases, including the one where only the
                // held hotels remain.
                config.setLastDataUpdateTimeMillis(System.currentTimeMillis());

                if (null != response && !AppUtils.isNullOrEmpty(response.hotels)) {
                    config.setHotelDataResponse(response);
                }
                config.setDataState(3);
                hotelDataStore.markDataLoaded(config, 1);
                hotelDataStore.markLoadEnd(config);
                // rebind with the updated data
                scheduleRebind();

            } else {
                // handle empty data here
                notifyDataError();
                // The empty branch leaves the data state at 2 from the fetch start, so
                // shouldRequestData still permits a fetch on the next bind.
                hotelDataStore.markLoadEnd(config);

            }
        }

        private void handleNoData() {
            notifyDataError();
        }
    };

    public void notifyDataError() {
        if (widgetCallback != null) {
            widgetCallback.onDataUnavailable(config);
        }
    }

    @Override
    public void onVisibilityChanged(boolean viewVisible, WidgetListener widgetListener) {
        // Visibility is applied on BackgroundExecutor; handleVisibilityChange is synchronized
        // because onWidgetVisible changes the same flags.
        BackgroundExecutor.getInstance().execute(() -> applyVisibilityChange(viewVisible));
    }

    @Override
    public void onPause() {
        hotelDataStore.stopTracking(config);
    }

    @Override
    public void onDestroy() {
        // Removes the listener that attachEventHub added under the same key.
        host.unsubscribe(1, shortlistListener);
        hotelDataStore.stopTracking(config);
    }


    public EventObserver<HotelShortlistInfo> shortlistListener = new EventObserver<HotelShortlistInfo>() {
        @Override
        public void onEvent(HotelShortlistInfo info) {
            BackgroundExecutor.getInstance().execute(() -> updateShortlist(info));
        }

        private void updateShortlist(HotelShortlistInfo info) {
            applyShortlistUpdate(info);
        }
    };

    public void applyShortlistUpdate(HotelShortlistInfo info) {
        // Without held data there is nothing to update, and no rebind is sent.
        if (config.getHotelDataResponse() == null)
            return;
        List<Hotel> data = config.getHotelDataResponse().getHotels();
        if (!CollectionUtils.isEmpty(data)) {
            for (Hotel hotel: data) {
                // Every hotel with the matching id takes the new state; the whole config is then
                // cloned and pushed so the view shows it.
                if (hotel.id == info.hotelId) {
                    hotel.setShortlistState(info.state);
                }
            }
        }
        Hotel2X2WidgetConfig android = cloneConfig(config);
        android.setPlugin(new HotelListPlugin(widgetEventListener));
        if (widgetCallback != null) {
            widgetCallback.updateConfig(android);
        }
    }

    public HotelWidgetEventListener widgetEventListener = new HotelWidgetEventListener() {

        @Override
        public void onEmptyViewShown() {
            // Records an empty view only after the widget has become visible.
            if (visible && !emptyHandled) {
                emptyHandled = true;
            }
        }

        @Override
        public void onWidgetVisible(int position) {
            synchronized (Hotel2X2WidgetPresenter.this) {
                // Reports the impression only after handleVisibilityChange has marked the widget
                // visible, and only once. As in that method, a position provider is needed before
                // hotelsTracked is set.
                if (!visible || hotelsTracked)
                    return;
                List<Hotel> hotelList = config.getHotelDataResponse().hotels;
                String productIds = HotelListUtils.getProductIds(hotelList);
                int id = config.getId();
                String type = config.getType();
                String title = config.getTitle();
                int listPosition = -1;
                if (presenterCallback == null) {
                    return;
                }
                listPosition = presenterCallback.getPosition(config.getId());
                analyticsTracker.trackWidgetClickBasic(listPosition, id, productIds, type, title, hotelList.size());
                hotelsTracked = true;
            }
        }

        @Override
        public void onSeeMoreClicked() {
            List<Hotel> hotelList = config.getHotelDataResponse().hotels;
            int id = config.getId();
            String type = config.getType();
            String title = config.getTitle();
            String linkName = "See more";
            trackWidgetClick(HotelListUtils.getProductIds(hotelList), id, type, title, linkName, null, -1);
        }

        @Override
        public void onWidgetEvent() {
            if (host == null) return;
            // Publishes cloneConfig's result under event key 5 rather than the held config.
            host.publish(5, cloneConfig(config));
        }

        @Override
        public void onCloseClicked() {
            // A close is handled only once; refreshPending then blocks any further close.
            if (widgetCallback != null && !refreshPending) {
                refreshPending = true;
                hotelDataStore.markClosed(config);
                widgetCallback.onWidgetClosed(config);
            }
        }

        @Override
        public void onHotelClicked(int position, String linkName, int index) {
            List<Hotel> hotels = config.getHotelDataResponse().hotels;
            // position indexes the held hotel list, while index is passed separately to analytics
            // as the list index.
            Hotel hotel = hotels.get(position);
            int hotelId = hotel.id;
            int id = config.getId();
            String type = config.getType();
            String title = config.getTitle();
            String productIds = HotelListUtils.getProductIds(hotels);
            trackWidgetClick(productIds, id, type, title, linkName, hotel, index);
            double slasherDisc = config.getHotelDataResponse().slasherPercentage;
            // The price uses the current RoomsConfig and the response's slasherPercentage,
            // computed the same way onHotelViewed does it.
            PriceInfo priceInfo = hotel.getCachedPriceInfo(RoomsConfig.get(), slasherDisc);
            analyticsTracker.trackProductClickWithPrice(hotelId, hotel, position, id, type, title, priceInfo, false);
        }

        @Override
        public void onItemScrolled(int index) {

        }

        @Override
        public void onItemSelected(int index) {

        }

        public void trackWidgetClick(String productIds, int id, String type, String title, String linkName, Hotel hotel, int listIndex) {
            // -1 is sent as the position when no provider is set.
            int listPosition = -1;
            if (presenterCallback != null) {
                listPosition = presenterCallback.getPosition(config.getId());
            }
            analyticsTracker.trackHotelWidgetClickSimple(productIds, listPosition, id, type, title, linkName, hotel);
        }

        @Override
        public void onHotelViewed(int adapterPosition, int index) {
            // Each adapter position is reported once per presenter, so scrolling back to a seen
            // hotel sends nothing.
            if (trackedHotelIds.contains(adapterPosition))
                return;

            trackedHotelIds.add(adapterPosition);

            List<Hotel> hotels = config.getHotelDataResponse().hotels;
            Hotel hotel = hotels.get(adapterPosition);
            String productIds = HotelListUtils.getProductIds(hotels);
            int id = config.getId();
            String type = config.getType();
            String title = config.getTitle();
            double slasherDisc = config.getHotelDataResponse().slasherPercentage;
            PriceInfo priceInfo = hotel.getCachedPriceInfo(RoomsConfig.get(), slasherDisc);

            analyticsTracker.trackProductImpressionWithPriceInfo(productIds, hotel, adapterPosition, id, type, title, priceInfo, false);
        }
    };

}
