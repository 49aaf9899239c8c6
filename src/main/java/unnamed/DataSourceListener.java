package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * What DataSourceHandler asks of a widget's presenter when the widget's data source changes.
 * Two first-commit widgets implement the members under other names: the booking page's similar
 * hotels plugin (BcpSimilarHotelWidgetPlugin: onFetchRequested, onCancelRequested, onConfigUpdated,
 * isRefreshing) and RecommendedHotelWidget2 (onError, setDataUrl, onConfigChanged, isDataRequested).
 * The first names hand on to both forms; each implementer overrides one.
 */
public interface DataSourceListener {

    default void requestData(String url) {
        onFetchRequested(url);
        onError(url);
    }

    default void onFetchRequested(String url) {
    }

    default void onCancelRequested() {
    }

    default void onConfigUpdated(OyoWidgetConfig config) {
    }

    default boolean isRefreshing() {
        return false;
    }

    default void onDataUrlChanged(String url) {
        setDataUrl(url);
    }

    default void cancelRequest() {
        onCancelRequested();
    }

    default void onWidgetConfigChanged(OyoWidgetConfig config) {
        onConfigUpdated(config);
        onConfigChanged(config);
    }

    default boolean isRequestInFlight() {
        return isRefreshing() || isDataRequested();
    }

    boolean isDataStale();

    default void onError(String url) {
    }

    default void setDataUrl(String url) {
    }

    default void onConfigChanged(OyoWidgetConfig config) {
    }

    default boolean isDataRequested() {
        return false;
    }
}
