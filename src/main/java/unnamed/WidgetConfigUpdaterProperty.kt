package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** A widget plugin that takes the new config of its widget when the page's list is refreshed. */
interface WidgetConfigUpdaterProperty<T : OyoWidgetConfig> {

    fun updateWidgetConfig(config: T)
}
