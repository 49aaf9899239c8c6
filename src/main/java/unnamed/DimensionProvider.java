package unnamed;

import java.util.Map;

/** A screen that gives its analytics data as an event's dimensions, by the screen (key) that asks. */
public interface DimensionProvider {
    Map<String, ?> getAnalyticsData(String screenName);

    default Map<String, ?> getDimensions(String key) {
        return getAnalyticsData(key);
    }
}
