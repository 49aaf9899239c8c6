package unnamed;

/** {@link WidgetLogger} with the names the first search page's widgets call it by. */
public abstract class SearchPage1Logger extends WidgetLogger {

    public void logCityClicked(String pageName, Integer widgetId, String title, String type, Integer cityId,
            String cityName, Integer cityPosition, Integer position) {
        logCityClick(pageName, widgetId, title, type, cityId, cityName, cityPosition, position);
    }

    public void logWidgetViewed(String pageName, Integer widgetId, String title, Integer position) {
        logWidgetView(pageName, widgetId, title, position);
    }

    public void logBannerViewed(String pageName, Integer widgetId, String title, Integer position) {
        logWidgetView(pageName, widgetId, title, position);
    }
}
