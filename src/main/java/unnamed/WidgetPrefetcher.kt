package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Starts the data load of each prepared home widget that carries a plugin, before its view is bound. */
class WidgetPrefetcher {
    fun prefetch(configs: List<OyoWidgetConfig>?) {
        configs?.forEach { it.widgetPlugin?.refresh() }
    }
}
