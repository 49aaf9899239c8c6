package unnamed

import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsV2Config

/** The plugin of the hotel restrictions widget (tags): it carries the config and the page's logger to the widget. */
class HotelRestrictionsV2WidgetPlugin(config: HotelRestrictionsV2Config) : ConfigWidgetPlugin<HotelRestrictionsV2Config>(config)
