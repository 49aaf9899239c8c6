package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.DataSourceDetails;

/** DataSourceHandler under the name RecommendedHotelWidget2 gives it. */
public class DataSourceMerger extends DataSourceHandler {

    public void merge(DataSourceListener listener, DataSourceDetails current, DataSourceDetails updated,
                      OyoWidgetConfig widgetConfig) {
        handleDataSourceChange(listener, current, updated, widgetConfig);
    }
}
