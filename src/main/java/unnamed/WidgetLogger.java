package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/**
 * Logs what a widget shows and what is tapped in it, as events of the screen that holds it, with
 * that screen's dimensions.
 */
public abstract class WidgetLogger {

    public BaseGaTracker tracker = new BaseGaTracker();

    public abstract String getScreenName();

    public abstract GaDimensionMap getDimensions();

    public void logWidgetView(String pageName, Integer widgetId, String title, Integer position) {
        send("Widget Viewed", pageName, widgetId, title, position);
    }

    public void logWidgetClick(String pageName, Integer widgetId, String type, Integer position) {
        send("Widget Clicked", pageName, widgetId, type, position);
    }

    public void logCityClick(String pageName, Integer widgetId, String title, String type, Integer cityId,
            String cityName, Integer cityPosition, Integer position) {
        send("City Clicked", pageName, widgetId, title + ": " + cityName, position);
    }

    private void send(String action, String pageName, Integer widgetId, String label, Integer position) {
        GaDimensionMap params = new GaDimensionMap();
        GaDimensionMap screenDimensions = getDimensions();
        if (screenDimensions != null) params.putAll(screenDimensions);
        params.with("page_name", pageName).with("widget_id", widgetId).with("position", position);
        tracker.sendEvent(getScreenName(), action, label, params);
    }
}
