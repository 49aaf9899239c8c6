package unnamed;

import com.lormevan.lib.util.json.model.OyoJSONObject;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Base of a screen's analytics: the GA tracker its events go through, the screen's name and event
 * category, and the host's analytics data that becomes the events' dimensions.
 */
public abstract class BaseAnalyticsTracker {
    private final BaseGaTracker eventTracker = new BaseGaTracker();
    private AnalyticsDataProvider dataProvider;
    private List<String> analyticsKeys = Collections.emptyList();
    private boolean discoverOyoPopupShown;
    private String category;

    public BaseGaTracker getEventTracker() {
        return eventTracker;
    }

    public AnalyticsDataProvider getDataProvider() {
        return dataProvider;
    }

    /** A provider that also supplies analytics data becomes the data provider; any other clears it. */
    public void setProvider(Object provider) {
        dataProvider = provider instanceof AnalyticsDataProvider ? (AnalyticsDataProvider) provider : null;
    }

    public String getScreenName() {
        return getClass().getSimpleName();
    }

    public String getEventCategory() {
        return category != null ? category : getScreenName();
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /** The dimensions of an event: a copy of the given analytics data, empty without any. */
    public GaDimensionMap buildDimensionMap(Map<String, ?> analyticsData) {
        GaDimensionMap map = new GaDimensionMap();
        if (analyticsData != null) {
            map.putAll(analyticsData);
        }
        return map;
    }

    // The names the widget loggers (HotelV2AnalyticsLogger) call the members above by.

    public BaseGaTracker getGaTracker() {
        return eventTracker;
    }

    public String getGaCategory() {
        return getEventCategory();
    }

    /** The page that hosts the widgets, as its provider names it; else this tracker's category. */
    public String getSourcePage() {
        String sourcePage = dataProvider != null ? dataProvider.getSourcePage() : null;
        return sourcePage != null ? sourcePage : getEventCategory();
    }

    /** The widget types whose analytics info goes into every event; empty means all widgets. */
    public List<String> getAnalyticsKeys() {
        return analyticsKeys;
    }

    public void setAnalyticsKeys(List<String> analyticsKeys) {
        this.analyticsKeys = analyticsKeys != null ? analyticsKeys : Collections.emptyList();
    }

    public boolean isDiscoverOyoPopupShown() {
        return discoverOyoPopupShown;
    }

    public void setDiscoverOyoPopupShown(boolean discoverOyoPopupShown) {
        this.discoverOyoPopupShown = discoverOyoPopupShown;
    }

    /** The dimensions of an event: those of every widget's info given, later widgets winning. */
    public GaDimensionMap buildGaDimension(List<? extends HotelWidgetAnalyticsInfo> widgetInfo) {
        GaDimensionMap map = new GaDimensionMap();
        if (widgetInfo != null) {
            for (HotelWidgetAnalyticsInfo info : widgetInfo) {
                if (info != null) {
                    map.putAll(info.getGaDimensions());
                }
            }
        }
        return map;
    }

    private GaDimensionMap widgetDimensions() {
        return buildGaDimension(dataProvider != null ? dataProvider.getWidgetAnalyticsInfo(analyticsKeys) : null);
    }

    /** The widgets' dimensions as the parameters of a named (Firebase) event. */
    public WidgetParams createWidgetInfo() {
        WidgetParams params = new WidgetParams();
        params.putAll(widgetDimensions());
        return params;
    }

    public WidgetParams getWidgetParams() {
        return createWidgetInfo();
    }

    public WidgetParams getViewItemParams() {
        WidgetParams params = createWidgetInfo();
        params.addParam("source_page", getSourcePage());
        return params;
    }

    public JSONObject getJsonParams() {
        return new JSONObject(createWidgetInfo());
    }

    public void sendEvent(String category, String action, String label, Map<String, ?> dimensions) {
        eventTracker.sendEvent(category, action, label, dimensions);
    }

    public void measureImpression(String screenName, GaProduct product, Map<String, ?> dimensions, String listName,
                                  GaEventInfo eventInfo) {
        eventTracker.measureImpression(screenName, product, dimensions, listName, eventInfo);
    }

    public void sendFirebaseEventsToAnalytics(String eventName, String params) {
        eventTracker.sendFirebaseEventsToAnalytics(eventName, Collections.singletonMap("params", params));
    }

    /** A click on the widget with the id given, with the event's dimensions. */
    public void trackDimensionEvent(int widgetId, GaDimensionMap dimensions) {
        eventTracker.sendEvent(getSourcePage(), "Widget Clicked", String.valueOf(widgetId), dimensions);
    }

    public void dispatchAnalyticsEvent(int widgetId, GaDimensionMap dimensions) {
        trackDimensionEvent(widgetId, dimensions);
    }

    /** The widget with the id given was shown. */
    public void sendWidgetAnalyticsEvent(int widgetId, GaDimensionMap dimensions) {
        eventTracker.sendEvent(getSourcePage(), "Widget Viewed", String.valueOf(widgetId), dimensions);
    }

    /** A CTA of a widget was tapped: the CTA's title is the label, the parent's category and index dimensions. */
    public void logCtaClicked(String category, CTA cta, String eventAction, String parentCategory, Integer index,
                              GaDimensionMap parentCustomDimension) {
        GaDimensionMap dimensions = parentCustomDimension != null ? parentCustomDimension : new GaDimensionMap();
        dimensions.putNonNull("cd190", parentCategory);
        dimensions.putNonNull("cd173", index);
        eventTracker.sendEvent(category != null ? category : getSourcePage(),
                eventAction != null ? eventAction : "CTA Clicked", cta != null ? cta.getTitle() : null, dimensions);
    }

    public void onWidgetExpanded(int widgetType) {
    }

    public void onWidgetCollapsed(int widgetType) {
    }

    // The names the offers widget's logger calls the members above by.

    public BaseGaTracker getTracker() {
        return eventTracker;
    }

    public GaDimensionMap buildCustomDimensions(Map<String, ?> analyticsData) {
        return buildDimensionMap(analyticsData);
    }

    public String getAnalyticsKey() {
        return getScreenName();
    }

    /** The hotel page that the provider is, or null when the provider is another screen or none. */
    public HotelProvider getEnvironmentInfoProvider() {
        return dataProvider instanceof HotelProvider ? (HotelProvider) dataProvider : null;
    }

    public void setEnvironmentInfoProvider(HotelProvider provider) {
        dataProvider = provider;
    }

    public void initEnvironmentInfoProvider(HotelProvider provider) {
        setEnvironmentInfoProvider(provider);
    }

    // The names the booking trackers (BookingAnalyticsTracker, its booking button) call the members above by.

    public GaDimensionMap createGaDimensions(Map<String, ?> analyticsData) {
        return buildDimensionMap(analyticsData);
    }

    public String getDimensionKey() {
        return getScreenName();
    }

    public void setWidgetEnvironmentInfoProvider(Object provider) {
        setProvider(provider);
    }

    public void sendEvent(String category, String action, String label) {
        sendEvent(category, action, label, null);
    }

    public EventProperties createEventProperties() {
        return new EventProperties();
    }

    public EventBundle createEventBundle() {
        return new EventBundle();
    }

    public OyoJSONObject createJsonParams() {
        return new OyoJSONObject();
    }

    /** Whether the hotel was opened from the home screen. */
    public boolean isHomeFlow() {
        return "Home".equalsIgnoreCase(getSourcePage());
    }

    public void onBookingInitiated() {
        eventTracker.sendEvent(getEventCategory(), "Booking Session Started");
    }

    public void clearBookingSession() {
        eventTracker.sendEvent(getEventCategory(), "Booking Session Cleared");
    }

    public void trackWidgetViewed(int widgetId, String widgetName, String widgetType) {
        eventTracker.sendEvent(getEventCategory(), "Widget Viewed", widgetName + " " + widgetId + " " + widgetType);
    }
}
