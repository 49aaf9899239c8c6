package unnamed

import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig

/** The plugin of the recommended hotels widget: it carries the config and the page's logger to the widget. */
class RecommendedHotelWidgetPlugin(config: RecommendedHotelWidgetConfig) : ConfigWidgetPlugin<RecommendedHotelWidgetConfig>(config)
