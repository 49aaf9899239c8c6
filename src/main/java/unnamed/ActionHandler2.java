package unnamed;

/**
 * Runs an action that reports through the given widget listener.
 */
public interface ActionHandler2 {
    void onAction(WidgetListener widgetListener);
}
