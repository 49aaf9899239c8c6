package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** What DataSourceHandler asks of a widget's presenter when the widget's data source changes. */
public interface DataSourceListener {

    void requestData(String url);

    void onDataUrlChanged(String url);

    void cancelRequest();

    void onWidgetConfigChanged(OyoWidgetConfig config);

    boolean isRequestInFlight();

    boolean isDataStale();
}
