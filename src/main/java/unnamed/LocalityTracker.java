package unnamed;

/** The localities page's analytics (category "Search Page 2"). */
public class LocalityTracker {
    private static final String CATEGORY = "Search Page 2";

    public void trackCityClick(String cityName, String cityId) {
        AnalyticsEvents.getTracker().sendEvent(CATEGORY, "City Clicked", cityName + " (" + cityId + ")");
    }

    public void trackSearchQuery(String cityName, String cityId, String query) {
        AnalyticsEvents.getTracker().sendEvent(CATEGORY, "Search Query", cityName + " (" + cityId + "): " + query);
    }

    public void trackItemClick(String type, String item, String cityName, String cityId) {
        AnalyticsEvents.getTracker().sendEvent(CATEGORY, type + " Clicked", item + " - " + cityName + " (" + cityId + ")");
    }

    public void trackRecentSearchStatus(String status, String cityName, String cityId, String source) {
        AnalyticsEvents.getTracker().sendEvent(CATEGORY, status, cityName + " (" + cityId + ") - " + source);
    }
}
