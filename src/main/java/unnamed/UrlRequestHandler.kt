package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The widget's side of a data URL: loads it, keeps a new one, and hands on a changed config. */
interface UrlRequestHandler {
    fun loadData(url: String)
    fun setDataUrl(url: String)
    fun onWidgetConfigChanged(config: OyoWidgetConfig)
    fun isFetching(): Boolean
    fun cancelRequest()
    fun isDataStale(): Boolean
}
