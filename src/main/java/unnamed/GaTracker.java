package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/** The screen trackers' names for {@link AnalyticsTracker}'s dimensions. */
public class GaTracker {

    public static void putScreenId(GaDimensionMap dimensions, String screenId) {
        dimensions.putNonNull("screen_id", screenId);
    }

    public static void addCommonDimensions(GaDimensionMap dimensions) {
        AnalyticsTracker.addCommonDimensions(dimensions, true);
    }

    /** A widget's See All tapped, and the page that it opens shown: the widget's name and the page's link. */
    public void trackSeeAllClick(String widgetName, String actionUrl) {
        new BaseGaTracker().sendEvent("Home Page", "See All Clicked", widgetName, new GaDimensionMap().putNonNull("cd97", actionUrl));
    }

    public void trackSeeAllView(String widgetName, String actionUrl) {
        new BaseGaTracker().sendEvent("Home Page", "See All Viewed", widgetName, new GaDimensionMap().putNonNull("cd97", actionUrl));
    }

    /** The calendar pager's event: its name, and the count as the label. */
    public void track(GaDimensionMap dimensions, String event, int eventCount) {
        new BaseGaTracker().sendEvent("Date & Guest Selector", event, String.valueOf(eventCount), dimensions);
    }
}
