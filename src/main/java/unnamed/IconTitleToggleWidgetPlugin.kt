package unnamed

import com.lormevan.consumer.hotel_v2.model.IconTitleToggleWidgetConfig

/** The plugin of the icon, title and toggle row: it carries the config and the page's logger to the widget. */
class IconTitleToggleWidgetPlugin(config: IconTitleToggleWidgetConfig) : ConfigWidgetPlugin<IconTitleToggleWidgetConfig>(config)
