package unnamed

import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig

/** The plugin of a hotel policy's title and sub-title widget: it carries the config and the page's logger to the widget. */
class HotelPolicyTitleSubtitleWidgetPlugin(config: HotelPolicyTitleSubtitleWidgetConfig) : ConfigWidgetPlugin<HotelPolicyTitleSubtitleWidgetConfig>(config)
