package unnamed

import com.lormevan.consumer.hotel_v2.model.HotelAmenitiesWidgetConfig

/** The plugin of the amenities widget: it carries the config and the page's logger to the widget. */
class HotelAmenitiesWidgetPlugin(config: HotelAmenitiesWidgetConfig) : ConfigWidgetPlugin<HotelAmenitiesWidgetConfig>(config)
