package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** What DataSourceHandler asks of a widget's presenter when the widget's data source changes. */
public interface DataSourceListener {

    default void requestData(String url) {
        onFetchRequested(url);
    }

    /** The similar hotels plugin's (BcpSimilarHotelWidgetPlugin) names for requestData, cancelRequest, onWidgetConfigChanged, isRequestInFlight. */
    default void onFetchRequested(String url) {
    }

    default void onCancelRequested() {
    }

    default void onConfigUpdated(OyoWidgetConfig config) {
    }

    default boolean isRefreshing() {
        return false;
    }

    void onDataUrlChanged(String url);

    default void cancelRequest() {
        onCancelRequested();
    }

    default void onWidgetConfigChanged(OyoWidgetConfig config) {
        onConfigUpdated(config);
    }

    default boolean isRequestInFlight() {
        return isRefreshing();
    }

    boolean isDataStale();
}
