package unnamed;

/**
 * Runs an action that reports through the given widget listener.
 */
public interface ActionHandler {
    void onAction(WidgetListener widgetListener);
}
