package unnamed;

/** The city list page's analytics (category "Search Page 1"). */
public class CitySearchAnalytics {
    private static final String CATEGORY = "Search Page 1";

    public void trackCitySelected(String cityName, String action) {
        AnalyticsEvents.getTracker().sendEvent(CATEGORY, action, cityName);
    }

    public void trackAllCitiesSelection(String cityName, String action, boolean isPopular) {
        AnalyticsEvents.getTracker().sendEvent(CATEGORY, action, cityName + (isPopular ? " (popular)" : ""));
    }

    public void trackWidgetClicked(String widgetName) {
        AnalyticsEvents.getTracker().sendEvent(CATEGORY, "Widget Clicked", widgetName);
    }

    public void trackRecentSearchState(String state, boolean isSaved) {
        AnalyticsEvents.getTracker().sendEvent(CATEGORY, state, isSaved ? "Widget list kept" : "Widget list not kept");
    }
}
