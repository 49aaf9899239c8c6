package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * Hears what a widget plugin does to its widget: removed here (nothing to show), removed by the
 * server's data, attached to or detached from its view, or its config updated (the page then
 * shows the new config). A listener overrides only the events that it acts on.
 */
public interface WidgetListener {

    /** A removal by the plugin; the page's listeners hear it as onWidgetRemoved. */
    default void onRemove(OyoWidgetConfig widget) {
        onWidgetRemoved(widget);
    }

    default void onWidgetRemoved(OyoWidgetConfig widget) {
    }

    /** The widget became active: it has something to show (the hotel page hears it as onWidgetAdded). */
    default void onWidgetActive(OyoWidgetConfig widget) {
        onWidgetAdded(widget);
    }

    default void onWidgetAdded(OyoWidgetConfig widget) {
    }

    default void onWidgetLoadComplete(OyoWidgetConfig widget) {
        onWidgetLoaded(widget);
    }

    /** onWidgetLoadComplete under the name the localities page's presenter gives it. */
    default void onWidgetLoaded(OyoWidgetConfig widget) {
    }

    /** A load that came to nothing, under the name the localities page's presenter gives it. */
    default void onWidgetFailed(OyoWidgetConfig widget) {
    }

    default void onRemoteRemove(OyoWidgetConfig widget) {
    }

    default void onAttach(OyoWidgetConfig widget) {
    }

    default void onDetach(OyoWidgetConfig widget) {
    }

    default void onWidgetConfigUpdate(OyoWidgetConfig config) {
        onWidgetInvalidated(config);
    }

    /** onWidgetConfigUpdate under the name the localities page's presenter gives it: the widget is shown anew. */
    default void onWidgetInvalidated(OyoWidgetConfig config) {
    }

    /** The names that the nearby widget's presenter gives onWidgetConfigUpdate: its places loaded, or none to show. */
    default void onWidgetConfigUpdated(OyoWidgetConfig config) {
        onWidgetConfigUpdate(config);
    }

    default void onWidgetDataReady(OyoWidgetConfig config) {
        onWidgetConfigUpdate(config);
    }

    /** The recommended hotels widget's name for onWidgetConfigUpdate. */
    default void onWidgetUpdated(OyoWidgetConfig config) {
        onWidgetConfigUpdate(config);
    }

    /** The recommended hotels widget's name for onWidgetDataReady. */
    default void onDataReady(OyoWidgetConfig config) {
        onWidgetDataReady(config);
    }

    /** The plugin's load found nothing to show (the footer coupon's name for onRemove). */
    default void onLoadFailed(OyoWidgetConfig widget) {
        onRemove(widget);
    }

    default void onConfigUpdated(OyoWidgetConfig config) {
        onWidgetConfigUpdate(config);
    }

    /** onWidgetConfigUpdate under the name the quick-nav section presenter calls it by. */
    default void refreshWidget(OyoWidgetConfig config) {
        onWidgetConfigUpdate(config);
    }

    /** The names that the 2x2 hotels presenter gives onWidgetConfigUpdate, onLoadFailed and onRemove (the user closed it). */
    default void updateConfig(OyoWidgetConfig config) {
        onWidgetConfigUpdate(config);
    }

    default void onDataUnavailable(OyoWidgetConfig config) {
        onLoadFailed(config);
    }

    default void onWidgetClosed(OyoWidgetConfig config) {
        onRemove(config);
    }

    /** The widget has been seen often enough to count as viewed. */
    default void onWidgetSeen(OyoWidgetConfig widget) {
    }

    /** The widget asks for its data (the multi-tab hotels presenter's first load request). */
    default void onLoad(OyoWidgetConfig widget) {
    }

    /** onWidgetSeen under the name the heterogeneous multimedia plugin calls it by. */
    default void onWidgetShown(OyoWidgetConfig widget) {
        onWidgetSeen(widget);
    }

    /** onWidgetConfigUpdate under the name the heterogeneous multimedia plugin calls it by: its loaded config. */
    default void onDataUpdated(OyoWidgetConfig config) {
        onWidgetConfigUpdate(config);
    }

    /** updateConfig and onDataReady under the names RecommendedHotelWidget2 calls them by. */
    default void updateWidget(OyoWidgetConfig config) {
        updateConfig(config);
    }

    default void onRefreshRequested(OyoWidgetConfig config) {
        onDataReady(config);
    }

    /** The widget's See All was tapped. */
    default void onSeeAllRequested(OyoWidgetConfig config) {
    }
}
