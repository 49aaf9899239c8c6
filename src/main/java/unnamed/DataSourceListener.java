package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * What DataSourceHandler asks of a widget's presenter when the widget's data source changes.
 * RecommendedHotelWidget2 implements the members under other names (onError, setDataUrl,
 * onConfigChanged, isDataRequested): the first names hand on to those.
 */
public interface DataSourceListener {

    default void requestData(String url) {
        onError(url);
    }

    default void onDataUrlChanged(String url) {
        setDataUrl(url);
    }

    void cancelRequest();

    default void onWidgetConfigChanged(OyoWidgetConfig config) {
        onConfigChanged(config);
    }

    default boolean isRequestInFlight() {
        return isDataRequested();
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
