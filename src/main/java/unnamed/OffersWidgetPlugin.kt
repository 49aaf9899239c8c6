package unnamed

import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfig

/** The plugin of the offers widget: it carries the config and the page's logger to the widget. */
class OffersWidgetPlugin(config: OffersWidgetConfig) : ConfigWidgetPlugin<OffersWidgetConfig>(config) {
    /** The page whose offers the widget shows, for its events. */
    var pageTitle: String? = null

    /** The config that the widget binds: this plugin's, carrying the plugin. */
    override fun prepareConfig(config: OffersWidgetConfig): OffersWidgetConfig {
        this.config = config
        config.setPlugin(this)
        return config
    }
}
