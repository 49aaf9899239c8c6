package unnamed

import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.ModelBannerDealConfig

/** The plugin of the booking page's deal banner: it carries the config (and the page's logger) to the banner. */
class DealBannerWidgetPlugin(config: ModelBannerDealConfig) : ConfigWidgetPlugin<ModelBannerDealConfig>(config)
