package unnamed;

/** Logs the search page's widgets, and the text typed into its search field. */
public abstract class SearchWidgetLogger extends WidgetLogger {

    public void logWidgetViewed(String pageName, int widgetId, String title, int position) {
        logWidgetView(pageName, widgetId, title, position);
    }

    public void logSearchTextEntered() {
        tracker.sendEvent(getScreenName(), "Search Text Entered", null, getDimensions());
    }
}
