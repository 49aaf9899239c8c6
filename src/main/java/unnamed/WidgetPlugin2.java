package unnamed;

/**
 * Base of the widget plugins: the object that an OyoWidgetConfig carries (setPlugin /
 * getWidgetPlugin) to load and drive its widget.
 */
public class WidgetPlugin2 {

    /** The widget type (OyoWidgetConfig.getTypeInt()) that the plugin serves; 0 for none. */
    public int getType() {
        return getViewType();
    }

    public int getViewType() {
        return 0;
    }

    /** getType under the name the quick-nav presenter calls it by. */
    public int widgetType() {
        return getType();
    }

    /** Reloads what the plugin shows, when its widget is bound again; nothing by default. */
    public void refresh() {
    }

    /** Told of a tap on one item of the widget, before the widget acts on it; nothing by default. */
    public void onItemClicked(Object item) {
    }

    /** Told that its widget is shown; nothing by default. */
    public void onRender() {
    }
}
