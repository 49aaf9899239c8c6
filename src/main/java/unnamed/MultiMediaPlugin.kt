package unnamed

import com.lormevan.consumer.home.v2.model.configs.MultiMediaWidgetSectionConfig

/** The plugin of the images and videos section; pageName names the page that shows it. */
class MultiMediaPlugin(config: MultiMediaWidgetSectionConfig) : ConfigWidgetPlugin<MultiMediaWidgetSectionConfig>(config) {
    var pageName: String? = null
}
