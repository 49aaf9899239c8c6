package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Readies search page 1's widgets for the list (their page and place, which their clicks report) and names one in the log. */
class WidgetRepo {
    fun prepare(config: OyoWidgetConfig, position: Int): OyoWidgetConfig {
        config.pageName = "Search Page 1"
        config.position = position
        return config
    }

    fun describe(config: OyoWidgetConfig): String = "${config.type} #${config.id} at ${config.position}"
}
