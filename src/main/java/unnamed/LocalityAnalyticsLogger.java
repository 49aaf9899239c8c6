package unnamed;

/** LocalityTracker under the names that LandingLocalityPresenterV2 gives its events, and the widgets seen. */
public class LocalityAnalyticsLogger extends LocalityTracker {

    public void logDestinationClick(String cityName, String cityId, String destinationText) {
        trackSearchQuery(cityName, cityId, destinationText);
    }

    public void logItemClick(String type, String item, String cityName, String cityId) {
        trackItemClick(type, item, cityName, cityId);
    }

    public void logCityClick(String cityName, String cityId) {
        trackCityClick(cityName, cityId);
    }

    public void logRecentSearchStatus(String status, String cityName, String cityId, String source) {
        trackRecentSearchStatus(status, cityName, cityId, source);
    }

    public void logWidgetViewed(int widgetId, int position, String gaIdentifier) {
        AnalyticsEvents.getTracker().sendEvent("Search Page 2", "Widget Viewed", gaIdentifier + " (" + widgetId + ") at " + position);
    }
}
