package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import java.util.Map;

/**
 * Base of a screen's analytics: the GA tracker its events go through, the screen's name and event
 * category, and the host's analytics data that becomes the events' dimensions.
 */
public abstract class BaseAnalyticsTracker {
    private final BaseGaTracker eventTracker = new BaseGaTracker();
    private AnalyticsDataProvider dataProvider;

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
        return getScreenName();
    }

    /** The dimensions of an event: a copy of the given analytics data, empty without any. */
    public GaDimensionMap buildDimensionMap(Map<String, ?> analyticsData) {
        GaDimensionMap map = new GaDimensionMap();
        if (analyticsData != null) {
            map.putAll(analyticsData);
        }
        return map;
    }
}
