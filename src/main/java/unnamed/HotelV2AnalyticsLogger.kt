/*
 * Turns hotel-page and widget interactions into analytics calls: events with custom dimension maps
 * sent through gaTracker, Firebase events, and experiment-tracker events. Most public methods pass
 * their work to taskManager, so reading the data provider and building dimensions happen inside
 * the submitted task rather than in the caller's code. A few methods launch an IO coroutine
 * instead, and a few run inline. Page-wide dimensions come from dataProvider's widget analytics
 * info for analyticsKeys, turned into a map by buildGaDimension. That provider is set through
 * applyEnvironmentInfo or attachCtaListener, and until then the safe calls hand null to
 * buildGaDimension. The one-line methods near the end map other screens' event names onto the core
 * trackers.
 */
package unnamed

import com.lormevan.consumer.AppController
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.hotel_v2.model.Urgency
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewImageItem
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelPricingAnalyticsInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.AppUtils.hasIndex

open class HotelV2AnalyticsLogger @JvmOverloads constructor(
    private val taskManager: TaskManager = BackgroundExecutor.get()
) : BaseAnalyticsTracker() {
    /**
     * Read once, when the logger is built. cd193 therefore keeps the segment from construction
     * time, while sendBookingPriceEvent reads userSegment again on every call for cd169.
     */
    private val userId: String? = VersionConfigManager.getInstance().userSegment

    /**
     * Sends an empty label together with the page dimensions built inside the task.
     */
    fun trackRatingReviewChevronClicked() {
        taskManager.execute {
            gaTracker
                    .sendEvent(
                            sourcePage,
                            "Rating review chevron clicked",
                            "",
                            buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
                    )
        }
    }

    /**
     * Sends the page dimensions plus the caller's map, with category in cd188 and action in cd187,
     * through dispatchAnalyticsEvent for the given vendor id.
     */
    fun trackGaDimensionEvent(
        vendor: Int,
        category: String?,
        action: String?,
        customGaDimension: GaDimensionMap
    ) {
        taskManager.execute {
            val a1 = buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            // The caller's entries are merged first, so the cd188 and cd187 writes that follow
            // come last for those keys.
            a1.putAll(customGaDimension)
            a1.putNonNull("cd188", category)
            a1.putNonNull("cd187", action)
            dispatchAnalyticsEvent(vendor, a1)
        }
    }

    /**
     * Called only from trackHotelClick's task, so it runs on the taskManager thread. It reports
     * one product click: parentHotels fills both the product position and cd100, and value becomes
     * the product price.
     */
    private fun measureHotelTransaction(
        luxuryPriceType: Int,
        jsonHotel: Hotel,
        parentHotels: Int,
        index: Int,
        category: String?,
        action: String?,
        value: Double
    ) {
        val product = GaProduct()
        product.id = jsonHotel.id.toString()
        product.name = jsonHotel.name
        product.category = jsonHotel.category
        product.position = parentHotels
        product.price = value
        val cd = GaDimensionMap()
        cd.put("cd100", parentHotels)
        cd.put("cd3", luxuryPriceType)
        cd.put("cd173", index)
        cd.put("cd187", category)
        cd.put("cd188", action)
        cd.put("cd175", action)
        // The index is embedded in the widget name, so index 3 gives "home_widget_3".
        cd.put("cd41", "home_widget_$index")
        cd.put("cd193", userId)
        val productAction = ProductAction()
        productAction.action = "click"
        gaTracker
                .measureTransaction(
                        "Home Page",
                        product,
                        productAction,
                        cd,
                        GaEventInfo("Ecommerce", "Product Click")
                )
    }

    /**
     * Called only from trackHotelImpressions' task. It builds one product and passes it to
     * measureImpression together with the list from ProductListHelper.getProductList().
     */
    private fun measureHotelImpression(
        hotelIds: String,
        jsonHotel: Hotel?,
        luxuryPriceType: Int,
        position: Int,
        cardName: String?,
        cardType: String?,
        value: Double
    ) {
        val product = GaProduct()
        // A null jsonHotel gives the text "null" as the id, because toString is called on the
        // nullable result. The name and category are null in that case.
        product.id = jsonHotel?.id.toString()
        product.name = jsonHotel?.name
        product.category = jsonHotel?.category
        product.position = luxuryPriceType
        product.price = value
        val cd = GaDimensionMap()
        cd.put("cd100", luxuryPriceType)
        cd.put("cd49", hotelIds)
        cd.put("cd173", position)
        cd.put("cd187", cardName)
        cd.put("cd188", cardType)
        cd.put("cd175", cardType)
        cd.put("cd41", "home_widget_$position")
        cd.put("cd193", userId)
        // The config's ecom flag is read on every impression and goes into GaEventInfo as its
        // third argument.
        val autoPay = VersionConfigManager.getInstance().shouldSendGaEcomEvents()
        measureImpression(
                sourcePage, product, cd, ProductListHelper.getProductList(),
                GaEventInfo("Ecommerce", "Product Impression", autoPay)
        )
    }

    /**
     * When the argument's static type is AnalyticsDataProvider, Kotlin picks this overload over
     * the Any one, so subclasses can override it. Both overloads end in setProvider.
     */
    open fun applyEnvironmentInfo(environmentInfoProvider: AnalyticsDataProvider) {
        setProvider(environmentInfoProvider)
    }

    /**
     * Sends a "CTA Clicked" event under gaCategory, with the CTA title as the label. The
     * dimensions carry the CTA's title (cd177), its category (cd190) and the index (cd173).
     */
    fun trackCtaClicked(
        index: Int, category: String?, action: String?,
        customGaDimension: GaDimensionMap, cta: CTA
    ) {
        taskManager.execute {
            val dimensionMap = buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            dimensionMap.putNonNull("cd177", cta.title)
            dimensionMap.putNonNull("cd190", cta.category)
            dimensionMap.put("cd173", index)
            // The caller's map is merged after cd177, cd190 and cd173 and before cd188 and cd187.
            // It can therefore replace the first three keys, while category and action are written
            // after it.
            dimensionMap.putAll(customGaDimension)
            dimensionMap.putNonNull("cd188", category)
            dimensionMap.putNonNull("cd187", action)

            sendEvent(
                    gaCategory,
                    "CTA Clicked", cta.title, dimensionMap
            )
        }
    }

    /** A click on the widget with the id given: its title (cd177) and category (cd190) go with the caller's dimensions. */
    fun trackCustomGaDimensionClick(
        widgetId: Int, title: String?, category: String?,
        customGaDimension: GaDimensionMap
    ) {
        // dispatchAnalyticsEvent receives the widget id as its first argument, which other methods
        // here call the vendor.
        taskManager.execute {
            val dimensionMap = buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            dimensionMap.putNonNull("cd177", title)
            dimensionMap.putNonNull("cd190", category)
            dimensionMap.putAll(customGaDimension)
            dispatchAnalyticsEvent(widgetId, dimensionMap)
        }
    }

    /** The rooms widget's events: shown or clicked, with its id, title, type and the caller's dimensions. */
    fun logWidgetViewed(widgetId: Int?, title: String?, type: String?, dimensions: Map<String, Any?>) {
        // A null widgetId is sent as -1. The view goes through sendWidgetAnalyticsEvent, whereas
        // the click variants use dispatchAnalyticsEvent.
        taskManager.execute {
            val dimensionMap = buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            dimensionMap.putNonNull("cd177", title)
            dimensionMap.putNonNull("cd190", type)
            dimensionMap.putAll(dimensions)
            sendWidgetAnalyticsEvent(widgetId ?: -1, dimensionMap)
        }
    }

    /**
     * Copies the plain Map into a fresh GaDimensionMap and maps a null widgetId to -1 before
     * delegating to the click tracker.
     */
    fun logClick(widgetId: Int?, title: String?, type: String?, dimensions: Map<String, Any?>) =
        trackCustomGaDimensionClick(widgetId ?: -1, title, type, GaDimensionMap().apply { putAll(dimensions) })

    /**
     * The widget id becomes the CTA index (cd173). The title and type become trackCtaClicked's
     * category and action, which land in cd188 and cd187.
     */
    fun logCtaClick(widgetId: Int, title: String?, type: String?, dimensions: Map<String, Any?>, cta: CTA) =
        trackCtaClicked(widgetId, title, type, GaDimensionMap().apply { putAll(dimensions) }, cta)

    /** A room card's details link, and its deep link opened: the room's category and name. */
    fun logItemLinkClick(item: MrcItem?) = trackAmenitiesClicked(item)

    /**
     * Carries no dimensions: only the page, the action and a null label.
     */
    fun logLinkClick() {
        taskManager.execute { gaTracker.sendEvent(sourcePage, "Room Link Clicked", null) }
    }

    fun logItemUrlOpened(item: MrcItem?) = trackHotelGalleryClicked(item)

    /** The hotel page (its CTA listener) that the widget's events are reported for. */
    fun attachCtaListener(ctaListener: CtaListener) = setProvider(ctaListener)

    /** The recommended hotels widget's name for attachCtaListener (any provider; the page's own is an AnalyticsDataProvider). */
    fun applyEnvironmentInfo(ctaListener: Any) = setProvider(ctaListener)

    /** The widget with the id given was shown, with its title, type and the one dimension given. */
    fun trackDimensionIndexedDeferred(widgetId: Int, title: String?, type: String?, key: String, value: String?) {
        // The view path. It builds the same dimensions as the click path below but sends them
        // through sendWidgetAnalyticsEvent.
        taskManager.execute { sendWidgetAnalyticsEvent(widgetId, widgetDimensions(title, type, key, value)) }
    }

    /** A click on the widget with the id given, with its title, type and the one dimension given. */
    fun trackDimensionIndexEvent(widgetId: Int, title: String?, type: String?, key: String, value: String?) {
        // The click path. It builds the same dimensions but sends them through
        // dispatchAnalyticsEvent.
        taskManager.execute { dispatchAnalyticsEvent(widgetId, widgetDimensions(title, type, key, value)) }
    }

    /**
     * Shared by both paths above. It builds the page dimensions, adds title and type, and then
     * adds one caller-chosen key and value.
     */
    private fun widgetDimensions(title: String?, type: String?, key: String, value: String?): GaDimensionMap {
        val dimensionMap = buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
        dimensionMap.putNonNull("cd177", title)
        dimensionMap.putNonNull("cd190", type)
        // This write comes last, so it targets whatever key the caller names. trackWidgetView
        // passes "cd190" with the type, which writes cd190 twice with the same value.
        dimensionMap.putNonNull(key, value)
        return dimensionMap
    }

    /**
     * Sends a null label with the page dimensions.
     */
    fun trackMembershipPendingCardViewed() {
        taskManager.execute {
            gaTracker
                    .sendEvent(
                            sourcePage, "Membership pending card Viewed",
                            null,
                            buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
                    )
        }
    }

    /**
     * Sends only page, action and a fixed label, with no dimension map.
     */
    fun trackWizardTagClicked() {
        taskManager.execute {
            gaTracker
                    .sendEvent(sourcePage, "Wizard Tag Clicked", "Wizard Tag")
        }
    }

    fun trackHotelGalleryClicked(item: MrcItem?) {
        taskManager.execute {
            // Null parts print as "null": categoryId 3 with name "Deluxe" gives "3: Deluxe", and a
            // null item gives "null: null". The same values also go into cd148 and cd149.
            val label = item?.categoryId.toString() + ": " + item?.name
            gaTracker
                    .sendEvent(
                            sourcePage, "Hotel Gallery Clicked",
                            label, GaDimensionMap()
                            .putNonNull("cd148", item?.categoryId)
                            .putNonNull("cd149", item?.name)
                    )
        }
    }

    /**
     * The action becomes the label, and the page dimensions are built at send time.
     */
    fun trackGuestChanged(action: String?) {
        taskManager.execute {
            val customGaDimension: GaDimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            gaTracker
                    .sendEvent(sourcePage, "Guest Changed", action, customGaDimension)
        }
    }

    fun trackViewItemFirebase() {
        taskManager.execute {
            // viewItemParams is read once. toBundle() is then called twice: one result is logged
            // as "view_item", the other is only turned into a string for
            // sendFirebaseEventsToAnalytics.
            val bundle = viewItemParams
            AnalyticsEventLogger.getInstance().logEvent("view_item", bundle.toBundle())
            sendFirebaseEventsToAnalytics("view_item", bundle.toBundle().toString())
        }
    }

    /**
     * The message becomes the label. errorCode goes in cd107, type in cd16 and httpCode in cd152.
     */
    fun trackError(message: String?, type: String?, errorCode: Int?, httpCode: Int?) {
        taskManager.execute {
            val customGaDimension: GaDimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            customGaDimension.putNonNull("cd107", errorCode)
            customGaDimension.putNonNull("cd16", type)
            customGaDimension.putNonNull("cd152", httpCode)
            gaTracker
                    .sendEvent(sourcePage, "Error", message, customGaDimension)
        }
    }

    fun shareHotel() {
        taskManager.execute {
            // Starts from the widget info bundle and adds the share element and the current
            // sourcePage before logging "share".
            val bundle = createWidgetInfo()
            bundle.addParam("share_element", "hotel")
            bundle.addParam("source_page", sourcePage)
            FirebaseEvents.getInstance().logEvent("share", bundle)
        }
    }

    // Only the status is reported; a status of 2 means the hotel was saved.
    fun trackSaveIconClicked(index: Int, status: Int) {
        // The index parameter is not used in the event.
        taskManager.execute {
            val customGaDimension: GaDimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            gaTracker
                    .sendEvent(
                            sourcePage, "Save Icon Clicked",
                            if (status == 2) "Saved" else "Removed",
                            customGaDimension
                    )
            // Runs inside the same task, after the GA event, so the Firebase wishlist event always
            // follows the save event in that order.
            updateWishlistStatus(status == 2)
        }
    }

    fun trackViewEvent() {
        taskManager.execute {
            // Logs the widget info bundle as-is under "view".
            val bundle = createWidgetInfo()
            FirebaseEvents.getInstance().logEvent("view", bundle)
        }
    }

    fun trackPageClosed() {
        taskManager.execute {
            // Two provider reads happen here: the page's keys for the dimensions, and
            // "hotel_pricing" alone for the label.
            val widgetAnalyticsInfo: List<HotelWidgetAnalyticsInfo>? =
                    dataProvider?.getWidgetAnalyticsInfo(analyticsKeys)
            var action: String? = null
            val priceInfo: List<HotelWidgetAnalyticsInfo>? =
                    dataProvider?.getWidgetAnalyticsInfo(listOf("hotel_pricing"))
            // hasIndex guards an empty list, which leaves action null. A first element that is not
            // a HotelPricingAnalyticsInfo makes the cast throw inside the task.
            if (priceInfo != null && hasIndex(priceInfo, 0)) action =
                    (priceInfo[0] as HotelPricingAnalyticsInfo).paymentType
            gaTracker
                    .sendEvent(sourcePage, "Page Closed", action, buildGaDimension(widgetAnalyticsInfo))
        }
    }

    fun trackViewImage() {
        taskManager.execute {
            // Same bundle as trackViewEvent, logged under "view_image".
            val bundle = createWidgetInfo()
            FirebaseEvents.getInstance().logEvent("view_image", bundle)
        }
    }

    fun reportHotelPriceLoad() {
        taskManager.execute {
            // Sends widgetParams unchanged to the experiment tracker.
            ExperimentManager.getInstance().trackEvent("hotel_price_load", widgetParams)
        }
    }

    fun trackHotelDetailsPage(requestId: String?, lastJourneyPath: String?, index: Int) {
        taskManager.execute {
            // The request id and journey path are added to widgetParams before sending.
            val params = widgetParams
            params.put("requestId", requestId)
            params.put("lastJourneyPath", lastJourneyPath)
            // Reported one-based: index 0 is sent as 1, and -1 or lower leaves "index" out.
            if (index > -1) params.put("index", index + 1)
            ExperimentManager.getInstance().trackEvent("hotel_details_page", params)
        }
    }

    /**
     * Sends one booking-price event whose action is given by the caller, as logPageOpen does. The
     * payment type from "hotel_pricing" is the label, and the dimensions combine page info with
     * prices, tax, config and the selected rate plan.
     */
    fun sendBookingPriceEvent(
        propertyId: Int?,
        eventAction: String,
        bookingTax: String?,
        bookingPrice: String?
    ) {
        taskManager.execute {
            val widgetAnalyticsInfo: List<HotelWidgetAnalyticsInfo>? =
                    dataProvider?.getWidgetAnalyticsInfo(analyticsKeys)
            var paymentType: String? = null
            val priceInfo: List<HotelWidgetAnalyticsInfo>? =
                    dataProvider?.getWidgetAnalyticsInfo(listOf("hotel_pricing"))
            // Same guard and cast as trackPageClosed: an empty list keeps paymentType null, and a
            // first element of another type throws.
            if (priceInfo != null && hasIndex(priceInfo, 0)) paymentType =
                    (priceInfo[0] as HotelPricingAnalyticsInfo).paymentType
            val bookingPriceInfo: BookingBtnPriceInfo? = dataProvider?.bookingBtnPriceInfo
            val userBookingPrice = StringUtils.cleanPrice(bookingPriceInfo?.price)
            // Walks the booking button's tax CTA down to its extra data, turns it into JSON and
            // parses it as BcpPriceBreakupData. A null at any step stops the chain.
            val bcpBookingTax = dataProvider
                    ?.bookingBtnPriceInfo
                    ?.taxInfo
                    ?.cta
                    ?.ctaData
                    ?.extraData
                    ?.toJsonObject()
                    .fromJson(BcpPriceBreakupData::class.java)
            var bcpBookingTaxValue: String? = null
            // The tax value is taken from the first breakup entry only. It stays null when nothing
            // was parsed or the list is empty.
            if (bcpBookingTax != null && hasIndex(bcpBookingTax.priceBreakupList, 0)) bcpBookingTaxValue =
                    StringUtils.cleanPrice(bcpBookingTax.priceBreakupList?.get(0)?.price)
            // The raw bookingPrice text is parsed so that both forms can be sent side by side in
            // cd107.
            val currentPrice = PriceParser().parse(bookingPrice)
            // The pairs are joined with commas and nulls print as text. For example, prices "1200"
            // and "150" give "1200,150" in cd64, and a missing tax gives "1200,null".
            val customGaDimension: GaDimensionMap =
                    buildGaDimension(widgetAnalyticsInfo)
                            .putNonNull("cd169", VersionConfigManager.getInstance().userSegment)
                            .putNonNull("cd180", propertyId)
                            .putNonNull("cd64", "$userBookingPrice,$bcpBookingTaxValue")
                            .putNonNull("cd59", screenName)
                            .putNonNull("cd54", bookingTax)
                            .putNonNull("cd107", "$bookingPrice,$currentPrice")
                            .putIfNotNull(
                                    "cd210",
                                    SelectedRatePlanDataHolder.getSelectedRatePlan()?.title
                            )
            // cd46 is added only when the config has a search intent.
            val intentConfig = VersionConfigManager.getInstance().userSearchIntentConfig
            if (intentConfig != null) {
                customGaDimension.putNonNull(
                        "cd46",
                        intentConfig.intentType
                )
            }
            gaTracker
                    .sendEvent(sourcePage, eventAction, paymentType, customGaDimension)
        }
    }

    fun trackApplyChangesClicked(roomsConfig: RoomsConfig?) {
        taskManager.execute {
            // Carries only the rooms config's GA string in cd145, without the page dimensions.
            val customGaDimension: GaDimensionMap =
                    GaDimensionMap().putNonNull(
                            "cd145",
                            roomsConfig?.gaString
                    )
            gaTracker
                    .sendEvent(sourcePage, "Apply Changes Clicked", null, customGaDimension)
        }
    }

    fun trackTermsClicked(category: String?, action: String?) {
        // The caller's category replaces sourcePage as the event category, and the action goes in
        // cd49.
        taskManager.execute {
            val customGaDimension = GaDimensionMap()
            customGaDimension.putNonNull("cd49", action)
            gaTracker
                    .sendEvent(category, "T&C clicked", null, customGaDimension)
        }
    }

    fun trackCouponApplied(couponCode: String) {
        // Uses a fixed category and label, with the coupon code in cd49.
        taskManager.execute {
            val customGaDimension = GaDimensionMap()
            customGaDimension.putNonNull("cd49", couponCode)
            gaTracker
                    .sendEvent(
                            "Hotel details coupon page", "Coupon Applied",
                            "search", customGaDimension
                    )
        }
    }

    fun trackHotelClick(
        luxuryPriceType: Int,
        jsonHotel: Hotel,
        parentHotels: Int,
        index: Int,
        category: String?,
        action: String?,
        value: Double
    ) {
        // Only queues the work. The product and dimensions are built later by
        // measureHotelTransaction on the task thread.
        taskManager.execute {
            measureHotelTransaction(
                    luxuryPriceType,
                    jsonHotel,
                    parentHotels,
                    index,
                    category,
                    action,
                    value
            )
        }
    }

    /** The recommended hotels widget's name for trackHotelClick. */
    fun trackHotelClickDeferred(
        luxuryPriceType: Int, jsonHotel: Hotel, parentHotels: Int, index: Int, category: String?, action: String?, value: Double
    ) = trackHotelClick(luxuryPriceType, jsonHotel, parentHotels, index, category, action, value)

    /** The recommended hotels widget's name for trackHotelImpressions. */
    fun trackHotelImpressionDeferred(
        hotelIds: String, jsonHotel: Hotel?, luxuryPriceType: Int, position: Int, cardName: String?, cardType: String?, value: Double
    ) = trackHotelImpressions(hotelIds, jsonHotel, luxuryPriceType, position, cardName, cardType, value)

    fun trackCouponFailed(label: String?) {
        // The label goes in cd18 together with the page dimensions.
        taskManager.execute {
            val customGaDimension: GaDimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            customGaDimension.put("cd18", label)
            gaTracker
                    .sendEvent(sourcePage, "Coupon Failed to apply", null, customGaDimension)
        }
    }

    fun trackCouponPageViewed() {
        // Uses a fixed category and action, with no label or dimensions.
        taskManager.execute {
            gaTracker
                    .sendEvent("Hotel details coupon page", "Page viewed")
        }
    }

    fun trackCouponRemoved(couponCode: String) {
        taskManager.execute {
            // Same shape as trackCouponApplied, with a null label.
            val customGaDimension = GaDimensionMap()
            customGaDimension.putNonNull("cd49", couponCode)
            gaTracker
                    .sendEvent("Hotel details coupon page", "Coupon Removed", null, customGaDimension)
        }
    }

    fun trackPopupViewed(label: String) {
        taskManager.execute {
            // cd107 is fixed to "Detail Calendar", and the caller's label becomes the event label.
            val customGaDimension =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            customGaDimension.put("cd107", "Detail Calendar")
            gaTracker
                    .sendEvent(sourcePage, "Popup Viewed", label, customGaDimension)
        }
    }

    fun trackPopupClicked(label: String, ctaName: String, eventAction: String?) {
        taskManager.execute {
            // The CTA name goes in cd49 and the event action in cd152. cd107 holds the same fixed
            // text as trackPopupViewed.
            val customGaDimension =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            customGaDimension.put("cd49", ctaName)
            customGaDimension.put("cd107", "Detail Calendar")
            customGaDimension.put("cd152", eventAction)
            gaTracker
                    .sendEvent(sourcePage, "Popup Clicked", label, customGaDimension)
        }
    }

    fun trackChangeGuestClicked() {
        taskManager.execute {
            // Sends a null label with the page dimensions.
            val customGaDimension =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            gaTracker
                    .sendEvent(sourcePage, "Change guest clicked", null, customGaDimension)
        }
    }

    fun trackShareClicked() {
        taskManager.execute {
            // Sends an empty label with the page dimensions.
            val customGaDimension: GaDimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            gaTracker
                    .sendEvent(sourcePage, "Share Click", "", customGaDimension)
        }
    }

    /**
     * Runs on Dispatchers.IO in a new scope rather than through taskManager. A null label is sent
     * as the text "null".
     */
    fun logFacilityViewed(label: Int?) {
        CoroutineScope(Dispatchers.IO).launch {
            val customGaDimension: GaDimensionMap = createGaDimension()
            gaTracker
                    .sendEvent(sourcePage, "hotel_facility_viewed", label.toString(), customGaDimension)
        }
    }

    fun logFacilityStoryTabClicked(index: Int?, roomId: String?, hotelId: Int) {
        // Runs on the IO dispatcher. The tab index is the label, so a null index prints "null",
        // and the room and hotel ids go in cd107 and cd100.
        CoroutineScope(Dispatchers.IO).launch {
            val customGaDimension: GaDimensionMap = createGaDimension()
            customGaDimension.putNonNull("cd107", roomId)
            customGaDimension.putNonNull("cd100", hotelId)
            gaTracker
                    .sendEvent(sourcePage, "Widget Clicked", index.toString(), customGaDimension)
        }
    }

    fun logFacilityStoryTabViewed(index: Int?, roomId: String?, hotelId: Int) {
        // Same payload as logFacilityStoryTabClicked; only the action differs.
        CoroutineScope(Dispatchers.IO).launch {
            val customGaDimension: GaDimensionMap = createGaDimension()
            customGaDimension.putNonNull("cd107", roomId)
            customGaDimension.putNonNull("cd100", hotelId)
            gaTracker
                    .sendEvent(sourcePage, "Widget Viewed", index.toString(), customGaDimension)
        }
    }

    fun trackSortClicked() {
        // Fixed reviews-page category, with no label or dimensions.
        taskManager.execute {
            gaTracker
                    .sendEvent("Hotel Details R&R page", "Sort clicked")
        }
    }

    fun trackSortSelected(typeOfSort: String) {
        // The chosen sort type becomes the label.
        taskManager.execute {
            gaTracker
                    .sendEvent("Hotel Details R&R page", "Sort selected", typeOfSort)
        }
    }

    fun trackAmenitiesClicked(item: MrcItem?) {
        taskManager.execute {
            // Builds the same label and cd148/cd149 pair as trackHotelGalleryClicked; only the
            // action differs.
            val label = item?.categoryId.toString() + ": " + item?.name
            gaTracker
                    .sendEvent(
                            sourcePage, "More Amenities clicked",
                            label,
                            GaDimensionMap()
                                    .putNonNull("cd148", item?.categoryId)
                                    .putNonNull("cd149", item?.name)
                    )
        }
    }

    /**
     * Maps the request tag to an action and hands off to sendBookingPriceEvent, which does the
     * work on taskManager.
     */
    fun logPageOpen(
        propertyId: Int?,
        requestTag: String? = null,
        bookingTax: String?,
        bookingPrice: String?
    ) {
        // "hotel_open_api_call_tag" gives "Page Open" and "hotel_refresh_api_call_tag" gives "Page
        // Refresh". Anything else, including a null tag, gives "Page Updated".
        sendBookingPriceEvent(
                propertyId, when (requestTag) {
            "hotel_open_api_call_tag" -> "Page Open"
            "hotel_refresh_api_call_tag" -> "Page Refresh"
            else -> "Page Updated"
        },
                bookingTax, bookingPrice
        )
    }

    /**
     * Runs inline on the caller's thread, including the provider read, because it does not go
     * through taskManager.
     */
    fun trackPaymentMethodSelected(paymentType: String?) {
        gaTracker
                .sendEvent(
                        sourcePage,
                        "Payment Method Selected",
                        paymentType,
                        buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
                )
    }

    /**
     * Also runs inline on the caller's thread.
     */
    fun trackPaymentMethodExpanded() {
        gaTracker
                .sendEvent(
                        sourcePage,
                        "Bottom Sheet Expanded",
                        "Change Payment Method",
                        buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
                )
    }

    fun trackViewItemEvents() {
        taskManager.execute {
            val params = jsonParams
            // "view_item_slot" is sent only when micro_stay is present and true.
            if (params?.has("micro_stay").isTrue() && params?.getBoolean("micro_stay").isTrue()) UserEventTracker
                .trackEvent("view_item_slot", params, true)
            // "view_item" is sent on every call, with the same params.
            UserEventTracker
                    .trackEvent("view_item", params, true)
            // "view_item_home" is added only when the popup-shown flag is set.
            if (isDiscoverOyoPopupShown) UserEventTracker.trackEvent(
                    "view_item_home",
                    params,
                    true
            )
        }
    }

    fun trackSlotBookingCtaClick(ctaName: String, customLabel: String) {
        taskManager
                .execute {
                    // The custom label goes in cd49, and the CTA name is the event label under the
                    // fixed "Slot Booking" category.
                    val customGaDimension =
                            buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
                    customGaDimension.put("cd49", customLabel)
                    gaTracker
                            .sendEvent("Slot Booking", "CTA Click", ctaName, customGaDimension)
                }
    }

    fun trackShowingReviewImage() {
        taskManager.execute  {

            // Sends only page and action.
            gaTracker
                    .sendEvent(sourcePage, "Showing review image")
        }
    }

    fun trackDimensionEventWithIndex(
        vendor: Int, category: String?, action: String?,
        customDimensionIndex: String, eventAction: String?
    ) {
        taskManager.execute {
            val dimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            // A null eventAction skips the caller-chosen key entirely. This variant sends through
            // trackDimensionEvent.
            if (eventAction != null) dimensionMap.putNonNull(
                    customDimensionIndex,
                    eventAction
            )
            dimensionMap.putNonNull("cd188", category)
            dimensionMap.putNonNull("cd187", action)
            trackDimensionEvent(vendor, dimensionMap)
        }
    }

    fun trackReviewImageClicked(category: String, reviewImageItem: ReviewImageItem) {
        taskManager.execute {
            val customGaDimension =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            // The review image id goes in cd107, and the caller's category replaces sourcePage.
            customGaDimension.putNonNull("cd107", reviewImageItem.id)
            gaTracker
                    .sendEvent(category, "Review Image Clicked", null, customGaDimension)
        }
    }

    fun trackDimensionEventAndShow(
        vendor: Int, category: String?, action: String?,
        customDimensionIndex: String, eventAction: String?
    ) {
        taskManager.execute  {
            val dimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            // Same dimensions as trackDimensionEventWithIndex, but sent through
            // sendWidgetAnalyticsEvent.
            if (eventAction != null) dimensionMap.putNonNull(
                    customDimensionIndex,
                    eventAction
            )
            dimensionMap.putNonNull("cd188", category)
            dimensionMap.putNonNull("cd187", action)
            sendWidgetAnalyticsEvent(vendor, dimensionMap)
        }
    }

    fun trackImageClicked(
        category: String?,
        imageIndex: Int?,
        imageId: Int?,
        otherPageLabel: Int?,
        sourcePageLabel: Int?
    ) {
        taskManager
                .execute {
                    val customGaDimension =
                            buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
                    customGaDimension.putNonNull("cd107", imageId)
                    customGaDimension.putNonNull("cd152", imageIndex)
                    gaTracker
                            .sendEvent(
                                    category, "Image Clicked", if (category == sourcePage) sourcePageLabel.toString() else otherPageLabel.toString(),
                                    customGaDimension
                            )
                }
    }

    fun trackViewAllImagesClicked(
        category: String?,
        gaIndex: Int,
        eventAction: Int?
    ) {
        taskManager
                .execute {
                    val customGaDimension =
                            buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
                    // gaIndex goes in cd107, and a null eventAction becomes the label "null".
                    customGaDimension.putNonNull("cd107", gaIndex)
                    gaTracker
                            .sendEvent(
                                    category, "View All Image Clicked", eventAction.toString(),
                                    customGaDimension
                            )
                }
    }

    fun trackPopupViewedDeferred(label: String) {
        // Delegates directly; the work still runs on taskManager inside trackPopupViewed.
        trackPopupViewed(label)
    }

    fun trackSlotBookingPopupClicked(customLabel: String) {
        taskManager
                .execute {
                    val customGaDimension =
                            buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
                    // The custom label goes in cd49, and the label is null under the "Slot
                    // Booking" category.
                    customGaDimension.put("cd49", customLabel)
                    gaTracker
                            .sendEvent(
                                    "Slot Booking", "View pop-up clicked", null,
                                    customGaDimension
                            )
                }
    }

    fun trackWizardPlusBannerClick(eventAction: String?, category: String) {
        // Runs inline. eventAction is sent both as the label and in cd152, with the category in
        // cd107.
        gaTracker
                .sendEvent(
                        sourcePage, "Wizard Plus Banner clicked",
                        eventAction,
                        GaDimensionMap()
                                .putNonNull("cd152", eventAction)
                                .putNonNull("cd107", category)
                )
    }

    fun trackImageScrolled(position: Int) {
        taskManager.execute {
            // Uses a fresh WidgetParams holding only the position, not widgetParams.
            val params = WidgetParams()
            params.put("position", position)
            ExperimentManager.getInstance().trackEvent("image_scrolled", params)
        }
    }

    fun trackGaDimensionWidget(
        vendor: Int,
        category: String?,
        action: String?,
        customGaDimension: GaDimensionMap
    ) {
        // Merges the caller's map and then sets cd188 and cd187 last, sending through
        // sendWidgetAnalyticsEvent.
        taskManager.execute {
            val dimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            dimensionMap.putAll(customGaDimension)
            dimensionMap.putNonNull("cd188", category)
            dimensionMap.putNonNull("cd187", action)
            sendWidgetAnalyticsEvent(vendor, dimensionMap)
        }
    }

    fun trackCustomDimensionClick(
        vendor: Int,
        category: String?,
        action: String?,
        customGaDimension: GaDimensionMap
    ) {
        // Builds the same map as trackGaDimensionWidget but sends it through trackDimensionEvent.
        taskManager.execute {
            val dimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            dimensionMap.putAll(customGaDimension)
            dimensionMap.putNonNull("cd188", category)
            dimensionMap.putNonNull("cd187", action)
            trackDimensionEvent(vendor, dimensionMap)
        }
    }

    fun trackRatingCardExpanded() {
        taskManager.execute {
            // The category is fixed and sourcePage becomes the label.
            gaTracker
                    .sendEvent(
                            "Rating Card", "Expanded", sourcePage,
                            buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
                    )
        }
    }

    fun trackRatingPageOpened() {
        taskManager.execute {
            // Fixed reviews-page category and action, with no dimensions.
            gaTracker
                    .sendEvent("Hotel Details R&R page", "Page Open")
        }
    }

    fun dispatchAnalyticsDeferred() {
        taskManager.execute {
            // The widget info is built on the task thread and then submitted as a separate
            // AnalyticsEventTask through AppController.
            val params = createWidgetInfo()
            AppController.getInstance().submit(AnalyticsEventTask(params))
        }
    }

    fun trackUrgencyClicked(urgency: Urgency?) {
        taskManager
                .execute {
                    val customGaDimension = buildGaDimension(
                            dataProvider?.getWidgetAnalyticsInfo(analyticsKeys)
                    )
                    // The urgency's title, primary text and secondary text go in cd112, cd175 and
                    // cd107.
                    customGaDimension.putIfNotNull("cd112", urgency?.title)
                    customGaDimension.putIfNotNull("cd175", urgency?.primaryText)
                    customGaDimension.putIfNotNull(
                            "cd107", urgency?.secondaryText
                    )
                    gaTracker
                            .sendEvent(
                                    sourcePage, "Urgency Clicked", null,
                                    customGaDimension
                            )
                }
    }

    fun trackHotelImpressions(
        hotelIds: String,
        jsonHotel: Hotel?,
        luxuryPriceType: Int,
        position: Int,
        cardName: String?,
        cardType: String?,
        value: Double
    ) {
        // Only queues the work. measureHotelImpression builds the product on the task thread.
        taskManager.execute  {
            measureHotelImpression(
                    hotelIds,
                    jsonHotel,
                    luxuryPriceType,
                    position,
                    cardName,
                    cardType,
                    value
            )
        }
    }

    fun trackHelpfulMarkingClicked(category: String?) {
        taskManager.execute {
            val dimensionMap =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))

            // A null category falls back to sourcePage.
            gaTracker
                    .sendEvent(
                            if (category == null) sourcePage else category,
                            "Helpful marking clicked", "", dimensionMap
                    )
        }
    }

    fun trackVideoAutoplayData(
        loadTimeMs: Long,
        playTimeMs: Long,
        bufferTimeMs: Long,
        watchedPercent: Long,
        videoQuality: String,
        frameRate: Float
    ) {
        // Runs inline on the caller's thread.
        val customGaDimension =
                buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
        customGaDimension.putIfNotNull("cd49", "$bufferTimeMs ms")
        customGaDimension.putIfNotNull("cd107", "$loadTimeMs ms")
        // Only a lowercase first character is title-cased with the default locale, so "hd" becomes
        // "Hd" and "HD" stays as it is.
        val quality = videoQuality.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        // For example, 75 percent, quality "hd" and 30 fps give "75 %, Hd, 30.0". The play time is
        // the label, as in "5400 ms".
        customGaDimension.putIfNotNull("cd152", "$watchedPercent %, $quality, $frameRate")
        gaTracker
                .sendEvent(sourcePage, "Video Autoplay Data", "$playTimeMs ms", customGaDimension)
    }

    override fun logCtaClicked(
        category: String?,
        cta: CTA,
        eventAction: String?,
        parentCategory: String?,
        index: Int?,
        parentCustomDimension: GaDimensionMap?
    ) {
        taskManager.execute {
            val customGaDimension =
                    buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
            // The page dimensions are merged into the caller's map itself, so that map changes.
            // When parentCustomDimension is null, super receives null and the page dimensions are
            // not passed.
            parentCustomDimension?.putAll(customGaDimension)
            super.logCtaClicked(
                    category,
                    cta,
                    eventAction,
                    parentCategory,
                    index,
                    parentCustomDimension
            )
        }
    }

    override fun onWidgetExpanded(widgetType: Int) {
        // Runs on the IO dispatcher in a new scope. The widget type number becomes the label.
        CoroutineScope(Dispatchers.IO).launch {
            val info =
                    dataProvider?.getWidgetAnalyticsInfo(analyticsKeys)
            val customGaDimension = buildGaDimension(info)
            gaTracker
                    .sendEvent(
                            sourcePage, "Widget expanded", widgetType.toString(),
                            customGaDimension
                    )
        }
    }

    override fun onWidgetCollapsed(widgetType: Int) {
        // Mirrors onWidgetExpanded, with the action "Widget collapsed".
        CoroutineScope(Dispatchers.IO).launch {
            val info =
                    dataProvider?.getWidgetAnalyticsInfo(analyticsKeys)
            val customGaDimension: GaDimensionMap = buildGaDimension(info)
            gaTracker
                    .sendEvent(
                            sourcePage, "Widget collapsed", widgetType.toString(),
                            customGaDimension
                    )
        }
    }

    /**
     * Used by the facility methods, which run in coroutines. It reads the provider each time it is
     * called.
     */
    fun createGaDimension(): GaDimensionMap {
        return buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys))
    }

    /**
     * Called inside trackSaveIconClicked's task and runs on the caller's thread otherwise. true
     * gives "add_to_wishlist" with status "YES", and false gives "remove_from_wishlist" with "NO".
     */
    fun updateWishlistStatus(isAdded: Boolean) {
        val bundle = createWidgetInfo()
        bundle.addParam("status", if (isAdded) "YES" else "NO")
        FirebaseEvents.getInstance()
                .logEvent(if (isAdded) "add_to_wishlist" else "remove_from_wishlist", bundle)
    }

    // The hotel page's names of the events above, and the page-open events that it sends.
    fun trackViewEventDeferred() = trackViewEvent()

    fun trackPageClosedDeferred() = trackPageClosed()

    fun trackPageLoaded() = reportHotelPriceLoad()

    fun trackCouponFailedDeferred(label: String?) = trackCouponFailed(label)

    fun trackApplyChangesDeferred(roomsConfig: RoomsConfig?) = trackApplyChangesClicked(roomsConfig)

    fun trackShortlist(hotelId: Int, status: Int) = trackSaveIconClicked(hotelId, status)

    fun trackErrorDeferred(endpoint: String?, type: String?, errorCode: Int?, hotelId: Int) =
        trackError(endpoint, type, errorCode, null)

    /**
     * The two labels swap places here: customLabel goes in cd49 and ctaName becomes the event
     * label.
     */
    fun trackBookingCtaClick(customLabel: String, ctaName: String, action: String?) =
        trackSlotBookingCtaClick(ctaName, customLabel)

    fun trackWidgetClick(widgetId: Int, title: String?, type: String?, key: String, value: String?) =
        trackDimensionIndexEvent(widgetId, title, type, key, value)

    fun logWidgetEvent(widgetId: Int, title: String?, type: String?, key: String, value: String?) =
        trackDimensionIndexEvent(widgetId, title, type, key, value)

    /**
     * The type is passed as both the cd190 value and the type, so cd190 is written twice with the
     * same value.
     */
    fun trackWidgetView(widgetId: Int, title: String?, type: String?) =
        trackDimensionIndexedDeferred(widgetId, title, type, "cd190", type)

    fun trackHeaderAnchor(widgetId: Int, title: String?, type: String?) =
        trackDimensionIndexedDeferred(widgetId, title, type, "cd190", type)

    fun logShareClicked() = trackShareClicked()

    fun logPageView() = trackViewItemFirebase()

    /**
     * The position becomes the index, so position 0 is reported as 1 and -1 is left out.
     */
    fun logSearchResultSelected(requestId: String?, searchType: String?, position: Int) =
        trackHotelDetailsPage(requestId, searchType, position)

    fun logHotelPageOpened(position: Int?, eventName: String?, source: String?, campaign: String?) =
        logPageOpen(position, eventName, source, campaign)

    /**
     * Each of these uses sendPageEvent's defaults: a null label and sourcePage as the category.
     */
    fun logScreenOpened() = sendPageEvent("Screen Opened")

    fun logFunnelStarted() = sendPageEvent("Funnel Started")

    fun logSessionStarted() = sendPageEvent("Session Started")

    fun logReferralRequested() = sendPageEvent("Referral Requested")

    fun logCouponPageViewed() = sendPageEvent("Coupon Page Viewed")

    /**
     * The coupon code becomes the label, with no cd49 entry as in trackCouponApplied.
     */
    fun logCouponApplied(couponCode: String?) = sendPageEvent("Coupon Applied", couponCode)

    fun logCouponRemoved(couponCode: String?) = sendPageEvent("Coupon Removed", couponCode)

    /**
     * This overload takes a non-null category and a label source. It differs from the override
     * above, which takes a CTA.
     */
    fun logCtaClicked(category: String, source: String?) = sendPageEvent("CTA Clicked", source, category)

    /**
     * The default category is read from sourcePage at call time, before the task runs. The page
     * dimensions are built inside the task.
     */
    private fun sendPageEvent(action: String, label: String? = null, category: String? = sourcePage) {
        taskManager.execute {
            gaTracker.sendEvent(category, action, label, buildGaDimension(dataProvider?.getWidgetAnalyticsInfo(analyticsKeys)))
        }
    }

    /** A room category chosen (or not) on the room categories page, with the page's dimensions. */
    fun trackCustomGaDimensionClick(selected: Boolean, category: String?, label: String?, customGaDimension: GaDimensionMap) {
        taskManager.execute {
            // Writes into the caller's map rather than a copy, and sends it without the page
            // dimensions. A null category falls back to sourcePage.
            customGaDimension.putNonNull("cd49", if (selected) "selected" else "not selected")
            gaTracker.sendEvent(category ?: sourcePage, "Room Category Viewed", label, customGaDimension)
        }
    }
}
