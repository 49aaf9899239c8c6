/*
 * Runs a multi-tab horizontal hotel carousel widget. attachWidget requests hotel data for one tab.
 * The request callback stores the reply on the matching tab config, drops sold-out hotels, fills
 * the analytics summary fields through bindConfig and publishes a copied config to the
 * WidgetListener. selectedTabId chooses the tab config from the widget's tab list, and
 * tabLoadedMap blocks a repeat request for a tab while its flag is true. The event callbacks read
 * the hotel and summary fields for impression and click analytics. setLifecycleHost subscribes to
 * shortlist events, onDestroy unsubscribes, and config pushes run on BackgroundExecutor.
 */
package unnamed;

import android.net.Uri;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.PriceInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.home.v2.view.MultiTabHorizontalHotelsWidgetConfig;
import com.lormevan.consumer.home.v2.view.TabsData;
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTabHorizontalHotelsPresenter extends WidgetPlugin2 implements WidgetPlugin<MultiTabHorizontalHotelsWidgetConfig>, WidgetHostBinder, WidgetLifecycle, ListWidgetPlugin, ConfigCopier<MultiTabHorizontalHotelsWidgetConfig> {
    /**
     * Per-tab request flag. attachWidget sets it to true before requesting, and both request
     * callbacks reset it to false under the selected tab id, with a null id mapped through
     * BooleanUtils.orDefaultInt.
     */
    public Map<Integer, Boolean> tabLoadedMap  = new LinkedHashMap<>();
    public VisibilityTracker dataTracker = new VisibilityTracker();
    public HotelDataRequester requestManager = new HotelDataRequester();
    public GaTracker gaTracker = new GaTracker();
    /**
     * This and the next four strings start empty and are rebuilt by bindConfig from the current
     * hotel list. Impression analytics read them, so they stay empty until a tab has been bound.
     */
    public String hotelIdList = "";
    public String ratingList = "";
    public String cityList = "";
    public String priceList = "";
    public String slasherPriceList = "";
    /**
     * Hotel positions already reported as viewed, keyed by tab index; onHotelViewed uses it to
     * report each position once per tab.
     */
    public final Map<Integer, ArrayList<Integer>> shownHotelIdsByTab = new LinkedHashMap<>();
    public boolean refreshRequested;
    public String title;
    /**
     * Once set, nothing in this class clears it, so the widget impression event is sent only on
     * the first onWidgetImpression call.
     */
    public boolean trackingInProgress;
    public List<? extends Hotel> hotels;
    public int widgetId;
    public boolean pendingRefresh;
    /**
     * Set on the first onLoadRequested; later calls do not reach listener.onLoad again.
     */
    public boolean dataRequested;
    public String widgetType;
    public HomePageAnalytics analytics;
    public MultiTabHorizontalHotelsWidgetConfig widgetConfig;
    public WidgetListener listener;
    /**
     * Stays null until attachWidget receives a HorizontalHotelsWidgetConfig; while it is null,
     * getSelectedTabConfig returns null.
     */
    public Integer selectedTabId;
    public double slasherPercentage;
    /**
     * Key used for both subscribe and unsubscribe on the EventHub, so the two calls must use the
     * same value.
     */
    public int shortlistCallbackKey;
    public EventHub lifecycleHost;

    public HotelDataRequester.Callback requestCallback;
    public final EventObserver<HotelShortlistInfo> shortlistListener;
    public final WidgetEventCallbacks widgetEventListener;

    public MultiTabHorizontalHotelsPresenter(MultiTabHorizontalHotelsWidgetConfig widgetConfig) {
        this.analytics = new HomePageAnalytics();
        this.shortlistCallbackKey = 1;
        // widgetId stays -1 and title and widgetType stay empty until bindConfig runs after a
        // successful load.
        this.widgetId = (-1);
        this.title = "";
        this.widgetType = "";
        this.widgetConfig = widgetConfig;
        // Null shortlist events are ignored. Others are applied off the calling thread through
        // BackgroundExecutor.
        this.shortlistListener = new EventObserver<HotelShortlistInfo>() {
            @Override
            public void onEvent(HotelShortlistInfo value) {
                if (value != null) {
                    MultiTabHorizontalHotelsPresenter presenter = MultiTabHorizontalHotelsPresenter.this;
                    BackgroundExecutor.getInstance().execute(() -> presenter.applyShortlistInfo(value));
                }
            }
        };
        // Receives replies for the selected tab. The error path prefers cached data over removal,
        // and the success path stores and filters the new hotel list.
        this.requestCallback = new HotelDataRequester.Callback() {
            @Override
            public void onError(ServerErrorModel errorModel) {
                // Clears the in-flight flag first, so a later attachWidget for this tab can
                // request again whatever branch follows.
                MultiTabHorizontalHotelsPresenter.this.getTabLoadedMap().put(BooleanUtils.orDefaultInt(MultiTabHorizontalHotelsPresenter.this.getSelectedTabId()), false);
                MultiTabHorizontalHotelsPresenter.this.dataTracker.trackDataLoad(MultiTabHorizontalHotelsPresenter.this.widgetConfig);
                // A null error code becomes the orDefaultInt default before it is sent in the
                // tracking events below.
                int code = BooleanUtils.orDefaultInt(errorModel.code);
                HorizontalHotelsWidgetConfig selectedTab = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                String url = null;
                // A tab that still has cached hotels keeps showing them
                if ((selectedTab != null ? selectedTab.getHotelDataResponse() : null) != null) {
                    HorizontalHotelsWidgetConfig cachedTab = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                    HomeHotelResponseV2 cachedResponse;
                    List<Hotel> cachedHotels;
                    if (cachedTab != null && (cachedResponse = cachedTab.getHotelDataResponse()) != null) {
                        cachedHotels = cachedResponse.hotels;
                    } else {
                        cachedHotels = null;
                    }
                    // For example, a tab that already holds 5 hotels from an earlier reply logs
                    // "cached_data_shown" with its data URL, is set to state 3 and returns. No
                    // config push or "removed" event follows.
                    if (!AppUtils.isNullOrEmpty(cachedHotels)) {
                        HorizontalHotelsWidgetConfig selectedTab3 = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                        MultiTabHorizontalHotelsPresenter.this.dataTracker.trackDataEvent(MultiTabHorizontalHotelsPresenter.this.widgetConfig, "cached_data_shown", code, selectedTab3 != null ? selectedTab3.getDataUrl() : url);
                        HorizontalHotelsWidgetConfig selectedTab4 = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                        if (selectedTab4 == null) {
                            return;
                        }
                        selectedTab4.setDataState(3);
                        return;
                    }
                }
                // Reached when there is no cached response or its hotel list is null or empty. The
                // tab goes to state 4, a config copy is pushed so the host re-renders, and a
                // "removed" event is logged.
                HorizontalHotelsWidgetConfig selectedTab2 = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                if (selectedTab2 != null) {
                    selectedTab2.setDataState(4);
                }
                TaskManager backgroundService = BackgroundExecutor.getInstance();
                MultiTabHorizontalHotelsPresenter presenter = MultiTabHorizontalHotelsPresenter.this;
                backgroundService.execute(() -> presenter.pushConfigUpdate());
                HorizontalHotelsWidgetConfig analyticsTab = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                MultiTabHorizontalHotelsPresenter.this.analytics.trackWidgetClickNoExtras(BooleanUtils.orDefaultInt(analyticsTab != null ? Integer.valueOf(analyticsTab.getTabId()) : null), MultiTabHorizontalHotelsPresenter.this.widgetConfig.getType());
                HorizontalHotelsWidgetConfig removedTab = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                MultiTabHorizontalHotelsPresenter.this.dataTracker.trackDataEvent(MultiTabHorizontalHotelsPresenter.this.widgetConfig, "removed", code, removedTab != null ? removedTab.getDataUrl() : url);
            }

            @Override
            public void onSuccess(HomeHotelResponseV2 homeHotelResponse) {
                // The tag must equal the selected tab id as a string, the same value attachWidget
                // passes to requestData. If tab 7's reply arrives after tab 9 was selected, "7"
                // differs from "9" and the reply is dropped without touching the flag.
                if (Intrinsics.areEqual(homeHotelResponse != null ? homeHotelResponse.tag : null, String.valueOf(MultiTabHorizontalHotelsPresenter.this.getSelectedTabId()))) {
                    MultiTabHorizontalHotelsPresenter.this.getTabLoadedMap().put(BooleanUtils.orDefaultInt(MultiTabHorizontalHotelsPresenter.this.getSelectedTabId()), false);
                    List<Hotel> list = homeHotelResponse.hotels;
                    // A non-empty list skips this branch. A null list skips it too, and also skips
                    // the block below, so only the flag reset happens.
                    if (BooleanUtils.isTrue(list != null ? Boolean.valueOf(list.isEmpty()) : null)) {
                        MultiTabHorizontalHotelsPresenter.this.widgetConfig.setDataState(3);
                        HorizontalHotelsWidgetConfig selectedTab = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                        if (selectedTab != null) {
                            MultiTabHorizontalHotelsPresenter presenter = MultiTabHorizontalHotelsPresenter.this;
                            selectedTab.setDataState(4);
                            BackgroundExecutor.getInstance().execute(() -> presenter.pushConfigUpdate());
                            return;
                        }
                        return;
                    }
                    List<Hotel> list2 = homeHotelResponse.hotels;
                    if (list2 != null) {
                        MultiTabHorizontalHotelsPresenter presenter2 = MultiTabHorizontalHotelsPresenter.this;
                        // Hotel count is taken before sold-out filtering, so it can exceed the
                        // number shown.
                        presenter2.dataTracker.trackHotelCount(presenter2.widgetConfig, list2.size());
                        presenter2.widgetConfig.setDataState(3);
                        HorizontalHotelsWidgetConfig selectedTab2 = presenter2.getSelectedTabConfig();
                        if (selectedTab2 != null) {
                            selectedTab2.setHotelDataResponse(homeHotelResponse);
                            // Sold-out hotels are hidden except on the saved hotel city selection screen
                            if (!Intrinsics.areEqual(presenter2.analytics.getScreenNameValue(), "Saved Hotel City Selection")) {
                                HomeHotelResponseV2 hotelDataResponse = selectedTab2.getHotelDataResponse();
                                if (hotelDataResponse != null) {
                                    // Stays null only when the stored response has no hotel list.
                                    // Otherwise it collects the hotels that are not sold out, for
                                    // example 4 of 6 when 2 are sold out.
                                    ArrayList<Hotel> availableHotels = null;
                                    HomeHotelResponseV2 hotelDataResponse2 = selectedTab2.getHotelDataResponse();
                                    if (hotelDataResponse2 != null) {
                                        List<Hotel> responseHotels = hotelDataResponse2.hotels;
                                        if (responseHotels != null) {
                                            availableHotels = new ArrayList<>();
                                            for (Hotel hotel : responseHotels) {
                                                if (!hotel.isSoldOut()) {
                                                    availableHotels.add(hotel);
                                                }
                                            }
                                        }
                                    }
                                    hotelDataResponse.setHotels(availableHotels);
                                }
                            }
                            selectedTab2.setScreenName(presenter2.analytics.getScreenNameValue());
                            selectedTab2.setDataState(3);
                            // Stamps the tab with the time of this successful load.
                            selectedTab2.setLastDataUpdateTimeMillis(System.currentTimeMillis());
                            // Must run after filtering so that hotels and the id, rating, city and
                            // price strings describe the filtered list. It must also run before
                            // trackHotelsShown below, which reads hotelIdList.
                            presenter2.bindConfig(presenter2.widgetConfig, selectedTab2);
                        }
                        presenter2.dataTracker.markVisible(presenter2.widgetConfig, 1);
                        presenter2.dataTracker.trackDataLoad(presenter2.widgetConfig);
                        presenter2.dataTracker.trackHotelsShown(presenter2.hotelIdList, presenter2.widgetConfig);
                        // Publishes the updated config on the background executor rather than on
                        // the callback's thread.
                        presenter2.postPublishCopy();
                    }
                }
            }
        };
        this.widgetEventListener = new WidgetEventCallbacks() {
            @Override
            public void onRefresh() {
                // Only records a pending refresh when one was requested and none is already
                // pending; it starts no load itself.
                if (MultiTabHorizontalHotelsPresenter.this.refreshRequested && !MultiTabHorizontalHotelsPresenter.this.pendingRefresh) {
                    MultiTabHorizontalHotelsPresenter.this.pendingRefresh = true;
                }
            }

            @Override
            public void onRetry() {
            }

            @Override
            public void onPageChanged(int position) {
            }

            @Override
            public void onItemSelected(int position) {
            }

            @Override
            public void onItemClicked(int position, String clickType, int sectionPos) {
            }

            @Override
            public void onScrolled(int dx, int dy) {
            }

            @Override
            public void onWidgetImpression(int tabIndex) {
                if (!MultiTabHorizontalHotelsPresenter.this.trackingInProgress) {
                    MultiTabHorizontalHotelsPresenter.this.trackingInProgress = true;
                    HomePageAnalytics analytics = MultiTabHorizontalHotelsPresenter.this.analytics;
                    int widgetId = MultiTabHorizontalHotelsPresenter.this.widgetId;
                    String hotelIdList = MultiTabHorizontalHotelsPresenter.this.hotelIdList;
                    String widgetType = MultiTabHorizontalHotelsPresenter.this.widgetType;
                    String title = MultiTabHorizontalHotelsPresenter.this.title;
                    List<? extends Hotel> hotels = MultiTabHorizontalHotelsPresenter.this.hotels;
                    // A null hotels field is reported as a count through orDefaultInt, alongside
                    // the summary strings from the last bindConfig.
                    analytics.trackProductWidgetClick(tabIndex, widgetId, hotelIdList, widgetType, title, BooleanUtils.orDefaultInt(hotels != null ? Integer.valueOf(hotels.size()) : null), MultiTabHorizontalHotelsPresenter.this.cityList, MultiTabHorizontalHotelsPresenter.this.ratingList, MultiTabHorizontalHotelsPresenter.this.priceList, MultiTabHorizontalHotelsPresenter.this.slasherPriceList);
                }
            }

            @Override
            public void onHotelClicked(int position, String sectionType, String sectionTitle, int rank, List<? extends Hotel> hotels) {
                // Ignores clicks whose position is outside the list passed in, so a stale position
                // cannot index past the end.
                if (!AppUtils.isNullOrEmpty(hotels) && AppUtils.hasIndex(hotels, position)) {
                    Hotel hotel = hotels.get(position);
                    int hotelId = hotel.id;
                    // The price uses the global RoomsConfig and the slasher percentage stored by
                    // the last bindConfig.
                    PriceInfo cachedPriceInfo = hotel.getCachedPriceInfo(RoomsConfig.get(), MultiTabHorizontalHotelsPresenter.this.slasherPercentage);
                    HomePageAnalytics analytics = MultiTabHorizontalHotelsPresenter.this.analytics;
                    analytics.trackProductClickWithPrice(hotelId, hotel, position, MultiTabHorizontalHotelsPresenter.this.widgetId, sectionType, MultiTabHorizontalHotelsPresenter.this.title, cachedPriceInfo, false);
                    MultiTabHorizontalHotelsPresenter.this.analytics.trackExtraCostWidgetClicked(new ExtraCostInfo(hotelId, hotel, position, MultiTabHorizontalHotelsPresenter.this.widgetId, sectionType, MultiTabHorizontalHotelsPresenter.this.title, hotels.size(), rank, hotel.priceInfo.getReducedPrice()), false);
                }
            }

            @Override
            public void onSeeAllClicked() {
                ClickToActionModel seeAllCTA2;
                HorizontalHotelsWidgetConfig selectedTabConfig = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                String str = null;
                // The action URL is null when no tab is selected or the tab has no see-all action.
                // Both GA events below get the same URL and the tab's GA identifier.
                String actionUrl = (selectedTabConfig == null || (seeAllCTA2 = selectedTabConfig.getSeeAllCTA()) == null) ? null : seeAllCTA2.getActionUrl();
                GaTracker gaTracker = MultiTabHorizontalHotelsPresenter.this.gaTracker;
                HorizontalHotelsWidgetConfig selectedTabConfig2 = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                gaTracker.trackSeeAllClick(selectedTabConfig2 != null ? selectedTabConfig2.getGaIdentifier() : null, actionUrl);
                GaTracker gaTracker2 = MultiTabHorizontalHotelsPresenter.this.gaTracker;
                HorizontalHotelsWidgetConfig selectedTabConfig3 = MultiTabHorizontalHotelsPresenter.this.getSelectedTabConfig();
                if (selectedTabConfig3 != null) {
                    str = selectedTabConfig3.getGaIdentifier();
                }
                gaTracker2.trackSeeAllView(str, actionUrl);
            }

            @Override
            public void onLoadRequested() {
                // Runs only on the first call. The load itself is left to the listener, and
                // nothing happens if no listener has been attached yet.
                if (!MultiTabHorizontalHotelsPresenter.this.dataRequested) {
                    MultiTabHorizontalHotelsPresenter.this.dataTracker.trackLoadRequested(MultiTabHorizontalHotelsPresenter.this.widgetConfig);
                    MultiTabHorizontalHotelsPresenter.this.dataRequested = true;
                    WidgetListener listener = MultiTabHorizontalHotelsPresenter.this.getListener();
                    if (listener != null) {
                        listener.onLoad(MultiTabHorizontalHotelsPresenter.this.widgetConfig);
                    }
                }
            }

            @Override
            public void onHotelViewed(int tabIndex, String sectionType, int position, int rank, List<? extends Hotel> hotels) {
                // Example: the first view of position 2 in tab 0 stores [2] and reports it; a
                // second view of 2 is skipped; a view of 3 appends to give [2, 3] and reports it.
                ArrayList<Integer> shownPositions = MultiTabHorizontalHotelsPresenter.this.shownHotelIdsByTab.get(tabIndex);
                // Each hotel position is tracked only once per tab
                if (!BooleanUtils.isTrue(shownPositions != null ? Boolean.valueOf(shownPositions.contains(Integer.valueOf(position))) : null) && AppUtils.hasIndex(hotels, position)) {
                    // The new single-item list is stored only when the tab has no entry yet;
                    // otherwise the position is appended to the existing list.
                    ArrayList<Integer> newPositions = new ArrayList<>();
                    newPositions.add(Integer.valueOf(position));
                    ArrayList<Integer> existingPositions = MultiTabHorizontalHotelsPresenter.this.shownHotelIdsByTab.get(tabIndex);
                    if (existingPositions != null) {
                        existingPositions.add(Integer.valueOf(position));
                    } else {
                        MultiTabHorizontalHotelsPresenter.this.shownHotelIdsByTab.put(Integer.valueOf(tabIndex), newPositions);
                    }
                    Hotel hotel = hotels.get(position);
                    PriceInfo cachedPriceInfo = hotel.getCachedPriceInfo(RoomsConfig.get(), MultiTabHorizontalHotelsPresenter.this.slasherPercentage);
                    HomePageAnalytics analytics = MultiTabHorizontalHotelsPresenter.this.analytics;
                    String hotelIdList = MultiTabHorizontalHotelsPresenter.this.hotelIdList;
                    int widgetId = MultiTabHorizontalHotelsPresenter.this.widgetId;
                    analytics.trackProductImpressionWithPriceInfo(hotelIdList, hotel, position, widgetId, sectionType, MultiTabHorizontalHotelsPresenter.this.title, cachedPriceInfo, false);
                    MultiTabHorizontalHotelsPresenter.this.analytics.trackViewHotelByIdClicked(hotel, position, MultiTabHorizontalHotelsPresenter.this.widgetId, hotels.size(), rank, sectionType, MultiTabHorizontalHotelsPresenter.this.title);
                }
            }
        };
    }

    @Override
    public MultiTabHorizontalHotelsWidgetConfig copyConfig(MultiTabHorizontalHotelsWidgetConfig currentConfig) {
        if (currentConfig != null) {
            MultiTabHorizontalHotelsWidgetConfig config = currentConfig.getCopy();
            config.setPlugin(new WidgetEventPlugin(this.widgetEventListener));
            config.setId(currentConfig.getId());
            config.setPrimaryKey(currentConfig.getPrimaryKey());
            config.setPosition(currentConfig.getPosition());
            return config;
        }
        return null;
    }

    @Override
    public void onConfigChanged(MultiTabHorizontalHotelsWidgetConfig config) {
    }

    /**
     * Does nothing until attachWidget has stored a listener.
     */
    public final void pushConfigUpdate() {
        MultiTabHorizontalHotelsWidgetConfig copy = copyConfig(this.widgetConfig);
        if (copy != null) {
            WidgetListener listener = this.listener;
            if (listener == null) {
                return;
            }
            listener.onConfigUpdated(copy);
        }
    }

    @Override
    public void attachWidget(OyoWidgetConfig abstractWidgetConfig, WidgetListener widgetListener) {
        // Uses the incoming tab's id. For any other config type it falls back to the selected tab
        // id, or the orDefaultInt default when none is selected.
        int tabKey = abstractWidgetConfig instanceof HorizontalHotelsWidgetConfig ? ((HorizontalHotelsWidgetConfig) abstractWidgetConfig).getTabId() : BooleanUtils.orDefaultInt(this.selectedTabId);
        // A tab with a request in flight is not requested again, and the stored listener is not
        // replaced on this path.
        if (Intrinsics.areEqual(this.tabLoadedMap.get(tabKey), (Object) true)) {
            return;
        }
        // The flag is set under the tab id of the incoming config; the previously selected tab's
        // flag is cleared, since its late reply is dropped.
        if (this.selectedTabId != null && this.selectedTabId.intValue() != tabKey) {
            this.tabLoadedMap.put(this.selectedTabId, false);
        }
        this.tabLoadedMap.put(tabKey, true);
        // Each accepted attach replaces the listener that later config updates go to.
        this.listener = widgetListener;
        // Only a HorizontalHotelsWidgetConfig triggers a request. Other config types still set the
        // flag and the listener above.
        HorizontalHotelsWidgetConfig currentConfig = abstractWidgetConfig instanceof HorizontalHotelsWidgetConfig ? (HorizontalHotelsWidgetConfig) abstractWidgetConfig : null;
        if (currentConfig != null) {
            // The outer widget is set to state 3 and the requested tab to state 2 before the
            // request is sent.
            this.widgetConfig.setDataState(3);
            this.selectedTabId = Integer.valueOf(currentConfig.getTabId());
            currentConfig.setDataState(2);
            this.dataTracker.trackDataRequest(currentConfig, currentConfig.getDataUrl(), this.hotelIdList);
            HotelDataRequester hotelDataRequester = this.requestManager;
            String dataUrl = currentConfig.getDataUrl();
            HotelDataRequester.Callback callback = this.requestCallback;
            Integer num = this.selectedTabId;
            // The tab id string is sent as the tag that onSuccess compares against the selected
            // tab.
            hotelDataRequester.requestData(dataUrl, callback, num != null ? num.toString() : null);
        }
    }

    /**
     * Scans the widget's tab list in order and returns the first tab whose id equals
     * selectedTabId. Returns null when there are no tabs data, no content list, no selection or no
     * match.
     */
    public final HorizontalHotelsWidgetConfig getSelectedTabConfig() {
        List<HorizontalHotelsWidgetConfig> contentList;
        TabsData tabsData = this.widgetConfig.getTabsData();
        if (tabsData == null || (contentList = tabsData.getContentList()) == null) {
            return null;
        }
        for (HorizontalHotelsWidgetConfig tab : contentList) {
            Integer currentTabId = this.selectedTabId;
            int tabId = tab.getTabId();
            if (currentTabId != null && currentTabId.intValue() == tabId) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Runs publishCopy on the background executor, with this presenter as the copy provider.
     */
    public final void postPublishCopy() {
        final MultiTabHorizontalHotelsPresenter presenter = this;
        BackgroundExecutor.getInstance().execute(() -> {
            presenter.publishCopy(presenter);
        });
    }

    /**
     * Asks the provider for a copy of the current widget config, sets an event plugin on it and
     * hands it to the listener. Does nothing when the copy is null or no listener is stored.
     */
    public final void publishCopy(WidgetPlugin<MultiTabHorizontalHotelsWidgetConfig> copyProvider) {
        OyoWidgetConfig config = copyProvider.copyConfig(this.widgetConfig);
        if (config != null) {
            config.setPlugin(new WidgetEventPlugin(this.widgetEventListener));
            WidgetListener listener = this.listener;
            if (listener != null) {
                listener.onConfigUpdated(config);
            }
        }
    }

    /**
     * Needs the selected tab to hold a response and the hotels field to have been set by
     * bindConfig; otherwise it returns without pushing. Every hotel in that list with a matching
     * id gets the new shortlist state, and then a config copy is sent.
     */
    public final void applyShortlistInfo(HotelShortlistInfo hotelShortlistInfo) {
        List<? extends Hotel> list;
        HorizontalHotelsWidgetConfig selectedTabConfig = getSelectedTabConfig();
        if ((selectedTabConfig != null ? selectedTabConfig.getHotelDataResponse() : null) == null || (list = this.hotels) == null) {
            return;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        for (Hotel hotel : list) {
            if (hotel.id == hotelShortlistInfo.hotelId) {
                hotel.setShortlistState(hotelShortlistInfo.state);
            }
        }
        MultiTabHorizontalHotelsWidgetConfig multiTabHorizontalHotelsWidgetConfig = copyConfig(this.widgetConfig);
        if (multiTabHorizontalHotelsWidgetConfig != null) {
            WidgetListener listener = this.listener;
            if (listener == null) {
                return;
            }
            listener.onConfigUpdated(multiTabHorizontalHotelsWidgetConfig);
        }
    }

    /**
     * Copies analytics context from the tab into fields. The widget type is the GA identifier, or
     * the tab type when that is null. The title comes from the multi-tab config, with null
     * becoming empty. The hotel fields are refreshed only when the tab has a response.
     */
    public final void bindConfig(MultiTabHorizontalHotelsWidgetConfig widgetConfig, HorizontalHotelsWidgetConfig horizontalHotelsWidgetConfig) {
        if (horizontalHotelsWidgetConfig != null) {
            String gaIdentifier = horizontalHotelsWidgetConfig.getGaIdentifier();
            List<Hotel> list = null;
            Unit unit;
            if (gaIdentifier != null) {
                this.widgetType = gaIdentifier;
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                this.widgetType = horizontalHotelsWidgetConfig.getType();
            }
            String title = widgetConfig.getTitle();
            if (title == null) {
                title = "";
            }
            this.title = title;
            this.widgetId = widgetConfig.getId();
            if (horizontalHotelsWidgetConfig.getHotelDataResponse() != null) {
                HomeHotelResponseV2 hotelDataResponse = horizontalHotelsWidgetConfig.getHotelDataResponse();
                this.slasherPercentage = BooleanUtils.orDefaultDouble(hotelDataResponse != null ? Double.valueOf(hotelDataResponse.slasherPercentage) : null);
                HomeHotelResponseV2 hotelDataResponse2 = horizontalHotelsWidgetConfig.getHotelDataResponse();
                if (hotelDataResponse2 != null) {
                    list = hotelDataResponse2.hotels;
                }
                this.hotels = list;
                // The id, rating and city strings are rebuilt from the same list stored in hotels,
                // so they always describe one hotel list.
                this.hotelIdList = HotelListFormatter.buildHotelIdList(list);
                this.ratingList = HotelListFormatter.buildRatingList(this.hotels);
                this.cityList = HotelListFormatter.buildCityList(this.hotels);
                // Price strings need a rooms config parsed from the tab's data URL. With an empty
                // URL they keep their earlier values, while the id, rating and city strings above
                // are still refreshed.
                if (!StringUtils.isEmpty(horizontalHotelsWidgetConfig.getDataUrl())) {
                    SearchParams searchParams = new SearchParams(Uri.parse(horizontalHotelsWidgetConfig.getDataUrl()));
                    HomeHotelResponseV2 hotelDataResponse3 = horizontalHotelsWidgetConfig.getHotelDataResponse();
                    if (hotelDataResponse3 != null) {
                        this.priceList = HotelListFormatter.buildPriceList(this.hotels, searchParams.getRoomsConfig(), hotelDataResponse3.slasherPercentage);
                        this.slasherPriceList = HotelListFormatter.buildSlasherPriceList(this.hotels, searchParams.getRoomsConfig(), hotelDataResponse3.slasherPercentage);
                    }
                }
            }
        }
    }

    @Override
    public HotelWidgetAnalyticsInfo getAnalyticsInfo() {
        // Returns no analytics info.
        return null;
    }

    @Override
    public void onWidgetUpdate(ListWidgetEvent widgetUpdate, boolean b, WidgetListener widgetListener) {
    }

    @Override
    public int getPluginId() {
        return 92;
    }

    @Override
    public void onDestroy() {
        // Unsubscribes with the same key and listener used in setLifecycleHost. Visibility
        // tracking stops even when no host was set.
        EventHub eventHub = this.lifecycleHost;
        if (eventHub != null) {
            eventHub.unsubscribe(this.shortlistCallbackKey, this.shortlistListener);
        }
        this.dataTracker.stopTracking(this.widgetConfig);
    }

    @Override
    public void setLifecycleHost(EventHub eventHub) {
        this.lifecycleHost = eventHub;
        this.shortlistCallbackKey = 1;
        if (eventHub != null) {
            eventHub.subscribe(1, this.shortlistListener);
        }
    }

    public final Map<Integer, Boolean> getTabLoadedMap() {
        return this.tabLoadedMap;
    }

    public final Integer getSelectedTabId() {
        return this.selectedTabId;
    }

    public final WidgetListener getListener() {
        return this.listener;
    }
}
