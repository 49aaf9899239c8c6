package unnamed;

/**
 * A widget plugin that loads its widget's data once the widget comes into view and tells the
 * listener what came of it. The page's callers name the load setVisible, the plugins loadData; the
 * hotel page takes it as a loadable-scope plugin (LoadableScopeListenerProperty), whose visibility is the load.
 */
public interface WidgetDataLoader extends LoadableScopeListenerProperty {

    default void setVisible(boolean visible, WidgetListener listener) {
        loadData(visible, listener);
    }

    default void loadData(boolean visible, WidgetListener listener) {
        onFullyVisibleChanged(visible, listener);
    }

    default void onFullyVisibleChanged(boolean visible, WidgetListener listener) {
    }

    default void onPartiallyVisibleChanged(boolean visible, WidgetListener listener) {
    }

    /** Whether the widget has anything to show once loaded. */
    default boolean hasData() {
        return true;
    }

    default boolean isLoaded() {
        return false;
    }

    default void setActivePositionProvider(ActivePositionProvider positionProvider) {
        setPositionProvider(positionProvider);
    }

    default void setPositionProvider(ActivePositionProvider positionProvider) {
        onEvent(positionProvider);
    }

    /** The recommended hotels widget's name for setPositionProvider. */
    default void onEvent(ActivePositionProvider positionProvider) {
        onActivePositionChanged(positionProvider);
    }

    /** The booking page's similar hotels plugin's name for onEvent. */
    default void onActivePositionChanged(ActivePositionProvider positionProvider) {
        setPriceCache(positionProvider);
    }

    /** onEvent under the name RecommendedHotelWidget2 gives it. */
    default void setPriceCache(ActivePositionProvider positionProvider) {
        WidgetDataLoaderDefaults.setActivePositionProvider(this, positionProvider);
    }

    /** Loads the widget's data from its data URL (forced: even when not stale); the listener hears of the result. */
    default void startDataLoad(boolean isForced, WidgetListener listener) {
        fetchData(isForced, listener);
    }

    /** startDataLoad under the name RecommendedHotelWidget2 gives it. */
    default void fetchData(boolean isForced, WidgetListener listener) {
    }

    /** How often the widget's data may be loaded again; 0 for never. */
    default int getRefreshIntervalSeconds() {
        return getRefreshInterval();
    }

    /** getRefreshIntervalSeconds under the name RecommendedHotelWidget2 gives it. */
    default int getRefreshInterval() {
        return 0;
    }

    /** The listener that hears of the widget, handed over when the widget is attached to the page. */
    default void setWidgetListener(boolean attached, WidgetListener listener) {
    }

    /** setWidgetListener under the name the heterogeneous multimedia plugin gives it. */
    default void attachListener(boolean attached, WidgetListener listener) {
        setWidgetListener(attached, listener);
    }

    /** The widget was seen once more. */
    default void onImpression() {
    }

    default void onPause() {
        WidgetDataLoaderDefaults.onPause(this);
    }

    default void onDestroy() {
        WidgetDataLoaderDefaults.onDestroy(this);
    }

    @Override
    default void setPositionProvider(PositionProvider positionProvider) {
    }

    @Override
    default void onVisibilityChanged(boolean visible, WidgetListener listener) {
        setVisible(visible, listener);
    }

    @Override
    default void onLoadabilityChanged(boolean loadable, WidgetListener listener) {
        onPartiallyVisibleChanged(loadable, listener);
    }
}
