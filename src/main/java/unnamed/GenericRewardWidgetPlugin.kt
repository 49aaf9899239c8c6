package unnamed

import com.lormevan.consumer.home.v2.model.configs.GenericRewardWidgetConfig

/** The plugin of the reward card: it carries the config and the page's logger to the widget. */
class GenericRewardWidgetPlugin(config: GenericRewardWidgetConfig) : ConfigWidgetPlugin<GenericRewardWidgetConfig>(config)
