package unnamed

import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineConfig

/** The plugin of the inline title, sub-title and image widget: it carries the config and the page's logger to the widget. */
class TitleSubtitleImageInlineWidgetPlugin(config: TitleSubtitleImageInlineConfig) : ConfigWidgetPlugin<TitleSubtitleImageInlineConfig>(config)
