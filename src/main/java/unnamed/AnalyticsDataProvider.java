package unnamed;

import java.util.Map;

/**
 * A screen's host that supplies the analytics data (GA dimensions) of the screen named.
 */
public interface AnalyticsDataProvider {
    Map<String, ?> getAnalyticsData(String screenName);
}
