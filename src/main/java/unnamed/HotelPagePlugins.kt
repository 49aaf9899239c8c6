package unnamed

import android.content.Intent
import com.google.gson.JsonObject
import com.lormevan.consumer.api.model.HelpfulMarkingResponse
import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig
import com.lormevan.consumer.hotel_v2.model.DateVm
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.GenericBannerWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelBookingGuestInfoConfig
import com.lormevan.consumer.hotel_v2.model.HotelDescriptionWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelImageReviewReportConfig
import com.lormevan.consumer.hotel_v2.model.HotelImagesConfig
import com.lormevan.consumer.hotel_v2.model.HotelInformationWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelMealWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelPricingWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewConfig
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewDataConfig
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewV2Config
import com.lormevan.consumer.hotel_v2.model.HotelWizardPendingConfig
import com.lormevan.consumer.hotel_v2.model.StaySelectionBody
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewImageItem
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelDateGuestAnalyticsInfo

// The plugins of the hotel page's widgets (HotelWidgetUtil attaches them by widget type): each
// carries its widget's config and the page's logger to the widget.

class InformationPlugin(config: HotelInformationWidgetConfig) : ConfigWidgetPlugin<HotelInformationWidgetConfig>(config)

class DescriptionPlugin(config: HotelDescriptionWidgetConfig) : ConfigWidgetPlugin<HotelDescriptionWidgetConfig>(config)

class ImagesPlugin(config: HotelImagesConfig) : ConfigWidgetPlugin<HotelImagesConfig>(config)

class PricingPlugin(config: HotelPricingWidgetConfig) : ConfigWidgetPlugin<HotelPricingWidgetConfig>(config)

/**
 * The dates-and-guests widget's plugin: it keeps the stay's dates, the corporate switch and the
 * booking contact's name that the widget hands it, and logs the widget's taps. A new stay goes
 * through the host's calendar (CalendarActionListener), which refreshes the page.
 */
class DatesGuestsPlugin(config: DatesGuestsConfig) : ConfigWidgetPlugin<DatesGuestsConfig>(config), DatesGuestWidgetViewPlugin,
    AnalyticsInfoProvider {

    /** The stay's dates, as the page hands them to its other widgets (HotelPagePresenter.findWidgetAnalyticsInfo). */
    override fun getAnalyticsInfo() =
        HotelDateGuestAnalyticsInfo(config?.type, config?.data?.checkinTime, config?.data?.checkoutTime, null)

    var stayDates: DateVm? = null
        private set
    var isCorporate = false
        private set
    var contactName: String? = null
        private set
    var corporateMessage: String? = null
        private set

    override fun setupPlugin() {
    }

    override fun setDates(dates: DateVm) {
        stayDates = dates
    }

    override fun getGuestSummary(): String? = config?.data?.roomGuestText

    override fun setCorporateChecked(checked: Boolean) {
        isCorporate = checked
    }

    override fun refreshPricing() {
    }

    override fun onContactDialogOpened() {
        trackEvent("contact dialog opened")
    }

    override fun onContactNameChanged(name: String) {
        contactName = name
    }

    override fun onMessageChanged(message: String) {
        corporateMessage = message
    }

    override fun onContactUpdated(result: String) {
        trackEvent("contact $result")
    }

    override fun onCtaClick(cta: CTA) {
        trackEvent("cta ${cta.title}")
    }

    override fun trackEvent(event: String) {
        logger?.let { it.sendEvent(it.screenName, "Dates Guests Widget", event) }
    }
}

class WizardPendingPlugin(config: HotelWizardPendingConfig) : ConfigWidgetPlugin<HotelWizardPendingConfig>(config)

/**
 * The plugin of the dates-and-guests widget with stay types: a chosen stay type goes to the page
 * (event 14), which asks for the hotel again with that stay.
 */
