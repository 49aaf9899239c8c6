package unnamed;

/**
 * A widget plugin that loads its widget's data only while the widget is in the visible range of
 * the list: the screen tells it when it comes into view or leaves it, and how to find its
 * widget's position; the listener hears the widget's changes.
 */
public interface LoadableScopeListenerProperty {

    void setPositionProvider(PositionProvider positionProvider);

    /** The plugins of the first commit's widgets take the page's position lookup under this name. */
    void setActivePositionProvider(ActivePositionProvider positionProvider);

    void onVisibilityChanged(boolean visible, WidgetListener listener);

    /** The widget entered or left the range below the visible one that loads ahead of a scroll. */
    void onLoadabilityChanged(boolean loadable, WidgetListener listener);

    /** The hotel page's names for onVisibilityChanged, onLoadabilityChanged and setActivePositionProvider. */
    default void setLoadableVisible(boolean visible, WidgetListener listener) {
        onVisibilityChanged(visible, listener);
    }

    default void setLoadableState(boolean loadable, WidgetListener listener) {
        onLoadabilityChanged(loadable, listener);
    }

    default void bindDataStore(ActivePositionProvider positionProvider) {
        setActivePositionProvider(positionProvider);
    }

    default void notifyScopeChanged(boolean loadable, WidgetListener listener) {
        onLoadabilityChanged(loadable, listener);
    }

    /** Search page 1's names for onVisibilityChanged and onLoadabilityChanged. */
    default void registerLoadable(boolean visible, WidgetListener listener) {
        onVisibilityChanged(visible, listener);
    }

    default void registerScopeListener(boolean loadable, WidgetListener listener) {
        onLoadabilityChanged(loadable, listener);
    }

    void onPause();

    void onDestroy();
}
