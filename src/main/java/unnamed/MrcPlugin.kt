package unnamed

import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig

/** The plugin of the hotel page's room categories and rate plans widget: it carries the config and the page's logger to the widget. */
class MrcPlugin(config: HotelMrcConfig) : ConfigWidgetPlugin<HotelMrcConfig>(config)
