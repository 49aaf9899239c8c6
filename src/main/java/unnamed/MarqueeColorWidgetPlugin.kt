package unnamed

import com.lormevan.consumer.hotel_v2.model.MarqueeColorWidgetConfig

/** The plugin of the scrolling coloured strip: it carries the config and the page's logger to the widget. */
class MarqueeColorWidgetPlugin(config: MarqueeColorWidgetConfig) : ConfigWidgetPlugin<MarqueeColorWidgetConfig>(config)
