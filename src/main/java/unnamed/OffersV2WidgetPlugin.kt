package unnamed

import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfigV2

/** The plugin of the second offers widget: it carries the config and the page's logger to the widget. */
class OffersV2WidgetPlugin(config: OffersWidgetConfigV2) : ConfigWidgetPlugin<OffersWidgetConfigV2>(config)
