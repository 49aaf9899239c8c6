package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.DataSourceDetails

/**
 * Compares a widget's data source before and after a config update: a new URL of an "api" source
 * replaces the request under way and is loaded; a new inline config is handed on as it is.
 */
class DataChangeDetector {

    fun handleConfigChange(
        handler: UrlRequestHandler,
        current: DataSourceDetails,
        updated: DataSourceDetails,
        newConfig: OyoWidgetConfig
    ) {
        if (current.url == updated.url && current.dataSource == updated.dataSource && !handler.isDataStale()) {
            return
        }
        if ("api" == updated.dataSource && updated.url != null) {
            if (handler.isFetching()) {
                handler.cancelRequest()
            }
            handler.setDataUrl(updated.url)
            handler.loadData(updated.url)
        } else {
            handler.onWidgetConfigChanged(newConfig)
        }
    }
}