class DateGuestsSlotPlugin(config: DateGuestsSlotConfig) : ConfigWidgetPlugin<DateGuestsSlotConfig>(config),
    DateGuestsSlotsWidgetViewPlugin, WidgetHostBinder, AnalyticsInfoProvider {

    override fun getAnalyticsInfo() = config?.data?.datesGuestsData.let {
        HotelDateGuestAnalyticsInfo(config?.type, it?.checkinTime, it?.checkoutTime, null)
    }

    private var eventHub: EventHub? = null
    var stayDates: DateVm? = null
        private set
    var isCorporate = false
        private set

    override fun setEventHub(eventHub: EventHub?) {
        this.eventHub = eventHub
    }

    override fun onViewAttached() = trackEvent("Date Guest Slots Viewed", config?.title)

    override fun setDates(dates: DateVm) {
        stayDates = dates
    }

    override fun selectStay(selection: StaySelectionBody) {
        eventHub?.sendEvent(14, selection)
    }

    override fun onCorporateModeChanged(isCorporate: Boolean) {
        this.isCorporate = isCorporate
    }

    override fun refresh() {
    }

    override fun onSectionClicked(section: String?) = trackEvent("Date Guest Slots Clicked", section)

    override fun trackPopupShown(source: String) = trackEvent("Popup Viewed", source)

    override fun onCtaClicked(title: String, source: String) = trackEvent("Popup Clicked", "$source $title")

    private fun trackEvent(event: String, label: String?) {
        logger?.let { it.sendEvent(it.screenName, event, label) }
    }
}

class MealPlugin(config: HotelMealWidgetConfig) : ConfigWidgetPlugin<HotelMealWidgetConfig>(config)

class BookingGuestInfoPlugin(config: HotelBookingGuestInfoConfig) : ConfigWidgetPlugin<HotelBookingGuestInfoConfig>(config)

class RatingReviewPlugin(config: HotelRatingReviewConfig) : ConfigWidgetPlugin<HotelRatingReviewConfig>(config),
    HotelRatingReviewWidgetViewPlugin {

    override fun onBind() = trackEvent("Rating Review Viewed", config?.title)

    override fun onCtaTracked() = trackEvent("Rating Review Header Clicked", config?.title)

    override fun trackSeeAllClick(title: String) = trackEvent("See All Reviews Clicked", title)

    override fun onReviewImageShown() = trackEvent("Review Image Viewed", config?.title)

    override fun onImageSelected(image: ReviewImageItem) = trackEvent("Review Image Clicked", image.id)

    /** The vote's undo body names its review (review_id): the row of that review among the config's reviews is updated. */
    override fun onHelpfulMarkingReceived(
        intent: Intent?,
        config: HotelRatingReviewDataConfig?,
        update: (Int, HelpfulMarkingResponse) -> Unit
    ) {
        val result = intent?.getSerializableExtra("result_data") as? HelpfulMarkingResponse ?: return
        val reviewId = JsonUtils.fromJsonString(result.getRequestBody(), JsonObject::class.java)
            ?.get("review_id")?.asInt ?: return
        val position = config?.reviewData?.reviews?.filterNotNull()?.indexOfFirst { it.reviewId == reviewId } ?: -1
        if (position >= 0) update(position, result)
    }

    private fun trackEvent(event: String, label: String?) {
        logger?.let { it.sendEvent(it.screenName, event, label) }
    }
}

class RatingReviewV2Plugin(config: HotelRatingReviewV2Config) : ConfigWidgetPlugin<HotelRatingReviewV2Config>(config)

/** The config may be missing (the page casts it safely); the plugin then serves no type. */
class ImageReviewReportPlugin(config: HotelImageReviewReportConfig?) : ConfigWidgetPlugin<HotelImageReviewReportConfig>(config)

/** The config may be missing (the page casts it safely); the plugin then serves no type. */
class GenericBannerPlugin(config: GenericBannerWidgetConfig?) : ConfigWidgetPlugin<GenericBannerWidgetConfig>(config), BannerWidgetPlugin {

    override fun onBind() {
        logger?.let { it.sendEvent(it.screenName, "Banner Viewed", config?.title) }
    }

    override fun onClick() {
        logger?.let { it.sendEvent(it.screenName, "Banner Clicked", config?.title) }
    }
}
