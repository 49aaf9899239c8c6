package unnamed;

/**
 * Base of the widget plugins: the object that an OyoWidgetConfig carries (setPlugin /
 * getWidgetPlugin) to load and drive its widget.
 */
public class WidgetPlugin2 {

    /** The widget type (OyoWidgetConfig.getTypeInt()) that the plugin serves; 0 for none. */
    public int getType() {
        return 0;
    }
}
