package unnamed

import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.GenericBannerWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelBookingGuestInfoConfig
import com.lormevan.consumer.hotel_v2.model.HotelDescriptionWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelImageReviewReportConfig
import com.lormevan.consumer.hotel_v2.model.HotelImagesConfig
import com.lormevan.consumer.hotel_v2.model.HotelInformationWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelMealWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelNearbyWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelPricingWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewConfig
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewV2Config
import com.lormevan.consumer.hotel_v2.model.HotelWizardPendingConfig

// The plugins of the hotel page's widgets (HotelWidgetUtil attaches them by widget type): each
// carries its widget's config and the page's logger to the widget.

class InformationPlugin(config: HotelInformationWidgetConfig) : ConfigWidgetPlugin<HotelInformationWidgetConfig>(config)

class DescriptionPlugin(config: HotelDescriptionWidgetConfig) : ConfigWidgetPlugin<HotelDescriptionWidgetConfig>(config)

class ImagesPlugin(config: HotelImagesConfig) : ConfigWidgetPlugin<HotelImagesConfig>(config)

class PricingPlugin(config: HotelPricingWidgetConfig) : ConfigWidgetPlugin<HotelPricingWidgetConfig>(config)

class DatesGuestsPlugin(config: DatesGuestsConfig) : ConfigWidgetPlugin<DatesGuestsConfig>(config)

class WizardPendingPlugin(config: HotelWizardPendingConfig) : ConfigWidgetPlugin<HotelWizardPendingConfig>(config)

class DateGuestsSlotPlugin(config: DateGuestsSlotConfig) : ConfigWidgetPlugin<DateGuestsSlotConfig>(config)

class MealPlugin(config: HotelMealWidgetConfig) : ConfigWidgetPlugin<HotelMealWidgetConfig>(config)

class BookingGuestInfoPlugin(config: HotelBookingGuestInfoConfig) : ConfigWidgetPlugin<HotelBookingGuestInfoConfig>(config)

class RatingReviewPlugin(config: HotelRatingReviewConfig) : ConfigWidgetPlugin<HotelRatingReviewConfig>(config)

class RatingReviewV2Plugin(config: HotelRatingReviewV2Config) : ConfigWidgetPlugin<HotelRatingReviewV2Config>(config)

/** The config may be missing (the page casts it safely); the plugin then serves no type. */
class ImageReviewReportPlugin(config: HotelImageReviewReportConfig?) : ConfigWidgetPlugin<HotelImageReviewReportConfig>(config)

class NearbyPlugin(config: HotelNearbyWidgetConfig) : ConfigWidgetPlugin<HotelNearbyWidgetConfig>(config)

/** The config may be missing (the page casts it safely); the plugin then serves no type. */
class GenericBannerPlugin(config: GenericBannerWidgetConfig?) : ConfigWidgetPlugin<GenericBannerWidgetConfig>(config)
