/*
 * Callback that takes a WidgetListener when an action is performed.
 */
package unnamed;

public interface WidgetListenerActionHandler {
    void onAction(WidgetListener widgetListener);
}
