package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.DataSourceDetails;

/**
 * Decides what a widget's new config means for its data: an api source with another url drops the
 * request under way and loads the new url; the same url loads again once the data is stale and no
 * request is under way; any other source brings its data with the config, which the widget shows.
 */
public class DataSourceHandler {

    /** handleDataSourceChange under the name the booking page's similar hotels plugin gives it. */
    public void update(DataSourceListener listener, DataSourceDetails current, DataSourceDetails updated,
                       OyoWidgetConfig widgetConfig) {
        handleDataSourceChange(listener, current, updated, widgetConfig);
    }

    public void handleDataSourceChange(DataSourceListener listener, DataSourceDetails current, DataSourceDetails updated,
                                       OyoWidgetConfig widgetConfig) {
        if (!OyoWidgetConfig.DataSource.API.equals(updated.dataSource)) {
            listener.onWidgetConfigChanged(widgetConfig);
            return;
        }
        if (StringUtils.isEmpty(updated.url)) {
            return;
        }
        if (!updated.url.equals(current.url)) {
            if (listener.isRequestInFlight()) {
                listener.cancelRequest();
            }
            listener.onDataUrlChanged(updated.url);
            listener.requestData(updated.url);
        } else if (listener.isDataStale() && !listener.isRequestInFlight()) {
            listener.requestData(updated.url);
        }
    }
}
