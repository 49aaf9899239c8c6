package unnamed

import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsConfig

/** The plugin of the hotel restrictions widget: it carries the config and the page's logger to the widget. */
class HotelRestrictionsWidgetPlugin(config: HotelRestrictionsConfig) : ConfigWidgetPlugin<HotelRestrictionsConfig>(config)
