package unnamed;

/**
 * A widget plugin that loads its widget's data once the widget comes into view and tells the
 * listener what came of it. The page's callers name the load setVisible, the plugins loadData.
 */
public interface WidgetDataLoader {

    default void setVisible(boolean visible, WidgetListener listener) {
        loadData(visible, listener);
    }

    default void loadData(boolean visible, WidgetListener listener) {
    }

    /** Whether the widget has anything to show once loaded. */
    default boolean hasData() {
        return true;
    }

    default boolean isLoaded() {
        return false;
    }

    default void setActivePositionProvider(ActivePositionProvider positionProvider) {
        WidgetDataLoaderDefaults.setActivePositionProvider(this, positionProvider);
    }

    default void onPause() {
        WidgetDataLoaderDefaults.onPause(this);
    }

    default void onDestroy() {
        WidgetDataLoaderDefaults.onDestroy(this);
    }
}
