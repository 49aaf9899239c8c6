package unnamed

import com.lormevan.consumer.home.v2.model.configs.TitleSubtitleImgV2WidgetConfig

/** The plugin of the title, sub-title and image card: it carries the config and the page's logger to the widget. */
class TitleSubtitleImgV2WidgetPlugin(config: TitleSubtitleImgV2WidgetConfig) : ConfigWidgetPlugin<TitleSubtitleImgV2WidgetConfig>(config)
