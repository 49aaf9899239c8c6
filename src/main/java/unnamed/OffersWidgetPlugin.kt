package unnamed

import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfig

/** The plugin of the offers widget: it carries the config and the page's logger to the widget. */
class OffersWidgetPlugin(config: OffersWidgetConfig) : ConfigWidgetPlugin<OffersWidgetConfig>(config)
