/*
 * Drives a nearby-places widget. When a view attaches and the config's data state is not 3, it
 * sets state 2, reads a hotel id from the footer CTA's action URL and asks a lazily built
 * HotelApiInteractor for places, which answer through the FetchListener callbacks. On success it
 * turns the first hotel's points of interest into per-category display items on a background
 * executor, stores them in the config, sets state 3 and sends a converted copy to the view. A
 * failure sets state 4 and hands the live config to the view, unless places from an earlier load
 * exist. Visibility changes feed a widget-viewed analytics event that is sent at most once.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.net.Uri;

import com.google.android.gms.common.util.CollectionUtils;
import com.my6.android.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.HotelNearbyWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.HotelNearbyWidgetData;
import com.lormevan.consumer.hotel_v2.model.NearbyFooterCta;
import com.lormevan.consumer.hotel_v2.model.PlaceItemData;
import com.lormevan.consumer.hotel_v2.model.PlacesOfInterestData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotelmap.model.PlaceOfInterest;
import com.lormevan.consumer.hotelmap.model.PlaceOfInterestItem;
import com.lormevan.consumer.hotelmap.model.PlacesOfInterest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class HotelNearbyWidgetPresenter extends BaseWidgetPlugin implements WidgetPlugin<HotelNearbyWidgetConfig>, WidgetLifecycle, WidgetCallbacks<HotelNearbyWidgetConfig>, WidgetDataLoader, HotelApiInteractor.FetchListener {

    /**
     * Builds the fetcher through FetcherProvider.INSTANCE on the first getFetcher call and reuses
     * it afterwards.
     */
    public final Lazy placesFetcher;
    /**
     * Holds the analytics logger: setMapProvider feeds it environment info, and the plugin
     * listener sends the widget-viewed event through it.
     */
    public HotelV2AnalyticsLogger mapProvider;
    /**
     * Last listener handed to onAttachView; every result path reports to it and does nothing while
     * it is null.
     */
    public WidgetListener view;
    public HotelNearbyWidgetConfig widgetConfig;
    /**
     * Set to true by the first visible notification and never reset, so later plugin events are
     * allowed to log a view.
     */
    public boolean hasPendingResponse;
    /**
     * Guards the widget-viewed event so it is sent at most once per presenter, however many plugin
     * events arrive.
     */
    public boolean isDataRequested;
    /**
     * Wrapped in a PluginAdapter on every config copy, so each copy handed to the view carries a
     * hook back to this presenter.
     */
    public final PluginListener pluginListener;
    /**
     * True from the start of a fetch until either FetchListener callback; while it is set, further
     * attaches only swap the view instead of starting a second request.
     */
    public boolean isFetchInProgress;

    public HotelNearbyWidgetPresenter(HotelNearbyWidgetConfig config) {
        this.widgetConfig = config;
        this.placesFetcher = LazyKt.lazy(FetcherProvider.INSTANCE);
        this.pluginListener = new PluginListener() {
            @Override
            public void onPluginEvent() {
                HotelNearbyWidgetPresenter hotelNearbyWidgetPresenter = HotelNearbyWidgetPresenter.this;
                // Both checks are needed: hasPendingResponse becomes true only after the widget
                // has been visible, and isDataRequested is set before logging so repeat events
                // skip the event.
                if (!isDataRequestedOf(hotelNearbyWidgetPresenter) && hasPendingResponseOf(hotelNearbyWidgetPresenter)) {
                    setDataRequestedOf(hotelNearbyWidgetPresenter, true);
                    BaseAnalyticsTracker tracker = HotelNearbyWidgetPresenter.getMapProvider(HotelNearbyWidgetPresenter.this);
                    if (tracker != null) {
                        OyoWidgetConfig idConfig = HotelNearbyWidgetPresenter.this.getWidgetConfig();
                        // Without a config the event is still sent, with id -1 and a null title
                        // and type.
                        int id = idConfig != null ? idConfig.getId() : -1;
                        HotelNearbyWidgetConfig titleConfig = HotelNearbyWidgetPresenter.this.getWidgetConfig();
                        String title = titleConfig != null ? titleConfig.getTitle() : null;
                        HotelNearbyWidgetConfig typeConfig = HotelNearbyWidgetPresenter.this.getWidgetConfig();
                        tracker.trackWidgetViewed(id, title, typeConfig != null ? typeConfig.getType() : null);
                    }
                }
            }
        };
        this.mapProvider = new HotelV2AnalyticsLogger();
    }

    public final HotelNearbyWidgetConfig getWidgetConfig() {
        return this.widgetConfig;
    }

    @Override
    public void setMapProvider(HotelProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        HotelV2AnalyticsLogger logger = this.mapProvider;
        if (logger != null) {
            logger.applyEnvironmentInfo(provider);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible, WidgetListener listener) {
        // Only a change to visible has an effect; becoming hidden leaves both flags untouched, so
        // a view that was logged stays logged.
        if (visible) {
            hasPendingResponse = visible;
            pluginListener.onPluginEvent();
        }
    }

    @Override
    public void onAttachView(boolean attached, WidgetListener listener) {
        // The view is stored before the in-progress check, so a fetch already under way reports to
        // the newest listener.
        this.view = listener;
        if (isFetchInProgress) {
            return;
        }
        // State 3 is set only after places load, so a completed widget is not fetched again; a
        // missing config or a null state also counts as needing a fetch.
        if (shouldFetchData()) {
            isFetchInProgress = true;
            HotelNearbyWidgetConfig loadingConfig = this.widgetConfig;
            if (loadingConfig != null) {
                loadingConfig.setDataState(2);
            }
            HotelNearbyWidgetConfig config = this.widgetConfig;
            if (config != null) {
                HotelNearbyWidgetData data = config.getData();
                if (data != null) {
                    NearbyFooterCta footerCtaData = data.getFooterCtaData();
                    if (footerCtaData != null) {
                        CTA cta = footerCtaData.getCta();
                        if (cta != null) {
                            CTAData ctaData = cta.getCtaData();
                            if (ctaData != null) {
                                String actionUrl = ctaData.getActionUrl();
                                if (actionUrl != null) {
                                    // A blank action URL ends the chain here, and no request is
                                    // made.
                                    String url = TextUtil.emptyToNull(actionUrl);
                                    if (url != null) {
                                        // The hotel id is parsed from the CTA deep link, while the
                                        // request URL, which may be null, is passed through
                                        // unchanged.
                                        int hotelId = DeepLinkHandler.extractHotelId(Uri.parse(url));
                                        HotelApiInteractor fetcher = getFetcher();
                                        CTARequest request = ctaData.getRequest();
                                        fetcher.fetchPlaces(hotelId, this, request != null ? request.getUrl() : null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final boolean shouldFetchData() {
        HotelNearbyWidgetConfig widgetConfig2 = getWidgetConfig();
        Integer num = widgetConfig2 != null ? widgetConfig2.getDataState() : null;
        // Example: a null state or state 2 gives true, and state 3 gives false.
        return num == null || num.intValue() != 3;
    }

    public final HotelApiInteractor getFetcher() {
        return (HotelApiInteractor) this.placesFetcher.getValue();
    }

    @Override
    public void onFetchSucceeded(HotelListResponse response) {
        isFetchInProgress = false;
        // A null response, or one with no hotels, stops here: the flag is cleared, but the config
        // state and the view are left as they were.
        if (response != null && !AppUtils.isNullOrEmpty(response.hotels)) {
            // List building and publishing run on the shared background executor rather than
            // inside the callback.
            BackgroundExecutor.getInstance().execute(() -> handleFetchSuccess(this, response));
        }
    }

    public static final void handleFetchSuccess(HotelNearbyWidgetPresenter presenter, HotelListResponse response) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // A null list means no usable places: the old list is kept, yet the state still becomes 3
        // and a copy is published.
        List<PlacesOfInterestData> poiList = presenter.buildPoiDataList(response);
        if (poiList != null) {
            HotelNearbyWidgetConfig config = presenter.widgetConfig;
            HotelNearbyWidgetData data = config != null ? config.getData() : null;
            if (data != null) {
                data.setPoiList(poiList);
            }
        }
        HotelNearbyWidgetConfig loadedConfig = presenter.widgetConfig;
        if (loadedConfig != null) {
            loadedConfig.setDataState(3);
        }
        presenter.publishCopy();
    }

    @Override
    public void onFetchFailed(int statusCode, ServerErrorModel serverErrorModel) {
        isFetchInProgress = false;
        HotelNearbyWidgetConfig config = this.widgetConfig;
        List<PlacesOfInterestData> poiList = null;
        // If places from an earlier load are still present, the failure is absorbed: the state is
        // set back to 3 and the view is not told.
        if ((config != null ? config.getData() : null) != null) {
            HotelNearbyWidgetConfig currentConfig = this.widgetConfig;
            if (currentConfig != null) {
                HotelNearbyWidgetData data = currentConfig.getData();
                if (data != null) {
                    poiList = data.getPoiList();
                }
            }
            if (!AppUtils.isNullOrEmpty(poiList)) {
                HotelNearbyWidgetConfig loadedConfig = this.widgetConfig;
                if (loadedConfig == null) {
                    return;
                }
                loadedConfig.setDataState(3);
                return;
            }
        }
        HotelNearbyWidgetConfig failedConfig = this.widgetConfig;
        if (failedConfig != null) {
            // State 4 marks a failed load with nothing to show; the live config then goes to the
            // view through onWidgetDataReady on the background executor.
            failedConfig.setDataState(4);
        }
        BackgroundExecutor.getInstance().execute(() -> handleFetchFailure(this));
    }

    public static final void handleFetchFailure(HotelNearbyWidgetPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.notifyDataReady();
    }

    /**
     * Returns null when the first hotel has no points of interest; otherwise it returns one entry
     * per category that has items, in source order.
     */
    public final List<PlacesOfInterestData> buildPoiDataList(HotelListResponse response) {
        PlacesOfInterest placesOfInterest = extractPlacesOfInterest(response);
        if (placesOfInterest == null || AppUtils.isNullOrEmpty(placesOfInterest.data)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        ListIterator<PlaceOfInterest> listIterator = placesOfInterest.data.listIterator();
        while (listIterator.hasNext()) {
            PlaceOfInterest placeOfInterest = listIterator.next();
            Intrinsics.checkNotNullExpressionValue(placeOfInterest, "next(...)");
            // Categories without items are dropped from the source list as well
            if (AppUtils.isNullOrEmpty(placeOfInterest.items)) {
                // Removing through the iterator rather than the list keeps the traversal valid.
                listIterator.remove();
            } else {
                PlacesOfInterestData placesOfInterestData = new PlacesOfInterestData(null, null, 3, null);
                placesOfInterestData.setName(placeOfInterest.displayName);
                ArrayList arrayList2 = new ArrayList();
                Iterator<PlaceOfInterestItem> it = placeOfInterest.items.iterator();
                while (it.hasNext()) {
                    PlaceOfInterestItem next = it.next();
                    PlaceItemData placeItemData = new PlaceItemData(null, null, null, null, 15, null);
                    placeItemData.setText(next.name);
                    placeItemData.setIcon(ResourceUtils.getIconString(R.string.icon_star));
                    // The icon code comes from the item's location type and subcategories, while
                    // the star icon string is set on every item.
                    placeItemData.setIc(IconCodes.resolveIcon(next.getLocationType(next.locationType), next.subCategories));
                    // Distance is shown only when positive, and Locale.ENGLISH keeps the decimal
                    // mark a dot: 2.46 becomes "2.5 Km", while 0 leaves the field at its default.
                    if (next.distance > 0.0d) {
                        StringCompanionObject bVar = StringCompanionObject.INSTANCE;
                        String format = String.format(Locale.ENGLISH, "%.1f Km", Arrays.copyOf(new Object[]{Double.valueOf(next.distance)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        placeItemData.setDistance(format);
                    }
                    arrayList2.add(placeItemData);
                }
                placesOfInterestData.setItem(arrayList2);
                arrayList.add(placesOfInterestData);
            }
        }
        return arrayList;
    }

    public final PlacesOfInterest extractPlacesOfInterest(HotelListResponse response) {
        List<Hotel> hotels = response != null ? response.hotels : null;
        // Only the first hotel is read; an empty or absent hotel list yields null.
        if (hotels == null || !AppUtils.isValidIndex(hotels, 0)) {
            return null;
        }
        Hotel hotel = (Hotel) ListUtils.getOrNull(hotels, 0);
        List<PlaceOfInterestItem> list = hotel != null ? hotel.pointsOfInterest : null;
        // A first hotel with null or empty points of interest also yields null, which
        // buildPoiDataList treats as nothing to show.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return new PlacesOfInterest(hotels.get(0).pointsOfInterest);
    }

    @Override
    public int getLayoutId() {
        return 22;
    }

    @Override
    public HotelNearbyWidgetConfig copyConfig(HotelNearbyWidgetConfig hotelNearbyWidgetConfig) {
        // A JSON conversion builds the returned config from the given one, and the plugin hook is
        // attached to the result afterwards.
        HotelNearbyWidgetConfig copy = (HotelNearbyWidgetConfig) JsonUtils.convertObject(hotelNearbyWidgetConfig, HotelNearbyWidgetConfig.class);
        copy.setPlugin(new PluginAdapter(this.pluginListener));
        Intrinsics.checkNotNullExpressionValue(copy, "apply(...)");
        return copy;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void attachLifecycle(LifecycleProvider lifecycleProvider) {
    }

    @Override
    public void onDestroy() {
    }

    public final void notifyDataReady() {
        WidgetListener view2 = this.view;
        if (view2 != null) {
            // Hands over the live config itself, whereas publishConfigCopy sends the result of
            // copyConfig.
            view2.onWidgetDataReady(widgetConfig);
        }
    }

    public final void publishCopy() {
        publishConfigCopy(this);
    }

    /**
     * Any WidgetPlugin can supply the conversion; publishCopy passes this presenter, so the
     * copyConfig above is used.
     */
    public final void publishConfigCopy(WidgetPlugin<HotelNearbyWidgetConfig> copyProvider) {
        Intrinsics.checkNotNullParameter(copyProvider, "copyProvider");
        OyoWidgetConfig config = copyProvider.copyConfig(widgetConfig);
        config.setPlugin(new PluginAdapter(pluginListener));
        WidgetListener view2 = this.view;
        if (view2 != null) {
            view2.onWidgetConfigUpdated(config);
        }
    }

    @Override
    public void onConfigUpdated(HotelNearbyWidgetConfig hotelNearbyWidgetConfig) {
        WidgetListener view2 = this.view;
        if (view2 != null) {
            view2.onWidgetConfigUpdated(hotelNearbyWidgetConfig);
        }
    }

    /**
     * These static accessors let the anonymous plugin listener read and set the presenter's
     * fields.
     */
    public static final HotelV2AnalyticsLogger getMapProvider(HotelNearbyWidgetPresenter presenter) {
        return presenter.mapProvider;
    }

    public static final boolean isDataRequestedOf(HotelNearbyWidgetPresenter presenter) {
        return presenter.isDataRequested;
    }

    public static final boolean hasPendingResponseOf(HotelNearbyWidgetPresenter presenter) {
        return presenter.hasPendingResponse;
    }

    public static final void setDataRequestedOf(HotelNearbyWidgetPresenter presenter, boolean isDataRequested) {
        presenter.isDataRequested = isDataRequested;
    }
}
