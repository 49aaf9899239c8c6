/*
 * Drives a hotel detail page. It reads the launch bundle into HotelIntentData, builds
 * HotelRequestBody objects from dates, rooms, slots, coupon and deal state, and sends them through
 * HotelApiInteractor under open, refresh, update or shortlist tags. Detail and update responses
 * come back through callbacks that prepare widget configs, diff them against the current list
 * under lock and post copies to HotelPageView on the main thread. Widgets talk back through
 * numbered events on one shared EventsManager, subscribed in start. The hotelCode and filterStates
 * taken from each response are sent back in the next HotelUpdateInfo.
 */
package com.lormevan.consumer.hotel_v2.presenter

import android.net.Uri
import android.os.Bundle
import com.lormevan.consumer.api.model.Badge
import com.lormevan.consumer.api.model.GuestObject
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.hotel_v2.analytics.WidgetAnalyticsUtils
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo
import com.lormevan.consumer.hotel_v2.model.DateVm
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.HotelRefreshModel
import com.lormevan.consumer.hotel_v2.model.ListWithTitleNBullets
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot
import com.lormevan.consumer.hotel_v2.model.OffersWidgetData
import com.lormevan.consumer.hotel_v2.model.PromotionItem
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.StaySelectionBody
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig
import com.lormevan.consumer.hotel_v2.model.TagData
import com.lormevan.consumer.hotel_v2.model.common.BannerData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.CTAData
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.common.PriceUpdateData
import com.lormevan.consumer.hotel_v2.model.common.PriceUpdateEventData
import com.lormevan.consumer.hotel_v2.model.common.ShowRatePlanData
import com.lormevan.consumer.hotel_v2.model.common.WizardState
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.MoreCouponsEventData
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData
import unnamed.ActivePositionProvider
import unnamed.ActivityResultCallback
import unnamed.ApiEndpoints
import unnamed.AppConfig
import unnamed.BackgroundExecutor
import unnamed.BookingLogger
import unnamed.BooleanUtils
import unnamed.CollapsibleWidget
import unnamed.CouponTracker
import unnamed.CtaListener
import unnamed.CtaListenerFactory
import unnamed.DateUtils
import com.lormevan.consumer.hotel_v2.view.HotelCouponsFragment.CouponSelectionListener as EventListener
import unnamed.EventObserver
import unnamed.FloatingBottomSheetFactory
import unnamed.HotelApiInteractor
import unnamed.HotelDataSource
import unnamed.HotelDetailPluginProvider
import unnamed.HotelNavigator
import unnamed.HotelPageView
import unnamed.HotelPolicyExtraData
import unnamed.HotelProvider
import unnamed.HotelV2AnalyticsLogger
import unnamed.HotelWidgetTrackingHelper
import unnamed.HotelWidgetUtil
import unnamed.JsonUtils
import unnamed.LoadableScopeListenerProperty
import unnamed.LoggerFactory
import unnamed.PaymentSourceData
import unnamed.PresenterLifecycleCallbacks
import unnamed.RequestTracker
import unnamed.ResultPayload
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData
import com.lormevan.consumer.hotel_v2.model.HotelPricingWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo
import com.lormevan.consumer.hotel_v2.model.StickyMessageData
import com.lormevan.consumer.hotel_v2.model.StickyMessageItem
import com.lormevan.consumer.hotel_v2.model.common.CTARequest
import com.lormevan.consumer.hotel_v2.model.common.HotelUpdateDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.PaymentDataRequestModel
import com.lormevan.consumer.hotel_v2.model.common.PaymentSelectRequest
import com.lormevan.consumer.hotel_v2.model.common.PopUp
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeRequest
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelPricingAnalyticsInfo
import com.lormevan.consumer.payament.v2.models.InvalidItemConfig
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.models.UpiRazorPayItemConfig
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig
import unnamed.PaymentHostPresenter
import unnamed.RatePlanNavigator
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.VersionConfigManager
import android.content.Intent
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.analytics.HotelEnvironmentInfoProvider
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig
import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewV2Config
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody
import com.lormevan.consumer.hotel_v2.model.StayTypeDetails
import com.lormevan.consumer.hotel_v2.model.TextProperties
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailData
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeResponse
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelDateGuestAnalyticsInfo
import com.lormevan.consumer.search.model.LastViewedListingHotel
import google.place.details.model.SearchLocation
import unnamed.AppUtils
import unnamed.EnvironmentInfoProvider
import unnamed.EventsManager
import unnamed.LastViewedHotelStore
import kotlin.Pair as Pair2
import kotlin.Pair
import unnamed.RecentSearchManager
import unnamed.SessionManager
import unnamed.orFalse
import unnamed.parseOrNull
import com.lormevan.consumer.api.model.ReferralDataResponse
import com.lormevan.consumer.hotel_v2.model.HotelHeaderTagModel
import com.lormevan.consumer.hotel_v2.model.HotelMealWidgetConfig
import com.lormevan.consumer.hotel_v2.model.StickyBookingBtnConfig
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier
import unnamed.AppConfigHolder
import unnamed.AuthCallback
import unnamed.BookingStore
import unnamed.ConfigChange
import unnamed.ConfigDiffResult
import unnamed.EventListenerProperty
import unnamed.Logger
import java.util.Calendar
import com.lormevan.consumer.api.model.HomePageItem
import com.lormevan.consumer.api.model.Notification
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.WidgetListResponse
import com.lormevan.consumer.hotel_v2.analytics.HotelHealthModel
import com.lormevan.consumer.hotel_v2.model.AmenityBottomSheetState
import com.lormevan.consumer.hotel_v2.model.HDPBottomSheetState
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest
import com.lormevan.consumer.hotel_v2.model.HotelImagesBottomSheetState
import com.lormevan.consumer.hotel_v2.model.RatingReviewBottomSheetState
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable
import com.lormevan.consumer.hotel_v2.view.HotelAmenitiesDialog
import com.lormevan.consumer.hotel_v2.view.hotelmediadetails.HotelMediaDetailsDialog
import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.RatingReviewDetailDialog
import com.lormevan.consumer.utils.exceptions.ListDiffException
import java.util.concurrent.TimeUnit
import unnamed.AppLogger
import unnamed.ExceptionLogger
import unnamed.ExtraDataObject
import unnamed.HotelConfigManager
import unnamed.HotelWidgetCallbacks
import unnamed.ListDiffResult
import unnamed.NotificationHelper
import unnamed.StayDateUtils
import unnamed.TaskExecutor
import unnamed.hasIndex
import unnamed.isEmptyOrNull
import unnamed.isTrue
import unnamed.listOrNull
import unnamed.orZero
import android.app.Activity
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta
import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.DatesGuestsData
import com.lormevan.consumer.hotel_v2.model.GuestDetailWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelHeaderWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelStickyDateGuestViewData
import unnamed.AnalyticsException
import unnamed.AnalyticsInfoProvider
import unnamed.CollapsableWidgetConfig
import unnamed.CountryInfo
import unnamed.DiffCursor
import unnamed.ErrorEndpoints
import unnamed.WidgetConfigUpdaterProperty
import android.os.Parcelable
import com.lormevan.consumer.api.model.Filters
import com.lormevan.consumer.core.ga.models.GaDimensionParcel
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo
import com.lormevan.consumer.payament.model.NetBankingData
import com.lormevan.consumer.payament.v2.viewmodel.AttachablePaymentPresenterV2
import unnamed.AlertDialogBuilder
import unnamed.AnalyticsEvent
import unnamed.NetBankingActionListener
import unnamed.intOrDefault
import unnamed.nullIfEmpty
import com.lormevan.consumer.AppController
import com.lormevan.consumer.hotel_v2.analytics.HotelAppHealthUseCase
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfig
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfigV2
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import unnamed.RatePlanSelectionHolder
import unnamed.WidgetConfigMapper

/**
 * Serves as page presenter, hotel provider, payment view and widget callback host at once, so
 * widgets, the payment presenter and the interactor all call back into this one object. The bundle
 * is read only during construction, and bookingFlowHelper is used to pull typed widget data out of
 * response widget lists. Many members run as BackgroundExecutor tasks, which is why widget lists
 * are read under lock in the diff and scroll paths and view updates are posted to the main thread.
 */
class HotelPagePresenter(
    val view: HotelPageView,
    val interactor: HotelApiInteractor,
    val navigator: HotelNavigator,
    val paymentPresenter: IAttachablePaymentPresenter?,
    bundle: Bundle?,
    private val bookingFlowHelper: HotelDataSource?) : BasePresenter(), HotelDetailView, HotelProvider,
    PaymentViewV2, ActivityResultCallback, PresenterLifecycleCallbacks, CtaListener, HotelWidgetCallbacks {

    /**
     * Current hotel model. It is replaced whenever a detail or update response carries hotel info,
     * and it is passed to CTA and shortlist requests. Shortlist tracking dereferences its id with
     * !!, so those paths expect a loaded hotel.
     */
    private var hotel: Hotel? = null

    /**
     * Body widget list of the page. updateWidgets diffs it against each response,
     * replaceWidgetConfigs swaps it whole, and background tasks read it, so the diff and scroll
     * paths take lock around it. primaryWidgetPositions and secondaryWidgetPositions are indexed
     * in step with it and are resized by resetWidgetArrays whenever it is replaced.
     */
    private var widgetConfigs: MutableList<OyoWidgetConfig>? = null

    /**
     * Footer widget list, holding the sticky booking button, footer coupon and sticky message
     * configs. handleWidgetConfigs and updateFooterWidgets replace it, and both destroy the
     * previous configs' plugins first.
     */
    private var footerWidgetConfigs: MutableList<OyoWidgetConfig>? = null

    /**
     * Header widget configs stored by bindHeader. The scroll handlers search this list through
     * getVisibleWidgets, and its first entry is used for header click and view tracking.
     */
    private var displayConfigs: MutableList<out OyoWidgetConfig>? = null

    /**
     * Header anchor widgets from the detail response. Only the id of the first entry is read, for
     * anchor analytics.
     */
    private var displayWidgetConfigs: MutableList<out OyoWidgetConfig>? = null

    /**
     * Stored check-out and check-in dates after BookingStore validation. The amenities handler
     * restores them when a non-powerbreak stay is picked, and refreshDates revalidates them before
     * a resume refresh.
     */
    private var checkOutDate: String? = null

    private var checkInDate: String? = null

    /**
     * True when the launch search was a micro stay. It switches applyStayDates, refreshDates and
     * refreshHotelDetails to slot-based date handling. It is also one of the conditions for the
     * slot-to-full-night dialog in refreshHotel.
     */
    private var dateRangeFixed: Boolean = false

    /**
     * Payment result stored by setPaymentEnabled. The next onResume or closePage, whichever runs
     * first, handles it and clears it, so each result is dispatched once.
     */
    private var activityResultModel: HotelActivityResultModel? = null

    /**
     * Price info of the sticky booking button footer widget. It is copied into intentData and into
     * each BookingAssociatedData.
     */
    private var bookingBtnPriceInfo: BookingBtnPriceInfo? = null

    /**
     * True until resume runs. onPageVisible does nothing while it is true. An event 41 carrying
     * true sets it back, so the next onPageVisible after that event also skips
     * navigator.resetPaymentState until resume runs again.
     */
    private var isFirstLoad: Boolean = true

    private var currencySymbol: String = ""

    /**
     * Tracks outstanding requests. cancelAll runs when details load and on a server error with
     * retry type 1001.
     */
    private val requestTracker: RequestTracker = RequestTracker()

    /**
     * Always the first entry of requestedFields in every body that buildRequestBody builds.
     */
    private val baseRequestedField = "continue_to_book"

    private val pageType : String = "mystery_info"

    /**
     * Monitor for widgetConfigs and displayConfigs access, which can overlap between the main
     * thread and BackgroundExecutor tasks.
     */
    private val lock = Object()

    /**
     * Passed to footer coupon plugins in notifyScopeChanged.
     */
    private val trackingHelper by lazy {
        HotelWidgetTrackingHelper()
    }

    /**
     * Only updateFooterCouponVisibility writes this flag after construction, and it only ever
     * writes true. isFooterCouponVisible treats null the same as false.
     */
    private var isSoldOut: Boolean? = false

    /**
     * Pricing selection state keyed by string and merged from price update events. updateWidgets
     * clears it before each new widget list, and removing a widget drops the entry keyed by that
     * widget's type. The same map backs getWidgetStateMap and priceFormatterMap.
     */
    private val priceSelectedState: HashMap<String, Boolean> by lazy {
        HashMap<String, Boolean>()
    }

    /**
     * Read once at construction. When true, a shortlist click flips the view's shortlist state
     * before the request returns; otherwise only the loading indicator is cleared.
     */
    private val isDeepLink = AppConfig.getInstance().isDeepLinkEnabled()

    /**
     * One CtaListener that ctaProvider hands to every widget, so widget CTA clicks routed through
     * it all end in handleCta.
     */
    private val ctaListener = object : CtaListener {
        override fun onCtaClick(cta: CTA) {
            handleCta(cta)
        }
    }

    private val ctaProvider = object : CtaListenerFactory {
        override fun create(): CtaListener {
            return ctaListener
        }
    }

    private val couponProvider = object : LoggerFactory {
        override fun create(): BookingLogger {
            return couponLogger
        }
    }

    /**
     * HotelDetailPluginProvider built on first use with the bottom sheet factory and the page's
     * EventsManager as its event listener. pluginProvider, detailPluginProvider and
     * hotelDetailPluginProvider all return this one instance. widgetEventListener reads the
     * lateinit holder that the last init block assigns, so this must not be touched before that
     * block has run.
     */
    private val lazyBottomSheetFactory by lazy {
        HotelDetailPluginProvider(widgetUtil).apply {
            setBottomSheetFactory(bottomSheetFactory)
            setEventListener(widgetEventListener)
        }
    }

    private val bottomSheetFactory by lazy {
        FloatingBottomSheetFactory()
    }

    private val couponLogger by lazy {
        WidgetAnalyticsUtils()
    }

    /**
     * Handed to loadable plugins through bindDataStore. It maps a widget id to its displayable
     * position through findWidgetPosition, which returns -1 when the id is absent.
     */
    private val dataStore = ActivePositionProvider { position -> onActivePositionChanged(position) }

    /**
     * View model that view.render draws. The header tag, actions, title, anchor list, content list
     * and sticky date-guest data all live here.
     */
    private val pageVm = HotelPageVm()

    /**
     * Launch data built by parseBundle and then changed by events: dates, slots, rooms, wizard
     * state and deal info. Every request body reads dates, rooms, slots, coupon and deal id from
     * it.
     */
    private var intentData = HotelIntentData()

    private val analyticsTracker = HotelV2AnalyticsLogger()

    /**
     * Scroll value that refreshHotelDetails stores as 170. updateContentAndScroll consumes it only
     * when it is above zero and then resets it to -1, so one refresh produces at most one scroll.
     */
    private var pendingIndex = -1

    private val widgetUtil by lazy {
        HotelWidgetUtil()
    }

    private val couponTracker by lazy {
        CouponTracker()
    }

    private var mrcIndex = -1

    /**
     * Filter text restored from the bundle. It is sent with event 44 and passed to page-open
     * logging.
     */
    private var analyticsSource = ""

    /**
     * Event 1. Merges the event's pricing state into priceSelectedState, then lays that map over
     * filterStates. On duplicate keys the selection side wins: filterStates {a:true, b:false} and
     * selection {b:true} give {a:true, b:true}. No request is sent while filterStates is null. Any
     * earlier update call under the same tag is cancelled first, so only the latest price update
     * stays in flight.
     */
    private val headerHandler = object : EventObserver<PriceUpdateEventData> {
        override fun onEvent(data: PriceUpdateEventData) {
            view.showPriceLoader(true)
            val anchor = pricingAnchor ?: ""
            data.pricingStateMap?.let { pricingState ->
                priceSelectedState.putAll(pricingState)
            }

            val mergedCtaMap = pricingUpdateUrlWithParam?.let {
                it + priceSelectedState
            }
            mergedCtaMap?.let {
                val isLogin = AppConfig.getInstance().isLoggedIn()
                val requestBody = PriceUpdateData(anchor, isLogin, it, data.policyName, data.body, data.couponMap)
                val key = "hotel_update_api_call_tag"
                interactor.cancelRequestWithTag(key)
                interactor.updatePrice(data.url, requestBody, this@HotelPagePresenter, key)
            }
        }
    }

    /**
     * Event 18. A null value counts as false and hides the price loader. showPaymentLoaderIfNeeded
     * and hidePaymentLoader post this same id.
     */
    private val amenityHandlerListener = object : EventObserver<Boolean> {
        override fun onEvent(data: Boolean?) {
            view.showPriceLoader(BooleanUtils.orFalse(data))
        }

    }

    /**
     * Event 13. Only true refreshes the page; false and null are ignored.
     */
    private val loadingListener = object : EventObserver<Boolean> {
        override fun onEvent(t: Boolean?) {
            t?.let {
                if (it) {
                    view.refreshHotelPage()
                }
            }
        }
    }

    /**
     * Event 3. It needs a request body with a url, otherwise nothing opens. The body's payload is
     * wrapped in a HotelUpdateInfo and passed as JSON to the room categories screen.
     */
    private val roomCategoriesListener = object : EventObserver<Pair<RoomCategoriesPageConfig, RequestUrlBody?>> {
        override fun onEvent(data: Pair<RoomCategoriesPageConfig, RequestUrlBody?>?) {
            val body = data?.second ?: return
            val url = body.url ?: return
            val requestBody = buildHotelRequestBody(buildHotelUpdateInfo(body.body))
            navigator.openRoomCategories(data.first, url, requestBody?.toJson())
        }
    }

    /**
     * Event 4, which openRoomCategories also publishes. Shows loading, records 174 as the request
     * source and refetches hotel info, with the event body carried as the update info payload.
     */
    private val hotelUpdateListener = object : EventObserver<RequestUrlBody> {
        override fun onEvent(body: RequestUrlBody) {
            view.showLoading(null)
            setRequestSource(174)
            val postParams = buildHotelRequestBody(buildHotelUpdateInfo(body.body))
            val url = ApiEndpoints.hotelInfoV2(intentData.hotelId)
            callHotelApi(postParams, url)
        }

    }

    /**
     * Event 17. It acts only when the launch hotel carries dealsInfo. That info is dropped before
     * the body is built, so the new body has no deal start and end times, and later events of this
     * id do nothing.
     */
    private val availabilityListener = object : EventObserver<Int> {
        override fun onEvent(t: Int?) {
            intentData.hotel?.let {
                if (it.dealsInfo != null) {
                    view.showLoading(null)
                    intentData.hotel?.dealsInfo = null
                    val postParams = buildHotelRequestBody(null)
                    val url = ApiEndpoints.hotelInfoV2(intentData.hotelId)
                    callHotelApi(postParams, url)
                }
            }
        }
    }

    /**
     * Event 10. Logs the guest name change.
     */
    private val guestChangeListener = object : EventObserver<GuestObject> {
        override fun onEvent(data: GuestObject?) {
            data?.let {
                this@HotelPagePresenter.trackGuestChangeEvent(it)
            }
        }
    }

    private val bookingListener = object : EventObserver<Any> {
        override fun onEvent(t: Any?) {
            this@HotelPagePresenter.navigator.openBookingPage(view)
        }
    }

    /**
     * Event 25. Opens the rate plan screen with this presenter as its callback.
     */
    private val couponListener = object : EventObserver<ShowRatePlanData> {
        override fun onEvent(t: ShowRatePlanData) {
            this@HotelPagePresenter.navigator.showRatePlans(t, this@HotelPagePresenter)
        }
    }

    /**
     * Event 23. Copies visibility and state into intentData.wizardState, which getWizardState
     * returns.
     */
    private val locationListener = object : EventObserver<WizardState> {
        override fun onEvent(data: WizardState?) {
            data?.let {
                intentData.wizardState.visible = it.visible
                intentData.wizardState.currentState = it.currentState
            }
        }
    }

    /**
     * Event 24. Each event flips isStateChanged, so two events restore it. True selects the state;
     * false or null unselects it.
     */
    private val onMapClick = object : EventObserver<Boolean> {
        override fun onEvent(t: Boolean?) {
            intentData.wizardState.isStateChanged = !intentData.wizardState.isStateChanged
            intentData.wizardState.currentState = if (BooleanUtils.orFalse(t)){
                WizardState.State.SELECTED
            } else{
                WizardState.State.UNSELECTED
            }
        }
    }

    /**
     * Event 14. A stay type exactly equal to powerbreak (the check is case-sensitive) sets a
     * single slot from its check-in and check-out times and uses their yyyy-MM-dd dates. Any other
     * type, or none, restores the stored checkInDate and checkOutDate and clears slots, so
     * buildRequestBody leaves slotSelected unset. The flag comes from the stay details, so the
     * powerbreak branch always has them.
     */
    private val amenitiesListener = object : EventObserver<StaySelectionBody> {
        override fun onEvent(data: StaySelectionBody) {
            view.showLoading(null)
            setRequestSource(181)
            val stayTypeDetails = data.stayTypeDetails
            val isPowerBreakStay = stayTypeDetails?.type?.let { it.equals("powerbreak") }
            isPowerBreak = BooleanUtils.orFalse(isPowerBreakStay)
            if (!isPowerBreak) {
                updateCheckInOutDateRange(checkInDate, checkOutDate)
                intentData.slots = null
            } else if (stayTypeDetails != null) {
                intentData.slots = mutableListOf(MicroStaySlot(stayTypeDetails.checkInTime, stayTypeDetails.checkOutTime))
                updateCheckInOutDateRange(DateUtils.formatDate(stayTypeDetails.checkInTime, "yyyy-MM-dd"),
                    DateUtils.formatDate(stayTypeDetails.checkOutTime, "yyyy-MM-dd"))
            }
            val postParams = buildHotelRequestBody(buildHotelUpdateInfo(data.body?.body))
            val url = ApiEndpoints.hotelInfoV2(intentData.hotelId)
            callHotelApi(postParams, url)
        }
    }

    /**
     * Event 15. Writes the message into the last BookingAssociatedData that
     * buildBookingAssociatedData stored, then refreshes pageVm item 7 with it. Before any booking
     * data exists, only the refresh runs, and it passes null.
     */
    private val  anchorHandler = object : EventObserver<String> {
        override fun onEvent(t: String?) {
            bookingAssociatedData?.hotelUpdateInfo?.corporateModeMessage = t
            pageVm.updateItem(7, bookingAssociatedData)
        }
    }

    /**
     * Event 16. Stores the new dates and leaves powerbreak mode unless the check-in string
     * contains the check-out string. A null check-out becomes an empty string, which every
     * check-in contains, so such an event is ignored. Identical dates are ignored too.
     */
    private val bannerHandler = object : EventObserver<DateVm> {
        override fun onEvent(t: DateVm?) {
            t?.let {
                if(!it.checkinDate.orEmpty().contains(it.checkoutDate.orEmpty())) {
                    isPowerBreak = false
                    checkInDate = it.checkinDate
                    checkOutDate = it.checkoutDate
                }
            }
        }
    }

    /**
     * Event 6, carrying a widget id. Clears the selection, then scrolls to that widget's index
     * among the visible header configs. An id that is not found gives -1, and the scroll position
     * is left as it is.
     */
    private val onLoginResult = object : EventObserver<Int> {
        override fun onEvent(data: Int?) {
            data?.let {
                synchronized(lock) {
                    view.clearSelection()
                    if (BooleanUtils.takeIfNotEmpty(displayConfigs) != null) {
                        val perfomanceSectionId = widgetUtil.indexOfWidget(
                            widgetUtil.getVisibleWidgets(displayConfigs as MutableList<OyoWidgetConfig>), data)
                        if (perfomanceSectionId != -1) {
                            view.scrollToPosition(perfomanceSectionId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes a pair of widget id and widget type. It looks up the visible header configs by id
     * first and falls back to the first config of that type. When neither matches, -1 reaches
     * scrollToWidget, which ignores it. The scroll_to_widget CTA reuses this lookup.
     */
    private val couponListHandler = object : EventObserver<Pair<Int, String>> {
        override fun onEvent(data: Pair<Int, String>?) {
            data?.let {
                synchronized(lock) {
                    if (BooleanUtils.takeIfNotEmpty(displayConfigs) != null) {
                        val workingSet = widgetUtil.getVisibleWidgets(displayConfigs as MutableList<OyoWidgetConfig>)
                        var targetPosition = workingSet.indexOfFirst { config ->
                            it.first == config.id
                        }
                        if (targetPosition == -1) {
                            targetPosition = workingSet.indexOfFirst { config ->
                                config.type == it.second
                            }
                        }
                        scrollToWidgetPosition(targetPosition)
                    }
                }
            }
        }
    }

    /**
     * Event 11. The position search runs as a background task under lock, and the scroll runs in
     * the UI step. performanceId carries the result between the two steps. A null result, from an
     * empty header list or a null id, skips the scroll.
     */
    private val ctaHandler = object : EventObserver<Int> {
        override fun onEvent(data: Int?) {
            var performanceId: Int? = null
            BackgroundExecutor.getInstance().newTaskChain().background {
                data?.let {
                    synchronized(lock) {
                        if (BooleanUtils.takeIfNotEmpty(displayConfigs) != null) {
                            performanceId = widgetUtil.findWidgetPosition(
                                widgetUtil.getVisibleWidgets(displayConfigs as MutableList<OyoWidgetConfig>), data)
                        }
                    }
                }
            }.ui {
                performanceId?.let {
                    view.scrollToWidget(it)
                }
            }.execute()
        }
    }

    /**
     * Event 26, the id that notifyPageEvent sends. Starts the payment presenter and logs the
     * payment widget start off the calling thread.
     */
    private val faqHandler = object : EventObserver<Unit> {
        override fun onEvent(t: Unit?) {
            paymentPresenter?.start()
            BackgroundExecutor.getInstance().runInBackground {
                couponLogger.trackPaymentWidgetStart()
            }
        }
    }

    /**
     * Event 28. Shows loading, fetches the payment request in the background, then hides loading
     * and starts the payment in the UI step. The amount is the CTA data's int value as a double,
     * and it falls back to zero when the data or its value is missing. A null paymentSource is
     * passed as an empty string.
     */
    private val ctaActionListener = object : EventObserver<CTAData> {

        override fun onEvent(data: CTAData?) {
            BackgroundExecutor.getInstance().newTaskChain().ui {
                view.showLoading(null)
            }.background {
                requestPayment(data)
            }.ui {
                view.hideLoading()
                paymentPresenter?.setPaymentSource(PaymentSourceData(paymentSource ?: ""))
                paymentPresenter?.initiatePayment(
                    BooleanUtils.orZero(data?.let { BooleanUtils.intValueOf(it) }?.toDouble()),
                    null,
                    paymentListener
                )
            }.execute()
        }

        // Clears the selected payment CTA, then returns without fetching when the CTA has no
        // request url. The fetch callback adds from_payment_method, from_gateway and every entry
        // of the extra map to the CTA's request body, or to a new HotelPolicyExtraData, and
        // returns the JSON of a HotelUpdateInfo that carries it.
        private fun requestPayment(
            data: CTAData?
        ) {
            selectedPaymentCta = null
            val url = data?.request?.url ?: return
            paymentPresenter?.fetchPaymentRequest(url) { fromMethod, fromGateway, map ->
                val policy = data.request?.body?.body ?: HotelPolicyExtraData()
                fromMethod?.let {
                    policy.add("from_payment_method", JsonUtils.toJsonElement(it))
                }
                fromGateway?.let {
                    policy.add(
                        "from_gateway",
                        JsonUtils.toJsonElement(it)
                    )
                }
                (map ?: emptyMap()).entries.forEach { entry ->
                    policy.add(
                        entry.key,
                        JsonUtils.toJsonElement(entry.value)
                    )
                }
                buildHotelUpdateInfo(policy)?.toJson()
            }
        }
    }

    /**
     * Event 29 applies the chosen coupon against pageVm; a null coupon is ignored.
     */
    private val couponSelectListener = object : EventObserver<Coupon> {
        override fun onEvent(t: Coupon?) {
            t?.let { view.applyCoupon(it, pageVm) }
        }
    }

    /**
     * Event 37 applies a coupon together with its tag; a null pair is ignored.
     */
    private val couponTagListener = object : EventObserver<Pair<Coupon, TagData>> {
        override fun onEvent(data: Pair<Coupon, TagData>?) {
            data?.let {
                view.applyTaggedCoupon(it, pageVm)
            }
        }
    }

    /**
     * Event 30. Only a promotion with details opens a bottom sheet.
     */
    private val locationHandler = object : EventObserver<PromotionItem> {
        override fun onEvent(data: PromotionItem?) {
            data?.details?.let {
                navigator.showBottomSheet(it)
            }
        }
    }

    /**
     * Event 31. Opens the coupon page from the offers widget's right CTA url, coupon text, applied
     * coupon and best-offer tag. The second pair value is the new-pricing flag, and null counts as
     * false. A coupon picked on that page is applied to pageVm. The click is logged even when the
     * event is null.
     */
    private val offersListener = object : EventObserver<Pair<OffersWidgetData, Boolean>> {
        override fun onEvent(t: Pair<OffersWidgetData, Boolean>?) {
            val offerTrackData = t?.first
            val eventListener = object : EventListener {
                override fun onInApplyCoupon(data: Coupon?) {
                    super.onInApplyCoupon(data)
                    data?.let { view.applyCoupon(it, pageVm) }
                }
            }
            navigator.openCouponPage(offerTrackData?.rightCta?.ctaData?.request?.url, offerTrackData?.couponText,
                offerTrackData?.appliedCoupon, couponTracker, eventListener, BooleanUtils.orFalse(t?.second),
                offerTrackData?.bestOfferTag)
            couponLogger.trackOffersClick()
        }
    }

    /**
     * Event 32. Keeps the latest coupon view model, and a null event replaces it with null.
     */
    private val couponVmListener = object : EventObserver<HotelCouponVM> {
        override fun onEvent(t: HotelCouponVM?) {
            couponAnchor = t
        }
    }

    /**
     * Event 33. Same coupon page flow as the offers listener, but fed from the more-coupons data:
     * url, price-save title and code, new-pricing flag and tag.
     */
    private val guestHandler = object : EventObserver<MoreCouponsEventData> {
        override fun onEvent(data: MoreCouponsEventData?) {
            val eventListener = object : EventListener {
                override fun onInApplyCoupon(coupon: Coupon?) {
                    super.onInApplyCoupon(coupon)
                    coupon?.let { view.applyCoupon(it, pageVm) }
                }
            }
            navigator.openCouponPage(data?.url, data?.priceSaveItem?.title, data?.priceSaveItem?.couponCode,
                couponTracker, eventListener, BooleanUtils.orFalse(data?.newPricingWidget), data?.tag)
        }
    }

    /**
     * Event 36. The same JSON is parsed twice. A bullets dialog opens when it has a title and at
     * least one bullet. A price breakup opens when a heading, amount data or a non-empty list is
     * present. One payload can open both, and a payload matching neither does nothing.
     */
    private val bulletsListener = object : EventObserver<HotelPolicyExtraData> {
        override fun onEvent (nt: HotelPolicyExtraData?) {
            val model = JsonUtils.fromJsonElement(nt, ListWithTitleNBullets::class.java)?.let { listWithTitleNBullets ->
                listWithTitleNBullets.takeIf { it.title != null && !it.bulletItems.isNullOrEmpty() }
            }
            model?.let {
                navigator.showBulletsDialog(it)
            }
            val bcpPriceBreakup = JsonUtils.fromJsonElement(nt, BcpPriceBreakupData::class.java)?.let {
                if(it.heading == null && it.amountData == null && it.priceBreakupList.isNullOrEmpty()){
                    null
                }
                else it
            }
            bcpPriceBreakup?.let{
                navigator.showPriceBreakup(it)
            }
        }
    }

    /**
     * Event 8, the id that dispatchActivityResult sends. Only results of type 10002, the same
     * value as ACTIVITY_REQUEST_CODE, go on to the navigator's login result handling as a
     * background task. That path dereferences resultCode with !!, so such results must carry one.
     */
    private val activityResultListener = object : EventObserver<HotelActivityResultModel> {
        override fun onEvent(data: HotelActivityResultModel?) {
            data?.let {
                BackgroundExecutor.getInstance().runInBackground {
                    if (data.activityResultType == 10002) {
                        onActivityResult(data)
                    }
                }
            }
        }
    }

    /**
     * Event 34. For each WIZARD_PLAN CTA, the url is the request url for api CTAs and the action
     * url otherwise. Its referral and source query parameters, null when absent, open the wizard
     * plan, and the click is logged in the background. With several WIZARD_PLAN CTAs, the plan
     * opens once for each.
     */
    private  val clickListener = object : EventObserver<BannerData> {
        override fun onEvent(data: BannerData?) {
            data?.let {
                data.pricingDetail?.ctas?.let { ctaList ->
                    BooleanUtils.takeIfNotEmpty(ctaList)?.let {
                        it.forEach { cta ->
                            if(cta?.category == "WIZARD_PLAN"){
                                var actionUrl = ""
                                if(cta.type == "api"){
                                    cta.ctaData?.request?.url?.let {
                                        actionUrl = it
                                    }
                                }
                                else{
                                    cta.ctaData?.actionUrl?.let {
                                        actionUrl = it
                                    }
                                }
                                val uri = Uri.parse(actionUrl)
                                val referralCode = uri.getQueryParameter("referral")
                                val source = uri.getQueryParameter("source")
                                navigator.openWizardPlan(referralCode, source, data.listener, cta)
                                BackgroundExecutor.getInstance().runInBackground {
                                    couponLogger.trackPlanClick(
                                        data.pricingDetail.state,
                                        "WIZARD_PLAN"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Event 35. Forwards a non-null CTA to the shared ctaListener.
     */
    private val ctaForwardListener = object : EventObserver<CTA> {
        override fun onEvent(cta: CTA?) {
            cta?.let {
                ctaListener.onCtaClicked(it)
            }
        }
    }

    /**
     * Event 38, handled as a background task. A non-null status re-checks footer coupon
     * visibility. It then copies isFooterCouponVisible into the first footer coupon found in
     * widgetConfigs and tells that widget's plugin its scope changed. When there is no such
     * widget, the task stops there.
     */
    private val footerCouponListener = object : EventObserver<Boolean> {
        override fun onEvent(status: Boolean?) {
            BackgroundExecutor.getInstance().runInBackground {
                if (status != null) {
                    displayFooterCoupon(status)
                    widgetConfigs?.let { configs ->
                        // Only the first footer coupon widget is updated
                        val config = configs.firstOrNull { it is HotelFooterCouponConfig } as? HotelFooterCouponConfig
                            ?: return@runInBackground
                        config.mrcWidgetVisibility = isFooterCouponVisible()
                        (config.widgetPlugin as LoadableScopeListenerProperty).notifyScopeChanged(true, trackingHelper)
                    }
                }
            }
        }
    }

    /**
     * Event 39. The badge becomes sticky message data on the first StickyMessageConfig in
     * widgetConfigs. When there is none, a new config is created, its plugin is registered in
     * pluginRegistry and the config is appended. Either way the filtered widget list is
     * re-rendered. Nothing happens while widgetConfigs is null.
     */
    private val onFilterClick = object : EventObserver<Badge> {
        override fun onEvent(data: Badge) {
            widgetConfigs?.let {
                var stickyMessage = false
                for (config in it) {
                    if (config is StickyMessageConfig) {
                        config.data = provideElementData(data)
                        stickyMessage = true
                        break
                    }
                }

                if (!stickyMessage) {
                    val config = StickyMessageConfig(null, null, provideElementData(data))
                    widgetUtil.createWidgetPlugin(config)?.run {
                        pluginRegistry.register(this)
                    }
                    widgetConfigs?.add(config)
                }
                trackImpressionForFilteredList()
            }
        }
    }

    /**
     * Event 5. Shows loading and zeroes the widget position arrays before refetching. A corporate
     * update sends no HotelUpdateInfo, and a login refresh sets isLoginRefresh first. Both
     * non-corporate branches send the current hotelCode and filterStates.
     */
    private val refreshListener = object : EventObserver<HotelRefreshModel> {
        override fun onEvent(data: HotelRefreshModel?) {
            data?.let {
                view.showLoading(null)
                resetPageData()
                if (it.isUpdatingFromCorporate) {
                    val postParams = buildHotelRequestBody(null)
                    val url = ApiEndpoints.hotelInfoV2(intentData.hotelId)
                    callHotelApi(postParams, url)
                } else if (it.isShouldloginRefresh) {
                    isLoginRefresh = true
                    val postParams = buildHotelRequestBody(createHotelUpdateInfo())
                    val url = ApiEndpoints.hotelInfoV2(intentData.hotelId)
                    callHotelApi(postParams, url)
                } else {
                    val postParams = buildHotelRequestBody(createHotelUpdateInfo())
                    val url = ApiEndpoints.hotelInfoV2(intentData.hotelId)
                    callHotelApi(postParams, url)
                }
            }
        }
    }

    /**
     * Event 19. Refills guest details into the current widgets.
     */
    private val addOnHandler = object : EventObserver<Any> {
        override fun onEvent(data: Any?) {
            addon()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. parseBundle
     * therefore runs before any member declared below this block is initialized, including the
     * lazy holders assigned in the last init block. Code reached from parseBundle must not read
     * eventsManager, widgetConfigMapper or the other getters built on those holders.
     */
    init {
        parseBundle(bundle)
    }

    /**
     * Event 40, a pair of coupon title and coupon code. Writes both into the first footer coupon
     * widget found in widgetConfigs, then re-renders the filtered list. Without such a widget, it
     * returns before rendering.
     */
    private val analyticsListener = object : EventObserver<Pair<String, String>> {
        override fun onEvent(data: Pair<String, String>?) {
            widgetConfigs?.let { configs ->
                val config = configs.firstOrNull { it is HotelFooterCouponConfig } as? HotelFooterCouponConfig
                    ?: return
                config.hotelFooterCouponData?.couponTitle = data?.first
                config.hotelFooterCouponData?.couponCode = data?.second
                trackImpressionForFilteredList()
            }
        }
    }

    /**
     * Event 42, a pair of collapsed flag and widget type. As a background task, each header config
     * of that type that is a CollapsibleWidget gets the flag. Each matching config queues its own
     * widget-change notice on the UI thread.
     */
    private val collapseStatusListener = object : EventObserver<Pair<Boolean, String>> {
        override fun onEvent(data: Pair<Boolean, String>) {
            BackgroundExecutor.getInstance().runInBackground {
                displayConfigs?.forEach { config ->
                    if (config.type == data.second) {
                        (config as? CollapsibleWidget)?.setCollapsedStatus(data.first)
                        BackgroundExecutor.getInstance().runOnUiThread {
                            view.notifyWidgetsChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Event 41. Only true resets isFirstLoad.
     */
    private val loadingStateListener = object : EventObserver<Boolean> {
        override fun onEvent(data: Boolean?) {
            if (BooleanUtils.orFalse(data)) {
                isFirstLoad = true
            }
        }
    }

    /**
     * Result callback handed to loadable plugins. A removal takes the config out of
     * displayConfigs, drops its anchors and its state entry under lock, then updates the view and
     * anchor bar on the UI thread. An addition is logged and the widget is added on the UI thread.
     * Null configs are ignored in both cases.
     */
    private val onCollapseClick = object : ResultPayload {
        override fun onWidgetRemoved(data: OyoWidgetConfig?) {
            data ?: return
            synchronized(lock) {
                displayConfigs?.remove(data)
                removeCtaMapping(data)
                removeCollapsedId(data)
            }
            BackgroundExecutor.getInstance().runOnUiThread {
                view.removeWidget(data)
                view.updateAnchors(hotelCoupon.anchorList)
            }
        }

        override fun onWidgetAdded(data: OyoWidgetConfig?) {
            data ?: return
            couponLogger.trackWidgetAdded()
            BackgroundExecutor.getInstance().runOnUiThread {
                view.addWidget(data)
            }
        }
    }

    private var analyticsCampaign: String? = null

    private var countryCode: String? = null

    private var hotelCode: String? = null

    private var bookingAssociatedData: BookingAssociatedData? = null

    /**
     * Holder behind hotelWidgetUtil, assigned in the last init block.
     */
    private lateinit var lazyTrackingHelper: Lazy<Any?>

    /**
     * Set by setLoading. refreshOnResume acts only while it is true and then clears it, so one
     * pending load triggers one refresh.
     */
    private var initialLoadPending = false

    /**
     * Posted with event 12 after a detail load and then reset to false, so each enabled state is
     * sent once.
     */
    private var bookingEnabled = false

    // @formatter:on

    // endregion

    // region helper methods

    private fun showPaymentLoaderIfNeeded(itemConfig: PaymentOptionItemConfig) {
        // Posts event 18, the id amenityHandlerListener is subscribed to, and only when the option
        // asks for a loader.
        if (itemConfig.showLoader) {
            eventsManager().post(18, true)
        }
    }

    /**
     * Clears any chosen UPI app on UPI options, then sends the option as a PaymentSelectRequest
     * JSON payload in a hotel update under the update tag. The response returns through
     * onUpdateDetail.
     */
    private fun updatePaymentSelection(itemConfig: PaymentOptionItemConfig) {
        val config = itemConfig as? UpiRazorPayOptionItemConfig
        val data: UpiRazorPayItemConfig? = config?.data
        data?.setUpiAppModel(null)
        val updateInfo = buildHotelUpdateInfo(
            JsonUtils.toJsonElement(PaymentSelectRequest(PaymentDataRequestModel(itemConfig))))
        interactor.updateHotel(updateInfo, this, "hotel_update_api_call_tag")
    }

    /**
     * Posts event 27 with the option. An InvalidItemConfig refreshes the footer coupons and their
     * visibility. Otherwise each footer coupon compares its payment mode with the option's,
     * ignoring case, so UPI and upi match. A null mode on either side gives false. Visibility is
     * re-checked once per footer coupon.
     */
    private fun onPaymentOptionSelected(config: PaymentOptionItemConfig?) {
        eventsManager().post(27, config)

        if (config is InvalidItemConfig) {
            refreshFooterConfigs(false)
            updateFooterCouponVisibility()
        } else {
            footerWidgetConfigs?.forEach {
                if (it is HotelFooterCouponConfig) {
                    it.hotelFooterCouponData?.paymentModeSame = BooleanUtils.isTrue(
                        it.hotelFooterCouponData?.paymentMode?.let { mode ->
                            mode.equals(config?.paymentMode, true)
                        })
                    updateFooterCouponVisibility()
                }
            }
        }
    }

    private fun hidePaymentLoader() {
        eventsManager().post(18, false)
    }

    private fun trackPaymentModeSelected(itemConfig: PaymentOptionItemConfig?) {
        itemConfig?.let {
            analyticsTracker.trackPaymentMethodSelected(it.paymentMode)
        }
    }

    /**
     * Sends the page's GA dimensions as a click event, with the selection state, category and
     * label.
     */
    private fun trackRoomCategoriesView(config: RoomCategoriesPageConfig) {
        val gaDimensions: GaDimensionMap = RatePlanNavigator.getGaDimensions(config)
        analyticsTracker.trackCustomGaDimensionClick(BooleanUtils.orFalse(config.isSelected()),
            config.getEventCategory(),
            config.getEventLabel(),
            gaDimensions)
    }

    private fun openHotelDetails() {
        navigator.shareHotel(intentData.hotel)
    }

    private fun dismissNavigation() {
        navigator.dismissShortlistDialog()
    }

    // Applies every part of a hotel update response to the page state
    private fun onHotelUpdated(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel, tag: String) {
        // The type 174 and 181 widgets and the meal collapse state are patched into the response
        // list before updateFromDetail diffs it, so the merged widgets are what the diff sees.
        // Shortlist handling and last-viewed saving come after the page state is in place.
        replaceWidgetType174(hotelUpdateDetailDataModel)
        replaceWidgetType181(hotelUpdateDetailDataModel)
        syncMealCollapsedStatus(hotelUpdateDetailDataModel)
        processDetailWidgets(hotelUpdateDetailDataModel)
        updateFromDetail(hotelUpdateDetailDataModel)
        handleShortlistUpdate(hotelUpdateDetailDataModel, tag)
        saveLastViewedHotel()
    }

    /**
     * Runs in the foreground step, after the update was applied in the background. Null popups are
     * filtered out first, and only popups of type discount_pop_up are shown.
     */
    private fun onHotelUpdateApplied(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel) {
        view.hideLoader()

        // to display popups from API
        hotelUpdateDetailDataModel.popUp?.let { it.filterNotNull() }
            ?.let {
                for (popup: PopUp in it) {
                    if (popup.type == "discount_pop_up") {
                        navigator.showCouponPopUp(popup)
                    }
                }
            }

        analyticsTracker.trackViewEventDeferred()
        analyticsTracker.logPageOpen(
            intentData.position,
            "hotel_updated",
            analyticsSource,
            analyticsCampaign)
    }

    /**
     * resultCode is dereferenced with !!, so a result model without one throws here.
     */
    private fun onActivityResultResult(resultModel: HotelActivityResultModel) {
        navigator.onLoginActivityResult(
            resultModel.resultCode!!,
            resultModel.requestCode,
            resultModel.data)
    }

    /**
     * Does nothing until a response has set hotelCode. Once hotelCode is non-null,
     * buildHotelUpdateInfo cannot return null, which the !! on the save branch relies on. Save
     * CTAs go to the shortlist flow as a background task. Any other category needs ctaData and is
     * sent as a CTA request under the update tag.
     */
    private fun handleCta(cta: CTA) {
        if (hotelCode != null) {
            val body = cta.ctaData?.request?.body?.body
            // A CTA with no request body is sent without extra data.
            val updateInfo = buildHotelUpdateInfo(body)
            if (cta.category == "save") {
                BackgroundExecutor.getInstance().execute {
                    saveCtaInBackground(cta, updateInfo!!)
                }
            } else {
                interactor.executeCtaRequest(
                    hotel,
                    cta.ctaData!!.request,
                    updateInfo,
                    this,
                    "hotel_update_api_call_tag"
                )
            }
        }
    }

    private fun saveCtaInBackground(
        cta: CTA,
        updateInfo: HotelUpdateInfo,
    ) = onShortlistClicked(cta, updateInfo)

    /**
     * Posts event 12 with the current flag, then clears the flag.
     */
    private fun notifyPendingRefresh() {
        eventsManager().post(12, bookingEnabled)
        bookingEnabled = false
    }

    // Shows the server error on the last footer sticky message, or adds a generic one
    private fun showErrorSticky(error: ServerErrorModel) {
        // The current widgets are first re-applied under lock. If the footer has configs, only a
        // StickyMessageConfig in the last footer position receives the server message. Any other
        // last widget leaves the footer unchanged apart from the re-render.
        synchronized(lock) { updateWidgets(widgetConfigs) }
        if (footerWidgetConfigs.isNullOrEmpty()) {
            val config = StickyMessageConfig()
            config.data = StickyMessageData(
                listOf(
                    StickyMessageItem(
                        "dismissible",
                        ResourceUtils.getString(R.string.message_error_occurred))))
            footerWidgetConfigs?.add(config)
        } else {
            footerWidgetConfigs?.let { it.lastOrNull() }?.let {
                if (it is StickyMessageConfig) {
                    it.data = StickyMessageData(
                        listOf(
                            StickyMessageItem(
                                "dismissible", error.message)))
                }
            }
        }
        updateWidgetList(footerWidgetConfigs)
    }

    /**
     * Sends the deferred analytics and pauses every loadable widget.
     */
    private fun onRetryClicked() {
        analyticsTracker.dispatchAnalyticsDeferred()
        pauseWidgets()
    }

    private fun setFooterConfigs(copyFooterRawConfigs: List<OyoWidgetConfig>) {
        view.setFooterWidgets(copyFooterRawConfigs, eventsManager())
    }

    private fun adjustIndex(widgetType: Int): Int {
        return findWidgetPosition(widgetType)
    }

    private fun setPageTitle() {
        view.setToolbarActions(pageVm.tag, pageVm.rightActions)
        view.hideLoader()
    }

    private fun clearLoadingIndicator() {
        view.setLoadingState(null)
    }

    private fun onContentLoaded(configList: ArrayList<OyoWidgetConfig>) {
        view.hideLoader()
        pageVm.contentList = configList
        view.render(pageVm)
    }

    private fun resetLoadingIndicator() {
        view.setLoadingState(null)
    }

    /**
     * Stores the list in pageVm. When a positive pendingIndex is waiting, it scrolls to the
     * position widgetPositionHelper finds for that value and resets it to -1. The page renders in
     * both cases.
     */
    private fun updateContentAndScroll(copyRawConfigs: List<OyoWidgetConfig>) {
        pageVm.contentList = copyRawConfigs
        if (pendingIndex > 0) {
            view.scrollToPosition(widgetPositionHelper().findPosition(copyRawConfigs, pendingIndex))
            pendingIndex = -1
        }
        view.render(pageVm)
    }

    private fun showLoading() {
        eventsManager().post(18, true)
    }

    /**
     * Sends the CTA body with hotelCode as a preferred-mode request. The reply comes back through
     * onPreferredModeResponse.
     */
    private fun submitPreferredMode(ctaRequest: CTARequest) {
        PreferredModeRequest(hotelCode, ctaRequest.body?.body).let {
            interactor.savePreferredMode(ctaRequest.url, ctaRequest.type, it, this)
        }
    }

    private fun trackHotelView() {
        analyticsTracker.logPageOpen(
            intentData.position,
            bookingTax = analyticsSource,
            bookingPrice = analyticsCampaign)
    }

    private fun fetchHotelDetails() {
        interactor.fetchHotelDetails(intentData.hotelId, this)
    }

    private fun showActiveConfigs(activeConfigs: ArrayList<OyoWidgetConfig>) {
        view.updateFooterWidgets(activeConfigs)
    }

    /**
     * Runs from start as a background task. Shows placeholder content, then attaches this
     * presenter as the payment view.
     */
    private fun onPaymentReady() {
        loadHotelDetails()
        paymentPresenter?.attachPaymentView(this)
    }

    private fun executeCta(cta: CTA) {
        val body = cta.ctaData?.request?.body?.body
        // As in handleCta, a CTA without a request body is sent without extra data. Unlike
        // handleCta, this path runs even when hotelCode is null.
        val updateInfo = buildHotelUpdateInfo(body)
        // ctaData is dereferenced with !!, so a CTA reaching here must carry one.
        interactor.executeCtaRequest(
            hotel,
            cta.ctaData!!.request,
            updateInfo,
            this,
            "hotel_update_api_call_tag")
    }

    private fun showFooterConfigs(copyFooterRawConfigs: List<OyoWidgetConfig>) {
        view.updateFooterWidgets(copyFooterRawConfigs)
    }

    // Reports a coupon that was applied before but is missing from the new pricing
    private fun trackCouponSaving(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel) {
        // Compares the coupon the current pricing widget reported with the new response. Example:
        // analytics reported a code, but the new hotel_pricing widget has no coupon-type saving
        // entry. couponCode then stays null, and a failed coupon is logged with null extras. Only
        // the first coupon-type entry of each pricing widget counts, and a later pricing widget
        // overwrites the values.
        val analyticsInfo = findWidgetAnalyticsInfo("hotel_pricing")
        val priceSavingCode = (analyticsInfo as? HotelPricingAnalyticsInfo)?.couponCode

        var couponCode: String? = null
        var couponExtras: String? = null
        hotelUpdateDetailDataModel.widgetList?.let { widgetList ->
            for (widget in widgetList) {
                if (widget.type == "hotel_pricing") {
                    (widget as HotelPricingWidgetConfig).priceData?.priceSavingList?.let { priceSavingList ->
                        for (psd in priceSavingList) {
                            if (psd != null && psd.type == "coupon") {
                                couponCode = psd.couponCode
                                couponExtras = psd.subTitle
                                break
                            }
                        }
                    }
                }
            }
        }

        if (!StringUtils.isEmpty(priceSavingCode) && StringUtils.isEmpty(couponCode)) {
            analyticsTracker.trackCouponFailedDeferred(couponExtras)
        }
    }

    /**
     * Acts once per pending load, never while a payment is in progress, and only when the remote
     * config allows background refresh. The page reset runs as a background task while the dates
     * are revalidated and the refresh request is sent with the current hotelCode and filterStates.
     */
    private fun refreshOnResume() {
        if (initialLoadPending && !BooleanUtils.isTrue(paymentPresenter?.isPaymentInProgress())) {
            if (VersionConfigManager.getInstance().shouldRefreshHotelPageInBackground()) {
                initialLoadPending = false
                BackgroundExecutor.getInstance().execute {
                    resetAfterPayment()
                }
                refreshDates()
                val body = buildRequestBody(buildHotelUpdateInfo())
                callHotelApi(body, ApiEndpoints.hotelInfoV2(intentData.hotelId))
            }
        }
    }

    private fun showErrorMessage() {
        navigator.showMessage(ResourceUtils.getString(R.string.message_error_occurred))
    }

    private fun resetAfterPayment() {
        navigator.dismissAllFragments()
        view.resetPage()
        view.setLoadingState(null)
    }

    private fun hideContent() {
        view.closePage()
    }

    private fun updateActiveConfigs(activeConfigs: List<OyoWidgetConfig>) {
        view.updateActiveWidgets(activeConfigs)
    }

    private fun showMessageDialog(
        sub: String,
        message: String,
        imMsg: String,
        extraInfo: String?,
    ) {
        navigator.showContactSupport(sub, message, imMsg, extraInfo)
    }

    /**
     * Pricing state from the last response. It is sent in every HotelUpdateInfo and used as the
     * base map for price update events. While it is null, price updates send no request.
     */
    var filterStates: kotlin.collections.Map<kotlin.String, kotlin.Boolean>? = null

    private var bottomSheetData: HotelBottomSheetData? = null

    /**
     * Action-wise event data from the last detail response, returned by getActionWiseEventsData.
     */
    private var actionWiseEventsData: HashMap<String, List<EventsData>>? = null

    /**
     * False until the first callHotelApi, which then uses the open tag. Later calls use the
     * refresh tag until onLoadFinished sets this back to false.
     */
    var isOpenCalled: Boolean = false

    /**
     * Per-index load state for loadVisibleWidgets, zero-filled by resetWidgetArrays. An index
     * becomes 1 once its widget has been made visible.
     */
    var secondaryWidgetPositions: IntArray? = null

    /**
     * Set by updateMicroStaySlots from the selected stay type.
     */
    var isDateRangeFixed: Boolean = false

    private var petsMetaData: HotelPetsMetaData? = null

    private lateinit var clock: Lazy<Any?>

    private lateinit var analyticsTracker2: Lazy<Any?>

    /**
     * Takes the first hotel_mrc widget of the list and stores the name of its first selected entry
     * as the hotel's selected room category. With a hotel_mrc widget but no selected entry, null
     * is stored. With no such widget, the hotel is left unchanged.
     */
    fun updateSelectedRoomCategory(list: List<OyoWidgetConfig>?) {
        if (list != null) {
            val mrcConfig = list.firstOrNull { it.type == "hotel_mrc" }
            if (mrcConfig != null) {
                hotel?.selectedRoomCategoryType = (mrcConfig as? HotelMrcConfig)?.data
                    ?.mrcList?.find { it.isSelected == true }?.name
            }
        }
    }

    /**
     * A requestJson that parses replaces hotelCode, so later requests carry it. The loader is
     * hidden as a background task, and the response's mode, list and lazy CTA are passed on marked
     * as a preferred response.
     */
    override fun onPreferredModeResponse(paymentModeResponse: PreferredModeResponse?) {
        paymentModeResponse?.requestJson.parseOrNull()?.let {
            hotelCode = it
        }
        BackgroundExecutor.getInstance().execute {
            hidePaymentLoader(this)
        }
        paymentPresenter?.updatePaymentModeData(
            PaymentModeData(
                paymentMode = paymentModeResponse?.modeData,
                paymentModeList = paymentModeResponse?.paymentModeList,
                lazyDataCta = paymentModeResponse?.lazyDataCta,
                isPreferredResponse = true
            )
        )
    }

    /**
     * Counts displayable widgets up to and including the one with the id, so the result is that
     * widget's index among displayable widgets. Example: [A displayable, B hidden, C displayable
     * with the id] counts 0, 0, 1 and returns 1. If the matching widget is itself not displayable,
     * the result is the index of the last displayable widget before it, or -1 when there is none.
     * An absent id or an empty list gives -1, and a null list throws at the !!.
     */
    fun findWidgetPosition(i: Int): Int {
        synchronized(this@HotelPagePresenter.lock) {
            val widgetConfigs = this.widgetConfigs!!
            if (!AppUtils.isNullOrEmpty(widgetConfigs)) {
                var i2 = -1
                for (oyoWidgetConfig in this.widgetConfigs!!) {
                    if (this@HotelPagePresenter.widgetConfigMapper().isDisplayable(oyoWidgetConfig)) {
                        i2++
                    }
                    if (oyoWidgetConfig.id == i) {
                        return i2
                    }
                }
                return -1
            }
            return -1
        }
    }

    /**
     * Builds a result intent from widget analytics, preferring the microstay_widget info over
     * date_guest. The dates, rooms and any micro-stay slot go into search_params. The corporate
     * flag is true only for a corporate user with the corporate view selected. Returns null when
     * neither analytics info is found.
     */
    override fun getIntent(): Intent? {
        var newIntent: Intent? = null
        val dimensionMicrostayInfo: HotelWidgetAnalyticsInfo? =
            findWidgetAnalyticsInfo("date_guest")
        val microstayInfo: HotelWidgetAnalyticsInfo? =
            findWidgetAnalyticsInfo("microstay_widget")
        var dimensionInfo: HotelDateGuestAnalyticsInfo? = null

        dimensionInfo = if (microstayInfo != null) {
            microstayInfo as HotelDateGuestAnalyticsInfo

        } else {
            dimensionMicrostayInfo as HotelDateGuestAnalyticsInfo?
        }
        if (dimensionInfo != null) {
            newIntent = Intent()
            val searchParams = SearchParams()
            searchParams.setDates(SearchDate.getDefaultSearchDate(dimensionInfo.checkIn),
                SearchDate.getDefaultSearchDate(dimensionInfo.checkOut)
            )
            searchParams.roomsConfig = dimensionInfo.roomsConfig
            val slot: MicroStaySlot? = dimensionInfo.microStaySlot
            if (slot != null) {
                searchParams.setCheckInTime(slot.checkInTime)
                searchParams.checkOutTime = slot.checkOutTime
                searchParams.slotName = slot.slotName
            }
            newIntent.putExtra("search_params", searchParams)
            newIntent.putExtra(
                "is_corporate_view_selected",
                SessionManager.getInstance()
                    .isCorporateUser && SessionManager.getInstance().isCorporateViewSelected()
            )
        }
        return newIntent
    }

    /**
     * The first call uses the open tag. Every later call uses the refresh tag until onLoadFinished
     * resets isOpenCalled.
     */
    fun callHotelApi(request: HotelRequestBody, apiUrl: String) {
        if (this.isOpenCalled) {
            requestHotel(request, apiUrl, "hotel_refresh_api_call_tag")
            return
        }
        this.isOpenCalled = true
        requestHotel(request, apiUrl, "hotel_open_api_call_tag")
    }

    /**
     * A null argument leaves the slots and the flag unchanged. A powerbreak type sets the
     * fixed-range flag and a single slot from the stay's times. Any other type clears the flag and
     * the slots.
     */
    fun updateMicroStaySlots(stayTypeDetails: StayTypeDetails?) {
        if (stayTypeDetails != null) {
            val type = stayTypeDetails.type
            isDateRangeFixed =
                (type?.let { it == "powerbreak" }).orFalse()
            if (isDateRangeFixed) {
                intentData.slots =
                    kotlin.collections.listOf(
                        MicroStaySlot(
                            stayTypeDetails.checkInTime,
                            stayTypeDetails.checkOutTime
                        )
                    )
                return
            }
            intentData.slots = null
        }
    }

    /**
     * Called after login. The widget list is cleared as a background task. The page then either
     * hands intentData to the hotel search screen or refetches with the current hotelCode and
     * filterStates, depending on the session.
     */
    override fun showUser(user: User?) {
        BackgroundExecutor.getInstance().execute {
            clearWidgetList(this)
        }
        if (SessionManager.getInstance().shouldRestartHotelPage()) {
            BackgroundExecutor.getInstance().execute {
                sendIntentData(this)
            }
        } else {
            callHotelApi(buildRequestBody(buildHotelUpdateInfo()),
                ApiEndpoints.hotelInfoV2(intentData.hotelId))
        }
    }

    /**
     * Uses the badge's text, and its colors when they are set. A missing background falls back to
     * the crimson resource, and a missing text color falls back to white.
     */
    fun buildStickyMessage(badge: Badge): StickyMessageData {
        val title: String? = badge.text
        var bgColor: String? = badge.bgColor
        if (bgColor == null) {
            bgColor =
                AppUtils.toHexColor(ResourceUtils.getColor(com.lormevan.consumer.R.color.crimson),
                    com.lormevan.consumer.R.color.crimson)
        }
        var textColor: String? = badge.textColor
        if (textColor == null) {
            textColor =
                AppUtils.toHexColor(ResourceUtils.getColor(com.lormevan.consumer.R.color.white),
                    com.lormevan.consumer.R.color.white)
        }
        return StickyMessageData(
            kotlin.collections.listOf(
                StickyMessageItem(
                    description = title,
                    textProperties = TextProperties(color = textColor),
                    bgColor = bgColor
                )
            )
        )
    }

    /**
     * Only widgets with flag 32 get this presenter as their environment info provider, and their
     * plugin is cast to EnvironmentInfoProvider for that.
     */
    fun applyEnvironmentInfo(widgetConfig: OyoWidgetConfig) {
        if (widgetConfigMapper().hasFlag(widgetConfig, 32)) {
            val widgetPlugin = widgetConfig.widgetPlugin
            (widgetPlugin as EnvironmentInfoProvider).setHotelEnvironmentInfoProvider(
                this as HotelEnvironmentInfoProvider)
        }
    }

    fun applyEnvironmentInfoToAll(widgetConfigs: List<OyoWidgetConfig>) {
        for (widgetConfig in widgetConfigs) {
            applyEnvironmentInfo(widgetConfig)
        }
    }

    override fun showCoupons(
        pair: Pair2<Coupon, TagData?>,
        eventsManager: EventsManager,
    ) {
        navigator.showOffersSheet(pair.first, pair.second, true, eventsManager)
    }

    /**
     * Publishes event 43 with the sheet's state when it is shown and null when it is hidden.
     */
    override fun showBottomSheet(show: Boolean, sheet: BaseBottomSheetDialogFragmentCompat?) {
        if (show) {
            updateBottomSheetState(sheet)
        } else {
            updateBottomSheetState(null)
        }
    }

    override fun handleActivityResult(hotelActivityResultModel: HotelActivityResultModel) {
        BackgroundExecutor.getInstance().executeInBackground(Runnable { dispatchActivityResult(hotelActivityResultModel) })
    }

    /**
     * Skips while isFirstLoad is true; otherwise resets the navigator's payment state.
     */
    override fun onPageVisible() {
        if (this.isFirstLoad) {
            return
        }
        navigator.resetPaymentState()
    }

    /**
     * The widget list is applied before the header and identifiers. Event 7 goes out last, so the
     * booking data it carries reflects the updated hotel, filters and footer.
     */
    fun updateFromDetail(data: HotelUpdateDetailDataModel) {
        setWidgetList(data.widgetList)
        applyDetailModel(data)
        data.requestJson?.let {
            hotelCode = it
        }

        data.pricingState?.let {
            filterStates = it
        }

        data.hotel?.let {
            hotel = it
        }
        updateSelectedRoomCategory(data.widgetList)
        updateHeader(data.headerWidgets)
        data.pricingState?.let {
            filterStates = it
        }
        synchronized(this@HotelPagePresenter.lock) {
            updateWidgets(data.widgetList)
        }
        updateWidgetList(data.footerWidgets)
        this.bottomSheetData = data.bottomSheetData
        handlePaymentMode(data.payModeData)
        eventsManager().dispatchEvent(7, buildBookingAssociatedData())
        analyticsTracker.trackPageLoaded()
    }

    /**
     * i and i2 are the first and last visible positions. updateWidgetVisibility works on exactly
     * that range, while loadVisibleWidgets reaches four positions further, clamped to the last
     * index. Example: with 10 widgets, range 2..3 loads 2..7. Range 2..6 gives 10, which is at
     * least 9, so it loads 2..9. Negative positions, a null list and an empty list do nothing.
     */
    fun updateWidgetRange(i: Int, i2: Int) {
        if (i >= 0 && i2 >= 0) {
            synchronized(this@HotelPagePresenter.lock) {
                val list = this.widgetConfigs
                if (list != null) {
                    if (list.isEmpty()) {
                        return
                    }
                    updateWidgetVisibility(i, i2)
                    val size: Int = this.widgetConfigs!!.size
                    val i3: Int = i2 + 4
                    val i4: Int = size - 1
                    if (i3 >= i4) {
                        loadVisibleWidgets(i, i4)
                    } else {
                        loadVisibleWidgets(i, i3)
                    }
                    return
                }
                return
            }
        }
        return
    }

    /**
     * Applies a full detail response: identifiers, hotel, header, body and footer widgets, then
     * the booking data (event 7) and the analytics source (event 44). When booking was enabled,
     * the pending refresh event goes out 200 ms later.
     */
    fun applyHotelDetail(data: HotelDetailDataModel) {
        data.requestJson?.let {
            hotelCode = it
        }
        data.pricingState?.let {
            filterStates = it
        }
        data.hotelInfo?.let {
            hotel = it
        }
        bindHeader(data)
        synchronized(this@HotelPagePresenter.lock) {
            processWidgetConfigs(data.widgetList)
        }

        handleWidgetConfigs(data.footerWidgets)
        this.bottomSheetData = data.bottomSheetData
        this.actionWiseEventsData = data.actionWiseEventsData
        eventsManager().dispatchEvent(7, buildBookingAssociatedData())
        eventsManager().dispatchEvent(44, this.analyticsSource)
        if (bookingEnabled) {
            BackgroundExecutor.getInstance().executeDelayed({
                notifyPendingRefresh(this)
            }, 200L)
        }

        handlePaymentMode(data.payModeData)
        analyticsTracker.trackPageLoaded()
    }

    override fun onStop() {
        this.navigator.clearPaymentData()
        this.view.refreshWidgets()
    }

    private var referralData: ReferralDataResponse? = null

    private var primaryWidgetPositions: IntArray? = null

    private fun applyStayDates(searchParams: SearchParams?, hotelIntentData: HotelIntentData) {
        // For a fixed range, the stored dates are validated as usual, except that a today search
        // before the cutoff hour takes BookingStore's default check-in. Both intent dates are then
        // formatted from the search's check-in time.
        if (dateRangeFixed) {
            val checkInTime = DateUtils.formatDate(searchParams?.getCheckInTime(), "yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            val todaysDateDDMMYYYY = DateUtils.getTodayDate()
            // HOUR_OF_DAY runs 0–23. A search for today made before the
            // configured cutoff hour is moved to BookingStore's default check-in. With a cutoff of
            // 6, a today search at 04:00 is replaced, while at 07:00 it goes through
            // getValidCheckInDate.
            if (todaysDateDDMMYYYY == searchParams?.getCheckInDate()?.getDate() && calendar.get(Calendar.HOUR_OF_DAY) < AppConfigHolder.getInstance().getCheckInCutoffHour()) {
                checkInDate = BookingStore.getDefaultCheckInDate()
                checkOutDate = BookingStore.getValidCheckOutDate(searchParams?.getCheckOutDateString())
            } else {
                checkInDate = BookingStore.getValidCheckInDate(searchParams?.getCheckInDateString())
                checkOutDate = BookingStore.getValidCheckOutDate(searchParams?.getCheckOutDateString())
            }
            hotelIntentData.setCheckInDate(DateUtils.formatDate(checkInTime, "yyyy-MM-dd"))
            hotelIntentData.setCheckOutDate(DateUtils.formatDate(checkInTime, "yyyy-MM-dd"))
            return
        }
        // For a normal stay, both stored dates go through BookingStore validation, and the intent
        // takes their yyyy-MM-dd forms.
        checkInDate = BookingStore.getValidCheckInDate(searchParams?.getCheckInDateString())
        checkOutDate = BookingStore.getValidCheckOutDate(searchParams?.getCheckOutDateString())
        hotelIntentData.setCheckInDate(DateUtils.formatDate(checkInDate, "yyyy-MM-dd"))
        hotelIntentData.setCheckOutDate(DateUtils.formatDate(checkOutDate, "yyyy-MM-dd"))
    }

    /**
     * Footer path of a detail response. The new configs are filtered and given plugins first, then
     * the old footer configs' plugins are destroyed. Footer coupons start hidden and receive the
     * events manager when they have property 8. A sticky booking button's price info is kept on
     * the presenter and in intentData. Listeners are attached and raw copies are shown on the main
     * thread. A null list leaves the footer untouched.
     */
    fun handleWidgetConfigs(list: List<OyoWidgetConfig>?) {
        if (list != null) {
            val listFilterAndAttachPlugins: List<OyoWidgetConfig> = widgetUtil().filterAndAttachPlugins(list, widgetHostBinder())
            BooleanUtils.nullIfEmpty(footerWidgetConfigs)?.let { removeWidgetConfigs(it) }
            val it = listFilterAndAttachPlugins.iterator()
            while (it.hasNext()) {
                val oyoWidgetConfig: OyoWidgetConfig = it.next()
                if (oyoWidgetConfig is HotelFooterCouponConfig) {
                    oyoWidgetConfig.mrcWidgetVisibility = false
                    if (widgetDataLoader().hasProperty(oyoWidgetConfig, 8)) {
                        (oyoWidgetConfig.widgetPlugin as EventListenerProperty).setEventListener(eventsManager())
                    }
                } else if (oyoWidgetConfig is StickyBookingBtnConfig) {
                    val bookingBtnPriceInfo: BookingBtnPriceInfo? = oyoWidgetConfig.getWidgetData()?.getPriceInfo()
                    this.bookingBtnPriceInfo = bookingBtnPriceInfo
                    intentData.setPriceInfo(bookingBtnPriceInfo)
                }
            }
            footerWidgetConfigs = listFilterAndAttachPlugins as MutableList<OyoWidgetConfig>
            BooleanUtils.nullIfEmpty(footerWidgetConfigs)?.let { configs ->
                attachEventListeners(configs)
                val listMapRawConfigs: List<OyoWidgetConfig> = widgetUtil().mapRawConfigs(listFilterAndAttachPlugins)
                BackgroundExecutor.getInstance().executeOnMain(Runnable { copyFooterConfigs(listMapRawConfigs) })
            }
        }
    }

    override fun onUpdateDetail(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel, tag: String) {
        // Applies the update in a background step, then shows popups and logs the page open in the
        // foreground step.
        BackgroundExecutor.getInstance().newChain().background(Runnable { applyHotelUpdate(hotelUpdateDetailDataModel, tag) }).foreground(Runnable { applyHotelUpdatePopups(hotelUpdateDetailDataModel) }).execute()
    }

    override fun updatePaymentState(vm: NullableIntSupplier) {
        navigator.setPaymentViewModel(vm)
    }

    /**
     * Under lock, each loadable-scope widget's plugin is paused; other widgets are skipped.
     */
    private fun pauseWidgets() {
        synchronized(lock) {
            BooleanUtils.nullIfEmpty(widgetConfigs)?.let { list ->
                list.forEach {
                    if (!widgetDataLoader().isLoadableScopeListener(it)) {
                        return@forEach
                    }
                    (it.widgetPlugin as LoadableScopeListenerProperty).onPause()
                }
            }
        }
    }

    /**
     * Reads the tag and actions from the first header widget and the anchor list from the first
     * anchor widget, and stores both lists. The hotel's shortlist flag follows the right actions.
     * The header is drawn on the main thread.
     */
    private fun bindHeader(hotelDetailDataModel: HotelDetailDataModel) {
        if (!hotelDetailDataModel.getHeaderWidgets().isNullOrEmpty()) {
            pageVm.setTag(hotelDetailDataModel.getHeaderWidgets()[0].data?.tag)
            pageVm.setRightActions(hotelDetailDataModel.getHeaderWidgets()[0].data?.rightActions)
            pageVm.setLeftActions(hotelDetailDataModel.getHeaderWidgets()[0].data?.leftActions)
            this.displayConfigs = hotelDetailDataModel.getHeaderWidgets()
        }
        if (!hotelDetailDataModel.getHeaderAnchorWidgets().isNullOrEmpty()) {
            pageVm.setTitle(hotel?.hotelName)
            pageVm.setAnchorList(hotelDetailDataModel.getHeaderAnchorWidgets()[0].data?.anchorList)
            this.displayWidgetConfigs = hotelDetailDataModel.getHeaderAnchorWidgets()
            updateShortlistState(pageVm.getRightActions())
        }
        BackgroundExecutor.getInstance().executeOnMain(Runnable { renderHeader() })
    }

    /**
     * Clears the loading state on the main thread. Placeholder widgets are built only while the
     * activity is not finishing and the launch hotel has images, and they are shown on the main
     * thread.
     */
    private fun loadHotelDetails() {
        BackgroundExecutor.getInstance().executeOnMain(Runnable { clearPendingView() })
        if (!navigator.isActivityFinishing() && intentData.getHotel() != null) {
            if (!intentData.getHotel()!!.images.isNullOrEmpty()) {
                val listBuildDefaultWidgets = widgetUtil().buildDefaultWidgets(intentData.getHotel()!!, navigator.getStringById(R.string.loading_without_ellipsis), intentData.getHdpUiDisplayType())
                BackgroundExecutor.getInstance().executeOnMain(Runnable { setPageContent(listBuildDefaultWidgets) })
            }
        }
    }

    /**
     * Opens the header tag's deeplink when it has one, and logs a click on the first header
     * widget.
     */
    public override fun showEmptyState() {
        val hotelHeaderTagModel: HotelHeaderTagModel? = pageVm.getTag()
        val actionUrl: String? = hotelHeaderTagModel?.cta?.ctaData?.actionUrl
        if (!StringUtils.isNullOrEmpty(actionUrl)) {
            navigator.openDeeplink(actionUrl!!)
        }
        val oyoWidgetConfig: OyoWidgetConfig? = this.displayConfigs?.getOrNull(0)
        if (oyoWidgetConfig != null) {
            analyticsTracker.trackWidgetClick(oyoWidgetConfig.getId(), "", "hotel_header", "cd49", pageVm.getTag()?.hotelCategory)
        }
    }

    /**
     * Carries the meal widget's collapsed state into the response. The last meal widget of the
     * current list sets the value, which defaults to collapsed when there is no such widget or its
     * state is null. Every meal widget in the response gets that value.
     */
    fun syncMealCollapsedStatus(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel) {
        var isCollapsed = true
        val currentConfigs: List<OyoWidgetConfig>? = widgetConfigs
        if (currentConfigs != null) {
            val it = currentConfigs.iterator()
            while (it.hasNext()) {
                val oyoWidgetConfig: OyoWidgetConfig = it.next()
                if (oyoWidgetConfig is HotelMealWidgetConfig) {
                    isCollapsed = BooleanUtils.orTrue(oyoWidgetConfig.getCollapsedStatus())
                }
            }
        }
        val updatedConfigs: List<OyoWidgetConfig>? = hotelUpdateDetailDataModel.widgetList
        if (updatedConfigs != null) {
            val it2 = updatedConfigs.iterator()
            while (it2.hasNext()) {
                val oyoWidgetConfig: OyoWidgetConfig = it2.next()
                if (oyoWidgetConfig is HotelMealWidgetConfig) {
                    oyoWidgetConfig.setCollapsedStatus(isCollapsed)
                }
            }
        }
    }

    /**
     * Merges the first type 181 widget of the response with the first type 181 widget of the
     * current list through updateMicroStayWidget, and puts the result at the response widget's
     * index. Nothing changes if either list lacks one. Exceptions are logged.
     */
    fun replaceWidgetType181(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel) {
        try {
            if (hotelUpdateDetailDataModel.widgetList == null) {
                return
            }
            val widgetList: List<OyoWidgetConfig>? = hotelUpdateDetailDataModel.widgetList
            var newIndex = -1
            var oyoWidgetConfig: OyoWidgetConfig? = null
            if (widgetList != null) {
                var index = 0
                while (index < widgetList.size) {
                    if (widgetList[index].getTypeInt() == 181) {
                        oyoWidgetConfig = widgetList[index]
                        newIndex = index
                        break
                    }
                    index++
                }
            }
            if (oyoWidgetConfig == null) {
                return
            }
            val oyoWidgetConfig2: OyoWidgetConfig = widgetConfigs?.firstOrNull { it.getTypeInt() == 181 } ?: return
            val oyoWidgetConfigUpdateMicroStayWidget = widgetUtil().updateMicroStayWidget(oyoWidgetConfig2, oyoWidgetConfig)
            var updatedIndex = -1
            val nonEmptyList: List<OyoWidgetConfig>? = BooleanUtils.nullIfEmpty(hotelUpdateDetailDataModel.widgetList)
            if (nonEmptyList != null) {
                var index = 0
                while (index < nonEmptyList.size) {
                    if (nonEmptyList[index].getTypeInt() == 181) {
                        updatedIndex = index
                        break
                    }
                    index++
                }
            }
            if (updatedIndex < 0 || newIndex < 0 || updatedIndex != newIndex) {
                return
            }
            (hotelUpdateDetailDataModel.widgetList as MutableList<OyoWidgetConfig>)[updatedIndex] = oyoWidgetConfigUpdateMicroStayWidget!!
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Same merge for the type 174 widget, done through updateMrcWidget. Here exceptions are
     * swallowed without logging.
     */
    fun replaceWidgetType174(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel) {
        try {
            if (hotelUpdateDetailDataModel.widgetList == null) {
                return
            }
            val widgetList: List<OyoWidgetConfig>? = hotelUpdateDetailDataModel.widgetList
            var newIndex = -1
            var oyoWidgetConfig: OyoWidgetConfig? = null
            if (widgetList != null) {
                var index = 0
                while (index < widgetList.size) {
                    if (widgetList[index].getTypeInt() == 174) {
                        oyoWidgetConfig = widgetList[index]
                        newIndex = index
                        break
                    }
                    index++
                }
            }
            if (oyoWidgetConfig == null) {
                return
            }
            val oyoWidgetConfig2: OyoWidgetConfig = widgetConfigs?.firstOrNull { it.getTypeInt() == 174 } ?: return
            val oyoWidgetConfigUpdateMrcWidget = widgetUtil().updateMrcWidget(oyoWidgetConfig2, oyoWidgetConfig)
            var updatedIndex = -1
            val nonEmptyList: List<OyoWidgetConfig>? = BooleanUtils.nullIfEmpty(hotelUpdateDetailDataModel.widgetList)
            if (nonEmptyList != null) {
                var index = 0
                while (index < nonEmptyList.size) {
                    if (nonEmptyList[index].getTypeInt() == 174) {
                        updatedIndex = index
                        break
                    }
                    index++
                }
            }
            if (updatedIndex >= 0 && newIndex >= 0 && updatedIndex == newIndex) {
                (hotelUpdateDetailDataModel.widgetList as MutableList<OyoWidgetConfig>)[updatedIndex] = oyoWidgetConfigUpdateMrcWidget!!
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Destroys each config's plugin. The empty-list branch only logs.
     */
    private fun removeWidgetConfigs(list: List<OyoWidgetConfig>?) {
        val nonEmptyList: List<OyoWidgetConfig>? = BooleanUtils.nullIfEmpty(list)
        if (nonEmptyList != null) {
            Logger.debug(TAG, "removeConfigsFromEventManager: " + nonEmptyList.size + " to remove.")
            val it = nonEmptyList.iterator()
            while (it.hasNext()) {
                destroyWidget(it.next())
            }
            return
        }
        Logger.debug(TAG, "removeConfigsFromEventManager: Called with empty list" + list!!)
    }

    /**
     * A guest user is sent to login, and showUser refetches afterwards. A logged-in user gets the
     * shortlist request under the shortlist tag. It is logged as 2 when the CTA was not
     * shortlisted and 4 when it was. With isDeepLink, the view shows the flipped state before the
     * reply arrives.
     */
    private fun onShortlistClicked(cta: CTA, hotelUpdateInfo: HotelUpdateInfo) {
        if (SessionManager.getInstance().isGuestUser()) {
            val authCallback: AuthCallback = object : AuthCallback {
                override fun onLoginCancelled() {}

                override fun onLoginFailed(str: String) {}

                override fun showUser(user: User) {
                    this@HotelPagePresenter.showUser(user)
                }
            }
            navigator.startLogin(authCallback)
        } else {
            if (isDeepLink) {
                view.setShortlisted(BooleanUtils.isTrue(cta.shortlisted) xor true)
            } else {
                BackgroundExecutor.getInstance().executeOnMain(Runnable { clearLoadingIndicator() })
            }
            interactor.shortlistHotel(hotel, cta.ctaData?.request, hotelUpdateInfo, this, "hotel_shortlist_api_call_tag")
            analyticsTracker.trackShortlist(hotel?.id!!, if (!BooleanUtils.isTrue(cta.shortlisted)) 2 else 4)
        }
    }

    /**
     * Full replacement. Old plugins are destroyed, then the new list gets listeners, environment
     * info and fresh position arrays, and raw copies are rendered on the main thread, where any
     * pending scroll applies. The view of the first header widget is logged. An empty list is
     * stored but not rendered.
     */
    fun replaceWidgetConfigs(list: List<OyoWidgetConfig>) {
        BooleanUtils.nullIfEmpty(widgetConfigs)?.let { removeWidgetConfigs(it) }
        widgetConfigs = list as MutableList<OyoWidgetConfig>
        BooleanUtils.nullIfEmpty(widgetConfigs)?.let { configs ->
            attachEventListeners(configs)
            applyEnvironmentInfoToAll(configs)
            resetWidgetArrays()
            val listMapRawConfigs: List<OyoWidgetConfig> = widgetUtil().mapRawConfigs(configs)
            BackgroundExecutor.getInstance().executeOnMain(Runnable { updateContentAndScroll(listMapRawConfigs) })
            displayConfigs?.getOrNull(0)?.let {
                analyticsTracker.trackWidgetView(it.getId(), "", "hotel_header")
            }
        }
    }

    /**
     * A null mode hides the payment loader, re-checks footer coupon visibility and marks the
     * payment option invalid. An api data CTA with a request is sent as a preferred-mode request
     * after the loader shows. Without a payment presenter, the option is also marked invalid.
     */
    fun handlePaymentMode(paymentModeData: PaymentModeData?) {
        if (paymentModeData == null) {
            showPaymentWidget(false)
            updateFooterCouponVisibility()
        }
        if (paymentModeData != null) {
            val cta: CTA? = paymentModeData.getDataCta
            val request: CTARequest? = cta?.ctaData?.request
            if (request != null && cta?.type == "api") {
                BackgroundExecutor.getInstance().newChain().foreground(Runnable { showLoading() }).background(Runnable { submitPreferredMode(request) }).execute()
            }
        }
        val payAtHotelWidgetV2 = paymentPresenter
        if (paymentModeData == null || payAtHotelWidgetV2 == null) {
            updatePaymentOption(InvalidItemConfig())
        } else {
            payAtHotelWidgetV2.setPaymentModeData(paymentModeData)
        }
    }

    /**
     * Both arrays are zero-filled at the list's size, so every widget's load state starts over.
     */
    fun resetWidgetArrays() {
        widgetConfigs?.apply {
            primaryWidgetPositions = IntArray(this.size)
            secondaryWidgetPositions = IntArray(this.size)
        }
    }

    /**
     * A stored payment result is dispatched once and then cleared.
     */
    public override fun onResume() {
        navigator.resetHelper()
        if (activityResultModel != null) {
            activityResultModel?.let { handleActivityResult(it) }
            activityResultModel = null
        }
    }

    /**
     * When a check-in is stored, both dates are revalidated by BookingStore. The intent dates are
     * updated only outside a fixed range.
     */
    fun refreshDates() {
        if (hasCheckInDate()) {
            this.checkInDate = BookingStore.getValidCheckInDate(checkInDate)
            this.checkOutDate = BookingStore.getValidCheckOutDate(checkOutDate)
            if (!dateRangeFixed) {
                setStayDates(DateUtils.formatDate(checkInDate, "yyyy-MM-dd"), DateUtils.formatDate(checkOutDate, "yyyy-MM-dd"))
            }
        }
    }

    /**
     * Only changes of type 3 are applied, in place, into the given list.
     */
    fun dispatchType3Actions(list: MutableList<OyoWidgetConfig>, diffResult: ConfigDiffResult<OyoWidgetConfig>) {
        val it = diffResult.getChanges().iterator()
        while (it.hasNext()) {
            val change: ConfigChange<OyoWidgetConfig> = it.next()
            if (change.getChangeType() == 3) {
                applyWidgetUpdate(list, change)
            }
        }
    }

    /**
     * Set when refreshHotelDetail runs. Because it starts at 0, the first refreshIfStale always
     * fetches.
     */
    var lastFetchTime = 0L

    private var searchSource: String? = null

    private var healthModel: HotelHealthModel? = null

    /**
     * position is dereferenced with !!. parseBundle always sets it, using -1 when the bundle lacks
     * it.
     */
    private fun trackSearchEvent(eventName: String?) {
        analyticsTracker.logHotelPageOpened(intentData.position, eventName, searchSource, analyticsCampaign)
        analyticsTracker.logScreenOpened()
        analyticsTracker.logFunnelStarted()
        analyticsTracker.logSessionStarted()
        analyticsTracker.logPageView()
        analyticsTracker.logSearchResultSelected(intentData.searchRequestId, intentData.searchSourceType, intentData.position!!)
    }

    /**
     * Reads the nested intent_data bundle, and the screen finishes without it. Notification
     * launches take the hotel id and coupon from the notification; other launches take them from
     * the bundle. A launch with neither a hotel nor an id finishes the screen, and a zero id falls
     * back to the hotel's id. intentData is assigned only at the end, so an early exit leaves the
     * default instance.
     */
    private fun parseBundle(bundle: Bundle?) {
        val data: Bundle = bundle?.getParcelable("intent_data") ?: return run { navigator.showErrorAndFinish() }
        healthModel = data.getParcelable("hotel_health_model")
        val intentData = HotelIntentData()
        var searchParams: SearchParams? = null
        if (NotificationHelper.isNotificationAction(bundle?.getString("intent_action"))) {
            val notification: Notification? = data.getParcelable(Notification.TAG)
            searchParams = notification?.searchParams
            // Any exception while reading the notification or showing it finishes the screen.
            // intentData is left unassigned in that case.
            try {
                intentData.hotelId = StringUtils.toIntOrZero(notification?.id)
                intentData.couponCode = notification?.couponCode
                if (notification != null) {
                    navigator.showNotification(notification)
                }
            } catch (e: Exception) {
                AppLogger.log(e)
                navigator.showErrorAndFinish()
                return
            }
        } else {
            intentData.hotelId = data.getInt("hotel_id", 0)
            intentData.hotel = data.getParcelable("hotel")
            searchParams = data.getParcelable("search_params")
            intentData.couponCode = data.getString("coupon_code")
            intentData.source = data.getString("hotel_on_boarding_source")
        }
        intentData.extraHDPRequestData = data.getString("extra_hdp_request_data")
        intentData.notModifiableBooking = data.getBoolean("not_booking_modifiable")
        if (intentData.hotel == null && intentData.hotelId == 0) {
            navigator.showErrorAndFinish()
            return
        }
        if (intentData.hotelId == 0) {
            intentData.hotelId = intentData.hotel?.id.orZero()
        }
        val roomsConfig = RoomsConfig.get()
        // Rooms are sanitized against the larger of the bundle's max_allowed_rooms (0 when absent)
        // and the configured maximum. For example, 3 and 5 allow 5.
        searchParams?.also {
            val maxRooms = data.getInt("max_allowed_rooms", 0)
            val maxRoomCount = HotelConfigManager.getInstance().getMaxRoomCount(1)
            roomsConfig.set(RoomsConfig.sanitize(it.roomsConfig, maxRooms.coerceAtLeast(maxRoomCount.toInt())))
        }
        val slot = MicroStaySlot(searchParams?.checkInTime, searchParams?.checkOutTime)
        dateRangeFixed = searchParams?.isMicroStay.isTrue()
        if (dateRangeFixed) {
            intentData.slots = listOf(slot)
        }
        applyStayDates(searchParams, intentData)
        intentData.roomsConfig = roomsConfig
        // Ids of zero or below become null.
        intentData.selectedCategoryId = data.getInt("selected_category_id", -1).takeIf { it > 0 }
        intentData.searchRequestId = data.getString("search_request_id")
        intentData.searchSourceType = data.getString("search_type")
        intentData.position = data.getInt("position", -1)
        intentData.imagePosition = data.getInt("image_position", -1)
        intentData.hdpUiDisplayType = data.getString("hdp_ui_display_type", null)
        analyticsCampaign = data.getString("hdp_ui_display_type", null)
        // deal_id wins when present; otherwise the deal item's id is used. A deal on the hotel
        // read just below overrides both.
        intentData.dealId = data.getInt("deal_id", -1).takeIf { it != -1 }
                ?: data.getParcelable<HomePageItem>("deal")?.id
        // The hotel is read again here for notification launches too, replacing whatever the
        // earlier branch set.
        intentData.hotel = data.getParcelable("hotel")
        intentData.hotel?.dealsInfo?.also {
            intentData.dealId = it.dealId
        }
        intentData.deeplinkUrl = data.getString("deep_link_url")
        this.intentData = intentData
        // Restoring runs last so it works on the fully built intentData.
        restoreFromBundle(data)
    }

    /**
     * Cached referral data opens the dialog at once. Otherwise details are fetched as a task while
     * the shortlist dialog shows, and onReferralDataLoaded continues from there.
     */
    fun loadReferralData() {
        analyticsTracker.logShareClicked()
        analyticsTracker.logReferralRequested()
        if (referralData?.hasValues() == true) {
            showReferralDialog(referralData!!, intentData.hotel?.city)
        } else {
            TaskExecutor.getInstance().execute { fetchHotelDetails(this) }
            navigator.showShortlistDialog()
        }
    }

    /**
     * Only the amenities, rating review and media dialogs map to a state; any other sheet
     * publishes null.
     */
    fun publishBottomSheetState(compat: BaseBottomSheetDialogFragmentCompat?) {
        val state: HDPBottomSheetState? = when (compat) {
            is HotelAmenitiesDialog -> AmenityBottomSheetState(HotelAmenitiesDialog::class.java.simpleName)
            is RatingReviewDetailDialog -> RatingReviewBottomSheetState(RatingReviewDetailDialog::class.java.simpleName)
            is HotelMediaDetailsDialog -> HotelImagesBottomSheetState(HotelMediaDetailsDialog::class.java.simpleName)
            else -> null
        }
        getEventsManager().publish(43, state)
    }

    /**
     * Drops every anchor tied to the widget's id. An empty or null anchor list is left alone.
     */
    private fun removeAnchorForWidget(config: OyoWidgetConfig) {
        if (pageVm.anchorList.isEmptyOrNull()) {
            return
        }
        val anchors = pageVm.anchorList!!.toMutableList()
        anchors.removeAll { anchor -> anchor.widgetId == config.id }
        pageVm.anchorList = anchors
    }

    /**
     * The first save CTA sets the hotel's shortlisted flag, with null counting as false. Without a
     * save CTA, nothing changes.
     */
    private fun updateShortlistState(ctaList: List<CTA>?) {
        val saveCta = ctaList?.firstOrNull { it.category == "save" } ?: return
        hotel?.isShortlisted(saveCta.shortlisted.isTrue())
    }

    /**
     * Builds fresh plugins only for the footer coupon and sticky message configs, and posts them
     * to the footer view.
     */
    private fun refreshFooterCoupons() {
        val footerWidgetsConfigs = footerWidgetConfigs.listOrNull()
        if (footerWidgetsConfigs != null) {
            val activeConfigs = ArrayList<OyoWidgetConfig>()
            footerWidgetsConfigs.forEach { config ->
                if (config is HotelFooterCouponConfig || config is StickyMessageConfig) {
                    val configPlugin = getWidgetHelper().createPlugin(config)
                    configPlugin?.let { activeConfigs.add(it) }
                }
            }
            TaskExecutor.getInstance().post { showActiveConfigs(this, activeConfigs) }
        }
    }

    // True when the stored check-in date differs from its normalized form.
    fun hasUnnormalizedCheckInDate(): Boolean {
        val checkInDate = checkInDate
        return !checkInDate.equals(StayDateUtils.normalizeDate(checkInDate))
    }

    /**
     * Handles inline CTAs by category; any category not listed is ignored. Scroll CTAs reuse
     * couponListHandler's id-then-type lookup. Rate code updates show a loader before the request
     * runs as a task.
     */
    private fun handleCtaClick(clickedCTA: CTA) {
        when (clickedCTA.category) {
            "share" -> loadReferralData()
            "generic_widget_bottom_list" -> {
                val extraData = clickedCTA.ctaData?.extraData
                val widgetList = JsonUtils.fromJson(extraData as? ExtraDataObject, WidgetListResponse::class.java)
                showWidgetList(widgetList)
            }
            "hotel_policy_title_subtitle" -> {
                navigator.showHotelPolicy(clickedCTA, hotelDetailPluginProvider())
            }
            "scroll_to_widget" -> {
                couponListHandler.onEvent(Pair(clickedCTA.scrollToWidgetTypeId, clickedCTA.scrollToWidgetType))
            }
            "RATE_CODE_UPDATE" -> {
                view.setRateCodeLoading(true)
                TaskExecutor.getInstance().execute { executeCta(this, clickedCTA) }
            }
        }
    }

    /**
     * A null list returns at once. If there is a footer coupon, its title is cleared and the
     * footer coupons are rebuilt before the swap. The old configs are destroyed before the
     * prepared list takes their place; the new list then gets listeners, and copies are posted to
     * the footer view.
     */
    fun updateFooterWidgets(newConfigs: List<OyoWidgetConfig>?) {
        if (newConfigs == null) {
            return
        }
        val footerCouponConfig = footerWidgetConfigs?.firstOrNull { it is HotelFooterCouponConfig } as? HotelFooterCouponConfig
        if (footerCouponConfig != null) {
            footerCouponConfig.hotelFooterCouponData?.couponTitle = null
            refreshFooterCoupons()
        }
        val preparedConfigs = getWidgetListHelper().prepareWidgets(newConfigs, hotelDetailPluginProvider())
        val copyFooterWidgetConfigs = footerWidgetConfigs.listOrNull()
        if (copyFooterWidgetConfigs != null) {
            // The old footer configs go through removeWidgetConfigs before the prepared ones
            // become the footer list.
            removeWidgetConfigs(copyFooterWidgetConfigs)
        }
        footerWidgetConfigs = preparedConfigs as MutableList<OyoWidgetConfig>
        val footerWidgetConfigs = footerWidgetConfigs.listOrNull()
        if (footerWidgetConfigs != null) {
            attachEventListeners(footerWidgetConfigs)
            val copyOfConfigs = getWidgetListHelper().copyWidgets(preparedConfigs)
            TaskExecutor.getInstance().post { showFooterConfigs(this, copyOfConfigs) }
        }
    }

    /**
     * Each handler listens to one numbered event on the shared EventsManager. stop unregisters
     * handlers by number too, so an id change must be made in both places.
     */
    fun registerEventHandlers() {
        getEventsManager().subscribe(1, headerHandler)
        getEventsManager().subscribe(18, amenityHandlerListener)
        getEventsManager().subscribe(3, roomCategoriesListener)
        getEventsManager().subscribe(4, hotelUpdateListener)
        getEventsManager().subscribe(6, onLoginResult)
        getEventsManager().subscribe(11, ctaHandler)
        getEventsManager().subscribe(5, refreshListener)
        getEventsManager().subscribe(8, activityResultListener)
        getEventsManager().subscribe(13, loadingListener)
        getEventsManager().subscribe(14, amenitiesListener)
        getEventsManager().subscribe(15, anchorHandler)
        getEventsManager().subscribe(16, bannerHandler)
        getEventsManager().subscribe(17, availabilityListener)
        getEventsManager().subscribe(19, addOnHandler)
        getEventsManager().subscribe(10, guestChangeListener)
        getEventsManager().subscribe(22, bookingListener)
        getEventsManager().subscribe(25, couponListener)
        getEventsManager().subscribe(24, onMapClick)
        getEventsManager().subscribe(23, locationListener)
        getEventsManager().subscribe(26, faqHandler)
        getEventsManager().subscribe(28, ctaActionListener)
        getEventsManager().subscribe(29, couponSelectListener)
        getEventsManager().subscribe(37, couponTagListener)
        getEventsManager().subscribe(30, locationHandler)
        getEventsManager().subscribe(31, offersListener)
        getEventsManager().subscribe(32, couponVmListener)
        getEventsManager().subscribe(33, guestHandler)
        getEventsManager().subscribe(36, bulletsListener)
        getEventsManager().subscribe(34, clickListener)
        getEventsManager().subscribe(35, ctaForwardListener)
        getEventsManager().subscribe(38, footerCouponListener)
        getEventsManager().subscribe(39, onFilterClick)
        getEventsManager().subscribe(40, analyticsListener)
        getEventsManager().subscribe(41, loadingStateListener)
        getEventsManager().subscribe(42, collapseStatusListener)
    }

    override fun applyCoupon(coupon: Coupon, eventsManager: EventsManager) {
        navigator.openCouponDetails(coupon, null, false, eventsManager)
    }

    /**
     * Skipped once the activity is finishing. Usable data is cached and shown; otherwise the hotel
     * is shared. The shortlist dialog is dismissed in both cases.
     */
    override fun onReferralDataLoaded(referralData: ReferralDataResponse?) {
        if (isViewDetached()) {
            return
        }
        if (referralData != null && referralData.hasValues()) {
            this.referralData = referralData
            showReferralDialog(referralData, intentData.hotel?.city)
        } else {
            TaskExecutor.getInstance().post { openHotelDetails(this) }
        }
        TaskExecutor.getInstance().post { dismissNavigation(this) }
    }

    /**
     * Applies the diff in place. If that throws, the old list, new list and diff are logged, and
     * the page falls back to full replacement with the new list.
     */
    private fun applyWidgetDiff(newList: List<OyoWidgetConfig>, diff: ListDiffResult<OyoWidgetConfig>) {
        val newListLog = getWidgetHelper().describeList(newList)
        val oldListLog = getWidgetHelper().describeList(widgetConfigs)
        val diffLog = getWidgetHelper().describeDiff(diff)
        try {
            refreshWidgetConfigs(diff)
        } catch (e: Exception) {
            val message = "New List: $newListLog, Old List: $oldListLog, Diff$diffLog"
            ExceptionLogger.logException(ListDiffException(message, e))
            replaceWidgetConfigs(newList)
        }
    }

    /**
     * Logs the anchor tap against the first anchor widget, when there is one.
     */
    override fun scrollToHeader(headerAnchorable: HeaderAnchorable) {
        if (displayWidgetConfigs.hasIndex(0)) {
            val id = displayWidgetConfigs!![0].id
            analyticsTracker.logWidgetEvent(id, "", "header_anchors", "cd49", headerAnchorable.headerText)
        }
    }

    /**
     * First the price state map is cleared, and the current widgets are refreshed with guest and
     * date data. A response list is prepared with plugins, and the response is diffed against a
     * copy of the current list; on first load the prepared list is installed directly. With no
     * response list, the current widgets are re-rendered, and with neither list an error message
     * is posted.
     */
    fun updateWidgets(newConfigs: List<OyoWidgetConfig>?) {
        getWidgetStateMap().clear()
        widgetConfigs?.let {
            fillGuestDetails(it)
            updateDateGuestsConfig(it)
        }
        if (newConfigs != null) {
            val preparedConfigs = getWidgetListHelper().prepareWidgets(newConfigs, hotelDetailPluginProvider())
            val oldConfigs = widgetConfigs
            if (oldConfigs != null) {
                val diff = getWidgetListHelper().calculateDiff(oldConfigs.toList(), newConfigs)
                applyWidgetDiff(preparedConfigs, diff)
            } else {
                replaceWidgetConfigs(preparedConfigs)
            }
        } else {
            val oldConfigs = widgetConfigs
            if (oldConfigs != null) {
                replaceWidgetConfigs(oldConfigs)
            } else {
                TaskExecutor.getInstance().post { showErrorMessage(this) }
            }
        }
    }

    /**
     * Stores the requested dates (a fixed range takes the micro-stay check-out), the rooms and a
     * pending scroll value. It then fetches through callHotelApi with the second hotelInfoV2
     * argument set.
     */
    private fun refreshHotelDetails(request: HotelDetailRefreshRequest) {
        checkInDate = request.checkInDate?.date
        checkOutDate = request.checkOutDate?.date
        if (dateRangeFixed) {
            checkOutDate = StayDateUtils.getMicroStayCheckOutDate(request.checkOutDate?.date)
        }
        setStayDates(request.checkInDate?.date, request.checkOutDate?.date)
        intentData.roomsConfig = request.roomConfig
        pendingIndex = 170
        val requestBody = buildRequestBody(buildUpdateInfo())
        val apiUrl = ApiEndpoints.hotelInfoV2(intentData.hotelId, true)
        callHotelApi(requestBody, apiUrl)
    }

    // Refetches the hotel info when the last fetch is older than five minutes.
    fun refreshIfStale() {
        // Example: with lastFetchTime at 0, the difference exceeds 300000 ms and the fetch runs,
        // while a fetch two minutes ago is skipped. Only refreshHotelDetail updates lastFetchTime.
        if (System.currentTimeMillis() - lastFetchTime > TimeUnit.MINUTES.toMillis(5)) {
            val requestBody = buildRequestBody(buildUpdateInfo())
            val apiUrl = ApiEndpoints.hotelInfoV2(intentData.hotelId)
            callHotelApi(requestBody, apiUrl)
        }
    }

    private var bookingSource: String? = null

    private var formattedMrcText: String? = null

    private var featureFlags: MutableMap<String, Boolean>? = null

    private var headerWidgetConfigs: List<OyoWidgetConfig>? = null

    private var widgetEventsData: HashMap<String, List<EventsData>>? = null

    private var extraResponseInfo: ExtraResponseInfo? = null

    private var isBookingBtnEnabled = false

    private var bookingCtaText: String? = null

    private var guestObject: GuestObject? = null

    private var hasDateSlots = false

    private var isPaused = false

    private var retryCount = 0

    private var mrcWidgetIndex = 0

    /**
     * True when any collapsable widget config allows collapsing.
     */
    private fun updateCollapsable(newConfigs: List<OyoWidgetConfig>) {
        intentData.isCollapsable = newConfigs.filterIsInstance<CollapsableWidgetConfig>()
            .any { it.isWidgetCollapsable }
    }

    /**
     * The last 170 or 181 widget in the list provides the sticky date-guest data, and each such
     * widget updates the intent dates. For 181, the selected stay entries update the micro-stay
     * slots, the last one becomes the selected stay type, and hasDateSlots turns true. pageVm is
     * rebuilt even when no such widget exists, with null data.
     */
    private fun updateDateGuestsConfig(newWidgetConfigs: List<OyoWidgetConfig>) {
        this.hasDateSlots = false
        var datesGuestsData: DatesGuestsData? = null
        var selectedStayType: StayTypeDetails? = null
        newWidgetConfigs.forEach { config ->
            // 170: date and guests widget
            if (config.typeInt == 170) {
                val datesGuestConfig = config as DatesGuestsConfig
                datesGuestsData = datesGuestConfig.data
                setStayDates(datesGuestsData?.checkinTime, datesGuestsData?.checkoutTime)
            }
            // 181: date and guests widget with stay slots
            if (config.typeInt == 181) {
                val slotDateConfig = config as DateGuestsSlotConfig
                val dateGuestSlotData = slotDateConfig.data
                datesGuestsData = dateGuestSlotData?.datesGuestsData
                setStayDates(datesGuestsData?.checkinTime, datesGuestsData?.checkoutTime)
                val stayList: List<StayTypeDetails?>? =
                    dateGuestSlotData?.stayTypeData?.stayDetailList
                stayList?.forEach { stayDetail ->
                    if (BooleanUtils.isTrue(stayDetail?.selected)) {
                        stayDetail?.let {
                            updateMicroStaySlots(it)
                            selectedStayType = it
                        }
                    }
                }
                this.hasDateSlots = true
            }
        }
        pageVm.dateGuestViewDataConfig =
            HotelStickyDateGuestViewData(
                hasDateSlots = hasDateSlots,
                datesGuestsData = datesGuestsData,
                stayType = selectedStayType
            )
    }

    private fun setStayDates(checkin: String?, checkout: String?) {
        intentData.checkInDate = checkin
        intentData.checkOutDate = checkout
    }

    /**
     * Tracked requests are cancelled and the price mismatch is logged before the null check, so an
     * empty response still clears the health model. The rest of the load runs as a background
     * task.
     */
    override fun onHotelDetailsLoaded(hotelDetailData: HotelDetailData, tag: String?) {
        view.hideProgress()
        requestTracker.cancelAll()

        trackPriceMismatch(hotelDetailData.data)
        healthModel = null
        val data = hotelDetailData.data ?: return
        currencySymbol = data.hotelInfo?.currencySymbol ?: ""
        BackgroundExecutor.getInstance().executeInBackground { onHotelDetailLoaded(hotelDetailData, tag) }
    }

    /**
     * Any throwable is logged, so a tracking failure never stops the load.
     */
    private fun trackPriceMismatch(hotelDetailData: HotelDetailDataModel?) {
        try {
            appHealthUseCase.logPriceMismatch(
                healthModel,
                analyticsHelper.buildPriceMismatchEvent(
                    hotelDetailData,
                    extraResponseInfo?.traceId,
                    "Hotel Details"
                )
            )
        } catch (e: Throwable) {
            AppLogger.logException(AnalyticsException("Price Mismatch Event Calculation Exception", e))
        }
    }

    /**
     * With the same id, the same type and property 16, the existing plugin takes the new config in
     * place. Otherwise the new config replaces the old one at that index and gets listeners and
     * environment info, and the old plugin is destroyed.
     */
    private fun applyWidgetUpdate(
        targetList: MutableList<OyoWidgetConfig>,
        item: DiffCursor<OyoWidgetConfig>
    ) {
        val existingConfig = targetList[item.index]
        val newConfig = item.value

        if (newConfig.id == existingConfig.id && newConfig.typeInt == existingConfig.typeInt && configMapper.hasProperty(
                existingConfig,
                16
            )
        ) {
            (existingConfig.widgetPlugin as WidgetConfigUpdaterProperty<OyoWidgetConfig>).updateWidgetConfig(
                newConfig
            )
        } else {
            targetList[item.index] = newConfig
            attachEventListener(newConfig)
            applyEnvironmentInfo(newConfig)
            destroyWidget(existingConfig)
        }
    }

    /**
     * A null list closes the page on the main thread. Otherwise the configs get plugins and guest
     * and date data; the index of the first hotel_mrc widget (-1 when absent) and the collapsable
     * flag are recorded; and the configs are pushed to the view.
     */
    private fun processWidgetConfigs(configs: List<OyoWidgetConfig>?) {

        if (configs == null) {
            BackgroundExecutor.getInstance().executeOnMainThread { hideContent() }
            return
        }
        val newWidgetConfigs = widgetUtil.prepareWidgetConfigs(configs, pluginProvider)

        fillGuestDetails(newWidgetConfigs)
        updateDateGuestsConfig(newWidgetConfigs)
        mrcWidgetIndex = newWidgetConfigs.indexOfFirst { it.type == "hotel_mrc" }
        updateCollapsable(newWidgetConfigs)
        updateActiveConfigs(newWidgetConfigs)

    }

    /**
     * Applies the diff's updates to widgetConfigs, then pushes the active subset on the main
     * thread.
     */
    private fun refreshWidgetConfigs(update: ConfigDiffResult<OyoWidgetConfig>) {
        dispatchType3Actions(widgetConfigs!!, update)
        val activeConfigs = widgetUtil.filterActiveConfigs(widgetConfigs!!)
        BackgroundExecutor.getInstance().executeOnMainThread { updateActiveConfigs(activeConfigs) }
    }

    private fun attachEventListeners(configs: List<OyoWidgetConfig>) {
        configs.forEach(::attachEventListener)
    }

    /**
     * Only widgets with property 8 get the events manager.
     */
    private fun attachEventListener(config: OyoWidgetConfig) {
        if (configMapper.hasProperty(config, 8)) {
            (config.widgetPlugin as EventListenerProperty).setEventsManager(eventsManager)
        }
    }

    override fun onExtraResponseInfo(extraResponseInfo: ExtraResponseInfo) {
        super<HotelDetailView>.onExtraResponseInfo(extraResponseInfo)
        this.extraResponseInfo = extraResponseInfo
    }

    /**
     * Marks the page paused and logs the page close as a background task.
     */
    override fun pause() {
        isPaused = true
        BackgroundExecutor.getInstance().executeInBackground { trackPageExit() }
    }

    /**
     * Event 6 goes out with 181 when the page has stay slots and with 170 otherwise. The page view
     * is then logged in the background.
     */
    override fun showRetry() {
        if (hasDateSlots) {
            eventsManager.trackEvent(6, 181)
        } else {
            eventsManager.trackEvent(6, 170)
        }
        BackgroundExecutor.getInstance().executeInBackground { trackHotelView() }
    }

    /**
     * Types without a widget are skipped, and the results keep typeList order.
     */
    override fun getAnalyticsInfoList(typeList: MutableList<String>): MutableList<HotelWidgetAnalyticsInfo> {
        synchronized(lock) {
            val list = mutableListOf<HotelWidgetAnalyticsInfo>()
            typeList.forEach { type ->
                val hwai = findWidgetAnalyticsInfo(type)
                hwai?.let { list.add(it) }
            }
            return list
        }
    }

    /**
     * Takes the first widget of the type and reads its plugin as an AnalyticsInfoProvider. No
     * match gives null.
     */
    fun findWidgetAnalyticsInfo(widgetType: String): HotelWidgetAnalyticsInfo? {
        BooleanUtils.toListOrNull(widgetConfigs)?.firstOrNull { it.type == widgetType }?.let {
            return (it.widgetPlugin as AnalyticsInfoProvider).getWidgetAnalyticsInfo()
        }
        return null
    }

    /**
     * A null or empty list leaves the header as it is. Otherwise the first widget's tag and
     * actions fill pageVm.
     */
    private fun updateHeader(newWidgetsConfigs: List<HotelHeaderWidgetConfig>?) {
        if (newWidgetsConfigs.isNullOrEmpty()) return
        pageVm.title = hotel?.hotelName
        pageVm.tag = newWidgetsConfigs[0].data?.tag
        pageVm.rightActions = newWidgetsConfigs[0].data?.rightActions
        pageVm.leftActions = newWidgetsConfigs[0].data?.leftActions

        headerWidgetConfigs = newWidgetsConfigs

        updateShortlistState(pageVm.rightActions)
    }

    /**
     * Only shortlist replies report a status: 1 when the save CTA is shortlisted and 3 otherwise.
     */
    private fun handleShortlistUpdate(model: HotelUpdateDetailDataModel, tag: String?) {
        if (tag == "hotel_shortlist_api_call_tag") {
            if (!AppUtils.hasIndex(model.headerWidgets, 0)) return
            model.headerWidgets!![0].data?.rightActions?.forEach { cta ->
                if (cta.category == "save") {
                    navigator.updateShortlistStatus(
                        hotel?.id!!,
                        if (BooleanUtils.isTrue(cta.shortlisted)) 1 else 3
                    )
                }
            }
        }
    }

    /**
     * RESULT_OK on success and RESULT_CANCELED otherwise. The model waits for onResume or
     * closePage.
     */
    override fun setPaymentEnabled(isSuccess: Boolean, extras: Bundle) {
        activityResultModel = HotelActivityResultModel.getPaymentResultModel(
            if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            extras
        )
    }

    /** The page's payment ends: the result that setPaymentEnabled kept is handled now, as the payment page's result is. */
    override fun closePage() {
        activityResultModel?.let { handleActivityResult(it) }
        activityResultModel = null
    }

    /** The payer is back from the gateway: the payment presenter verifies the payment with the server, as on the payment page. */
    override fun showVerificationResult(resultData: Bundle) {
        paymentPresenter?.onPaymentVerificationInitiated(PaymentVerificationMetaData(
            resultData.getBoolean("status_check_required"), resultData.getString("payment_method"),
            resultData.getString("order_id"), resultData.getInt("verification_type")), null)
    }

    /**
     * The loader step runs first, then the selection update.
     */
    override fun onPaymentConfigSelected(itemConfig: PaymentOptionItemConfig) {
        BackgroundExecutor.getInstance().chain()
            .first { showPaymentLoader(itemConfig) }
            .then { submitUpiPaymentUpdate(itemConfig) }
            .execute()
    }

    /**
     * Positions outside the right actions are ignored.
     */
    override fun scrollToPosition(position: Int) {
        val actions = pageVm.rightActions
        if (AppUtils.hasIndex(actions, position)) onCtaClicked(actions!![position])
    }

    /**
     * Runs only when a guest object is stored. Each text field of a 203 widget takes the name (and
     * country code), phone or email according to its type, and fields of other types are left
     * alone.
     */
    private fun fillGuestDetails(list: List<OyoWidgetConfig>) {
        list.forEach { config ->
            // 203: guest detail widget
            if (config.typeInt == 203 && guestObject != null) {
                val guestWidgetConfig = (config as GuestDetailWidgetConfig)
                val textFieldData = guestWidgetConfig.data
                textFieldData?.textFields?.forEach { data ->
                    data?.type?.let { type ->
                        when (type) {
                            "name" -> {
                                data.text = guestObject?.name
                                data.textFieldData?.countryCode = guestObject?.countryCode
                            }
                            "phone" -> data.text = guestObject?.phone
                            "email" -> data.text = guestObject?.email
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null when bookingSource, featureFlags and hotel are all null. Otherwise it also
     * stores the new data for anchorHandler. The booking CTA is included only while the booking
     * button is enabled.
     */
    private fun buildBookingAssociatedData(): BookingAssociatedData? {
        return if (bookingSource == null && featureFlags == null && hotel == null) {
            null
        } else {
            val widgetData = findBookingButtonCta(footerWidgetConfigs, isBookingBtnEnabled)
            val priceData = buildUpdateInfo()
            bookingAssociatedData = BookingAssociatedData(
                priceData,
                hotel,
                this,
                false,
                widgetData,
                bookingCtaText,
                buildRequestBody(priceData),
                widgetEventsData,
                bookingBtnPriceInfo,
                BooleanUtils.isTrue(intentData.isCollapsable)
            )

            bookingAssociatedData
        }
    }

    /**
     * Returns the first CTA of the first 175 widget, or null when the button is disabled, the
     * widget is missing or it has no CTAs.
     */
    private fun findBookingButtonCta(
        list: List<OyoWidgetConfig>?,
        isBookingBtnEnabled: Boolean
    ): BookingBtnCta? {
        if (!isBookingBtnEnabled) return null
        // 175: sticky booking button widget
        return list?.firstOrNull { it.typeInt == 175 }
            ?.let { (it as StickyBookingBtnConfig).widgetData }?.ctas?.getOrNull(0)
    }

    /**
     * The error is placed on the footer as a background task.
     */
    override fun showServerErrorDialog(serverError: ServerErrorModel, retryType: Int) {
        BackgroundExecutor.getInstance().executeInBackground { showErrorSticky(serverError) }
    }

    /**
     * Loadable plugins get onDestroy, and the outcome is logged either way.
     */
    private fun destroyWidget(config: OyoWidgetConfig) {
        when (configMapper.isLoadable(config)) {
            true -> {
                (config.widgetPlugin as LoadableScopeListenerProperty).onDestroy()
                AppLogger.debug(
                    TAG,
                    "Destroyed WidgetConfig: ${configMapper.getWidgetDescription(config)}"
                )
            }
            false -> {
                AppLogger.debug(
                    TAG,
                    "No need to destroy WidgetConfig: ${configMapper.getWidgetDescription(config)}"
                )
            }
        }
    }

    private fun setFormattedText(formattedText: String, currencyCode: String, mrcAmount: Int, mrcIndex: Int) {
        formattedMrcText = CountryInfo.formatText(formattedText, currencyCode, mrcAmount, mrcIndex)
    }

    /**
     * Retry type 1006 refreshes the MRC widgets on the main thread. 1001 cancels tracked requests,
     * logs the error and shows it, with a fallback text when it has no message. Other values are
     * ignored.
     */
    override fun onServerError(serverError: ServerErrorModel, retryType: Int) {
        when (retryType) {
            1006 -> BackgroundExecutor.getInstance().executeOnMainThread { refreshMrcWidgets() }
            1001 -> {
                requestTracker.cancelAll()
                val endpoint = ErrorEndpoints.Companion.getEndpointName(serverError.endPoint)
                analyticsTracker.trackErrorDeferred(
                    endpoint,
                    ServerErrorModel.ErrorType.API,
                    serverError.code,
                    intentData.hotelId
                )
                val errorMsg = serverError.message ?: ResourceUtils.getString(R.string.message_error_occurred)
                BackgroundExecutor.getInstance().executeOnMainThread { onHotelDetailError(errorMsg) }
            }
        }
    }

    /**
     * Logs in the background, then runs the first left action when there is one.
     */
    override fun onBackPressed() {
        BackgroundExecutor.getInstance().executeInBackground { trackBackPressed() }
        if (!AppUtils.hasIndex(pageVm.leftActions, 0)) return
        pageVm.leftActions?.get(0)?.let { onCtaClicked(it) }
    }

    /**
     * The title is formatted with the name, or with an empty string when the name is missing, so
     * Visit %s with no name gives Visit followed by a space. A GIF is preferred over the static
     * image.
     */
    private fun showReferralDialog(referralData: ReferralDataResponse, name: String?) {
        var title = referralData.title ?: ""
        val message = referralData.message ?: ""
        title = title.format(if (StringUtils.isNullOrEmpty(name)) "" else name)
        val dialogDescription = "$title $message"
        val imgUrl =
            if (StringUtils.isNullOrEmpty(referralData.referralGif)) referralData.referralImage
            else referralData.referralGif

        BackgroundExecutor.getInstance().executeOnMainThread {
            showMessageDialog(title, message, dialogDescription, imgUrl)
        }
    }

    private var rawDisplayWidgetConfigs: List<out OyoWidgetConfig>? = null

    private var listingAnalyticsInfo: HotelFromListingAnalyticsInfo? = null

    private var footerCouponOffersClicked = false

    /**
     * Every body asks for continue_to_book. A deal with metadata also adds countryCode (empty when
     * unset) and the deal window. The dynamic calendar flag chooses which guest list is sent.
     * slotSelected is set only when slots exist, and taxInfo only when tax display is on.
     */
    private fun buildRequestBody(hotelUpdateInfo: HotelUpdateInfo?): HotelRequestBody {
        return HotelRequestBody().apply {
            val requestedFields = ArrayList<String>()
            requestedFields.add(baseRequestedField)

            intentData.extraHDPRequestData?.nullIfEmpty()?.let {
                extraHDPRequestJson = it
            }

            checkin = intentData.checkInDate
            checkout = intentData.checkOutDate
            this.hotelUpdateInfo = hotelUpdateInfo
            services = listOf("online_food_order", "meals")
            selectedCategoryId = intentData.selectedCategoryId
            roomsConfig = intentData.roomsConfig?.inApiFormat
            tripType = intentData.roomsConfig?.tripTypeFilter?.tripType
            if (VersionConfigManager.getInstance().isDynamicCalendarEnabled()) {
                selectedGuestConfigList = intentData.roomsConfig?.guestConfigList
            } else {
                guestConfigList = intentData.roomsConfig?.bookingGuestsConfigList
            }
            totalGuestCount = this@HotelPagePresenter.totalGuestCount
            requestedCoupon = intentData.couponCode
            modifiableBooking = !intentData.notModifiableBooking
            slots = intentData.slots
            dealId = intentData.dealId
            if (intentData.slots != null) {
                slotSelected = true
            }
            if (VersionConfigManager.getInstance().shouldShowTax()) {
                taxInfo = true
            }
            payLaterEnable = VersionConfigManager.getInstance().isPayLaterEnabled()
            slotInfo = false

            intentData.hotel?.dealsInfo?.metadata?.let {
                requestedFields.add(countryCode.orEmpty())
                dealStartTime = it.startTime
                dealEndTime = it.endTime
            }

            this.requestedFields = requestedFields
            deeplinkUrl = intentData.deeplinkUrl

            setFormattedText(
                checkin.orEmpty(),
                checkout.orEmpty(),
                this@HotelPagePresenter.totalGuestCount,
                intentData.roomsConfig?.roomCount.intOrDefault(1)
            )
        }
    }

    /**
     * Returns null only when hotelCode, filterStates and the payload are all null; handleCta's !!
     * relies on this.
     */
    private fun buildHotelUpdateInfo(analyticsEvent: Any? = null): HotelUpdateInfo? {
        return if (hotelCode == null && filterStates == null && analyticsEvent == null) {
            null
        } else HotelUpdateInfo(
            hotelCode,
            filterStates,
            analyticsEvent,
            null,
            null,
            intentData.deeplinkUrl
        )
    }

    /**
     * An invalid intent finishes the screen before anything else runs. Then the view is set up and
     * the handlers are subscribed, before any request is sent. Payment setup runs in the
     * background, a stale page refetches, and the payment presenter shares the events manager.
     */
    override fun start() {
        super.start()
        if (!intentData.isValid) {
            Logger.logException(IllegalArgumentException("Hotel Id Cannot be Zero"))
            navigator.showErrorAndFinish()
            return
        }

        view.initView()

        registerEventHandlers()
        BackgroundExecutor.get().execute { onPaymentReady() }

        refreshIfStale()
        analyticsTracker.applyEnvironmentInfo(this)
        if (paymentPresenter is AttachablePaymentPresenterV2) {
            (paymentPresenter as AttachablePaymentPresenterV2).setEventsManager(eventsManager)
        }
    }

    /**
     * Stops the payment presenter, then unregisters handlers by the ids used in
     * registerEventHandlers.
     */
    override fun stop() {
        super.stop()
        paymentPresenter?.stop()
        eventsManager.unregister(1, headerHandler)
        eventsManager.unregister(18, amenityHandlerListener)
        eventsManager.unregister(3, roomCategoriesListener)
        eventsManager.unregister(4, hotelUpdateListener)
        eventsManager.unregister(6, onLoginResult)
        eventsManager.unregister(11, ctaHandler)
        eventsManager.unregister(5, refreshListener)
        eventsManager.unregister(8, activityResultListener)
        eventsManager.unregister(13, loadingListener)
        eventsManager.unregister(14, amenitiesListener)
        eventsManager.unregister(15, anchorHandler)
        eventsManager.unregister(17, availabilityListener)
        eventsManager.unregister(19, addOnHandler)
        eventsManager.unregister(10, guestChangeListener)
        eventsManager.unregister(22, bookingListener)
        eventsManager.unregister(25, couponListener)
        eventsManager.unregister(23, locationListener)
        eventsManager.unregister(24, onMapClick)
        eventsManager.unregister(26, faqHandler)
        eventsManager.unregister(28, ctaActionListener)
        eventsManager.unregister(29, couponSelectListener)
        eventsManager.unregister(37, couponTagListener)
        eventsManager.unregister(30, locationHandler)
        eventsManager.unregister(31, offersListener)
        eventsManager.unregister(32, couponVmListener)
        eventsManager.unregister(33, guestHandler)
        eventsManager.unregister(36, bulletsListener)
        eventsManager.unregister(34, clickListener)
        eventsManager.unregister(35, ctaForwardListener)
        eventsManager.unregister(38, footerCouponListener)
        eventsManager.unregister(39, onFilterClick)
        eventsManager.unregister(40, analyticsListener)
        eventsManager.unregister(41, loadingStateListener)
    }

    override fun showNetBankingOptions(netBankingData: NetBankingData, actionListener: NetBankingActionListener) {
        navigator.showNetBanking(netBankingData, actionListener)
    }

    /**
     * Shows the slot-to-full-night dialog when all of these hold: the stay is a fixed range, the
     * user is logged out, the hotel sets a limit, and the check-in is further away than that many
     * days. Example: a limit of 3 and a check-in 5 days away asks first; confirm refetches and
     * cancel only dismisses. In every other case it refetches at once.
     */
    override fun refreshHotel(request: HotelDetailRefreshRequest?) {
        if (request == null) return
        view.setSelectedFilter(null)
        analyticsTracker.trackApplyChangesDeferred(request.roomConfig)
        val futureSlotByHotel = hotel?.futureSlotValidityPeriod ?: -1
        val today = DateUtils.getCurrentDateString()
        val requestedCheckIn = request.checkInDate?.date
        if (DateUtils.diffInDays(today, requestedCheckIn, "yyyy-MM-dd") > futureSlotByHotel
            && futureSlotByHotel != -1 && dateRangeFixed && !SessionManager.getInstance().isLoggedIn) {
            val searchParams = SearchParams()
            searchParams.roomsConfig = request.roomConfig
            val checkOut =
                SearchDate.getDefaultSearchDate(DateUtils.getDateForTime(request.checkOutDate?.time?.time))
            searchParams.setDates(request.checkInDate, checkOut)

            val message =
                ResourceUtils.getFormattedString(
                    R.string.convert_slot_to_full_night,
                    futureSlotByHotel,
                    request.checkInDate?.showText,
                    checkOut.showText
                )
            val proceed = ResourceUtils.getString(R.string.update)
            val abort = ResourceUtils.getString(R.string.cancel)
            navigator.showTwoButtonDialog(ResourceUtils.getString(R.string.looking_for_another_date), message, proceed, abort, object : AlertDialogBuilder.DialogClickListener {
                override fun onConfirm() {
                    applySlotRefresh(request)
                    analyticsTracker.trackBookingCtaClick("Microstay Prebooking Not Allowed", proceed, "Slot to Full Night")
                }

                override fun onCancel() {
                    hotelView.dismissLoading()
                    analyticsTracker.trackBookingCtaClick("Microstay Prebooking Not Allowed", abort, null)
                }
            })

            analyticsTracker.trackPopupViewedDeferred("Microstay Prebooking Not Allowed")
        } else {
            refreshWithDates(request)
        }
    }

    /**
     * Publishes event 4 when the config has a url and extra data, so hotelUpdateListener
     * refetches. The view is logged in the background.
     */
    override fun openRoomCategories(pageConfig: RoomCategoriesPageConfig) {
        if (pageConfig.url != null && pageConfig.extraData != null) {
            getSortState().publish(4, RequestUrlBody(pageConfig.url, JsonUtils.fromJsonString(pageConfig.extraData, AnalyticsEvent::class.java)))
        }
        BackgroundExecutor.get().execute { trackRoomCategoriesView(pageConfig) }
    }

    /**
     * Runs only when the MRC position is at or after mrcWidgetIndex. A failed lookup gives -1, and
     * a page without hotel_mrc also has an index of -1, so that case passes. For example, with
     * index 4, position 6 makes the coupon visible and position 2 does nothing. Only the first
     * footer coupon is updated.
     */
    fun updateFooterCouponVisibility() {
        val position = try {
            view.getMRCPosition()
        } catch (e: Exception) {
            Logger.logException(e)
            -1
        }
        if (position >= mrcWidgetIndex) {
            isSoldOut = true
            for (widgetConfig in footerWidgetConfigs.orEmpty()) {
                if (widgetConfig !is HotelFooterCouponConfig) continue
                widgetConfig.mrcWidgetVisibility = isSoldOut
                widgetConfig.footerCouponOffersClicked = footerCouponOffersClicked
                val widgetPlugin = widgetConfig.widgetPlugin as LoadableScopeListenerProperty
                widgetPlugin.setLoadableVisible(true, onCollapseClick)
                refreshFooterCoupons()
                break
            }
        }
    }

    override fun refreshHeader() {
        if (displayWidgetConfigs.hasIndex(0)) {
            val anchorId = displayWidgetConfigs!![0].id
            analyticsTracker.trackHeaderAnchor(anchorId, "", "header_anchors")
        }
    }

    /**
     * Ends the first load and resumes the navigator.
     */
    override fun resume() {
        isFirstLoad = false
        navigator.resumeScreen()
    }

    /**
     * Saves the viewed hotel in the background, then sends the property-viewed broadcast unless
     * the user came from recent_reco or the recently-viewed widget is off.
     */
    fun saveLastViewedHotel() {
        hotel?.let {
            val lastViewedListingHotel = LastViewedListingHotel(it.id, intentData.dealId, intentData.checkInDate, intentData.checkOutDate, System.currentTimeMillis(), intentData.roomsConfig)
            BackgroundExecutor.get().execute { saveLastViewedHotel(lastViewedListingHotel) }
        }

        if (intentData.source != "recent_reco" && VersionConfigManager.getInstance().isRecentlyWidgetActive) {
            BackgroundExecutor.get().post { triggerPopupCheck() }
        }
    }

    // Notifies loadable widgets whose in-range state changed since the last call.
    private fun updateWidgetVisibility(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
            return
        }

        for (i in widgetConfigs!!.indices) {
            val widgetConfig = widgetConfigs!![i]

            if (!widgetConfigMapper.isLoadableScope(widgetConfig)) {
                continue
            }

            val widgetPlugin = widgetConfig.widgetPlugin as LoadableScopeListenerProperty

            // Slot values are 0 when the widget has not been seen yet, 1 once it was reported in
            // range and 2 once it was reported out of range. A widget is notified only when its
            // range state differs from its slot; for example, slot 1 with the widget still in
            // range is skipped.
            val inVisibleRange = i in firstVisibleItemPosition..lastVisibleItemPosition
            if (inVisibleRange && primaryWidgetPositions!![i] == 1) {
                continue
            }

            if (!inVisibleRange && primaryWidgetPositions!![i] == 2) {
                continue
            }

            widgetPlugin.bindDataStore(dataStore)
            widgetPlugin.setLoadableState(inVisibleRange, onCollapseClick)
            primaryWidgetPositions!![i] =
                if (inVisibleRange) 1 else 2
        }
    }

    // Makes loadable widgets inside the given range visible.
    private fun loadVisibleWidgets(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
            return
        }

        for (i in widgetConfigs!!.indices) {
            val widgetConfig = widgetConfigs!![i]

            if (!widgetConfigMapper.isLoadableScope(widgetConfig)) {
                continue
            }

            val widgetPlugin = widgetConfig.widgetPlugin as LoadableScopeListenerProperty

            val inVisibleRange = i in firstVisibleItemPosition..lastVisibleItemPosition
            // Each in-range loadable widget is bound and made visible, and its slot is set to 1.
            // Out-of-range widgets are left alone.
            if (inVisibleRange) {
                if (secondaryWidgetPositions!![i] != 2) {
                    widgetPlugin.bindDataStore(dataStore)
                    widgetPlugin.setLoadableVisible(inVisibleRange, onCollapseClick)
                    secondaryWidgetPositions!![i] =
                        if (inVisibleRange) 1 else 2
                }
            }
        }
    }

    /**
     * Publishes event 2 with the range.
     */
    override fun updateRange(fromIndex: Int, toIndex: Int) {
        eventsManager.publish(2, HotelShortlistInfo(fromIndex, toIndex))
    }

    /**
     * Reads the search text, filters, GA dimension and booking source from the bundle. When
     * filters are missing, the flags stay false and the location keeps its default name. A
     * selected locality dereferences its name with !!.
     */
    private fun restoreFromBundle(savedInstanceState: Bundle) {

        var searchText: String? = null
        if (savedInstanceState.containsKey("search_params")) {
            val searchParams = savedInstanceState.getParcelable<Parcelable>("search_params") as? SearchParams
            searchText = searchParams?.searchText
        }

        var isPahSelected: Boolean? = false
        var isPriceFilterAdded: Boolean? = false
        var locationName = "No Location selected"
        if (savedInstanceState.containsKey("filter_object")) {
            val filters = savedInstanceState.getParcelable<Parcelable>("filter_object") as? Filters
            filters?.let {
                isPahSelected = it.isPAHSelected
                isPriceFilterAdded = it.isPriceFilterAdded

                it.selectedLocalityData?.let { data ->
                    locationName = data.name!!
                }
            }
        }

        var gaDimension: GaDimensionMap? = null
        if (savedInstanceState.containsKey("ga_dimension")) {
            val startIntent = Intent()
            startIntent.putExtra("ga_dimension", savedInstanceState.getParcelable<Parcelable>("ga_dimension"))
            gaDimension = GaDimensionParcel.fromIntent(startIntent)
        }

        val bookingSource = savedInstanceState.getString("booking_source")
        listingAnalyticsInfo = HotelFromListingAnalyticsInfo(
            isPahSelected,
            isPriceFilterAdded,
            locationName,
            searchText,
            gaDimension,
            intentData.searchRequestId,
            bookingSource,
            intentData.extraHDPRequestData,
            intentData.position,
            intentData.imagePosition
        )

        // A missing key turns into the text null here.
        analyticsSource = "${savedInstanceState.getString("applied_filters")}"
    }

    private var mInitialLoadPending: Boolean = false

    private var mPetsMetaData: HotelPetsMetaData? = null

    override fun getPetsMetaData(): HotelPetsMetaData? {
        return mPetsMetaData
    }

    override fun setLoading(loading: Boolean) {
        initialLoadPending = loading
    }

    /**
     * Returns 1 when no rooms config is set.
     */
    fun totalGuestCount(): Int {
        var guestCount = 1
        val roomsConfig = intentData.roomsConfig

        if (roomsConfig != null) {
            guestCount = roomsConfig.totalGuestsCount
        }
        return guestCount
    }

    fun handleWidgetListResponse(widgetListResponse: WidgetListResponse?) {

    }

    private var currentDay: String? = null

    private var couponVm: HotelCouponVM? = null

    override fun getBottomSheetAnalyticsInfo(): BottomSheetAnalyticsInfo? = bottomSheetData?.bottomSheetAnalyticsInfo

    override fun isCollapsable(): Boolean {

        return BooleanUtils.isTrue(intentData.isCollapsable)
    }

    override fun getPendingPosition(): Int? {

        return intentData.position
    }

    override fun getWizardState(): WizardState? {

        return intentData.wizardState
    }

    override fun getBookingBtnPriceInfo(): BookingBtnPriceInfo? {

        return intentData.priceInfo
    }

    private val detailPluginProvider: HotelDetailPluginProvider
            get() = lazyBottomSheetFactory

    override fun openPaymentOption(paymentOptionItemConfig: PaymentOptionItemConfig) {
        BackgroundExecutor
            .getInstance()
            .newTask()
            .doInBackground {
                onPaymentOptionSelected(
                    this,
                    paymentOptionItemConfig
                )
            }
            .onPostExecute { trackPaymentModeSelected(paymentOptionItemConfig, this) }
            .execute()
    }

    /**
     * Updates the payment mode flag of the footer coupon widgets.
     * @param isSame whether the same payment mode is selected.
     */
    fun updateFooterPaymentMode(isSame: Boolean) {
        footerWidgetConfigs?.forEach { widget ->
            (widget as? HotelFooterCouponConfig)?.run {
                hotelFooterCouponData?.paymentModeSame = isSame
            }
        }
    }

    private val hotelWidgetUtil: HotelWidgetUtil
        get() {
            return lazyTrackingHelper.value as HotelWidgetUtil
        }

    private lateinit var lazyPriceFormatter: Lazy<Any?>

    private val priceFormatterMap: Map<String, Boolean>
        get() = lazyPriceFormatter.value as Map<String, Boolean>

    override fun getActionWiseEventsData(): HashMap<String, List<EventsData>>? {
        return actionWiseEventsData
    }

    override fun getHotel2(): Hotel? {

        return hotel
    }

    private val widgetConfigMapper: WidgetConfigMapper
        get() {

            return clock.value as WidgetConfigMapper
        }

    override fun getBottomSheetData(): HotelBottomSheetData? {

        return bottomSheetData
    }

    private lateinit var amenitiesSubject: Lazy<Any?>

    private val eventsManager: EventsManager
        get() = amenitiesSubject.value as EventsManager

    /**
     * Marks offers widgets of both versions as selected.
     */
    fun markOffersSelected(hotelData: HotelUpdateDetailDataModel) {
        hotelData.widgetList?.forEach { widget ->
            if (widget.type == "offers_widget") {
                (widget as? OffersWidgetConfig)?.run { showSelected = true }
            }

            if (widget.type == "offers_widget_v2") {
                (widget as? OffersWidgetConfigV2)?.run { showSelected = true }
            }
        }
    }

    /**
     * api CTAs run as a task. Deeplinks open with an empty url when the action url is missing.
     * Inline CTAs go through handleCtaClick, and other types are ignored.
     */
    override fun onCtaClick(cta: CTA) {

        when (cta.type) {

            "api" -> {
                // Handled off the calling thread through BackgroundExecutor.
                BackgroundExecutor.getInstance().executeTask { handleCta(this, cta) }
            }
            "deeplink" -> navigator.openDeeplink(cta.ctaData?.actionUrl ?: "")

            "inline" -> handleCtaClick(cta)
        }
    }

    private var bookingData: BookingAssociatedData? = null

    override fun getSelectedTab(): Int {

        return intentData.hotelId
    }

    override fun getPaymentVerificationStatusListener(): PaymentVerificationStatusListener? {
        return navigator.getVerificationStatusListener()
    }

    private lateinit var checkInSubject: Lazy<Any?>

    private val appHealthUseCase: HotelAppHealthUseCase
        get() = checkInSubject.value as HotelAppHealthUseCase

    private var fullCouponTagName: String? = null

    override fun getSortState(): EventsManager {
        return eventsManager
    }

    override fun getHotel(): Hotel? {
        return hotel
    }

    override fun getAnalyticsSource(): String? {
        return analyticsSource
    }

    override fun getListingAnalyticsInfo(): HotelFromListingAnalyticsInfo? {
        return listingAnalyticsInfo
    }

    override fun getSelectedPaymentMode(): String? {

        return paymentPresenter?.getCurrentPaymentMode()
    }

    private var guest: GuestObject? = null

    override fun notifyPageEvent() {
        eventsManager.sendEvent(26, Unit)
    }

    /**
     * Stores the hotel_mrc widget's selected rate plan in RatePlanSelectionHolder;
     * refreshHotelDetail copies it into the next request body.
     */
    fun syncRatePlanSelection(priceWidgetList: List<OyoWidgetConfig?>?) {

        val ratePlanWidgetData = (bookingFlowHelper?.getWidgetDataFromWidgetCode(
            "hotel_mrc",
            priceWidgetList
        ) as RatePlanWidgetData?)
        ratePlanWidgetData?.run {
            RatePlanSelectionHolder.setSelectedRatePlanData(
                SelectedRatePlanData(
                    selectedRateTitle,
                    selectedRateId,
                    selectedRateValues,
                    selectedRateCode
                )
            )
        }
    }

    /**
     * Records the fetch time, cancels any refresh request and attaches the stored rate plan before
     * fetching.
     */
    fun refreshHotelDetail(
        requestBody: HotelRequestBody?,
        rateId: String?, openWidget: String?
    ) {
        lastFetchTime = System.currentTimeMillis() //update lastFetchTime value
        interactor.cancelRequestWithTag("hotel_refresh_api_call_tag")

        requestBody?.run {
            selectedRatePlanData = RatePlanSelectionHolder.getSelectedRatePlanData()
        }
        interactor.fetchHotelDetail(requestBody, this, openWidget, rateId)
    }

    /**
     * Only the first review whose id matches is changed. Each of its images found in the map gets
     * the map's status.
     */
    fun applyReportStatuses(
        reviewList: List<ReviewData?>, reportReviewData: ReviewData?,
        reportedImageMap: HashMap<Int, Boolean>?
    ) {

        reportReviewData?.run {
            val len = reviewList.size
            var j = 0
            while (j < len) {
                if (reviewId == reviewList[j]?.reviewId) {
                    if (reviewList[j]?.images != null) {
                        val imagesArrayLen = reviewList[j]?.images?.size ?: 0
                        var c = 0
                        while (c < imagesArrayLen) {
                            var imageInMap = false
                            //determine if reported
                            if (reportedImageMap != null) {
                                imageInMap =
                                    reportedImageMap.containsKey(reviewList[j]?.images?.get(c)?.imageId)
                            }

                            if (imageInMap) {
                                reviewList[j]?.images?.get(c)
                                    ?.reportStatus = reportedImageMap?.get(reviewList[j]?.images?.get(c)?.imageId)
                            }

                            c++
                        }
                    }
                    break
                }
                j++
            }
        }
    }

    /**
     * The report statuses are applied as a task.
     */
    override fun showReview(reviewData: ReviewData?, reportMap: HashMap<Int, Boolean>?) {
        BackgroundExecutor.getInstance().executeTask {
            updateReviewsInWidgets(
                this,
                reviewData,
                reportMap
            )
        }
    }

    private val widgetAnalytics: WidgetAnalyticsUtils
        get() = analyticsTracker2.value as WidgetAnalyticsUtils

    override fun hideProgress() {
        // The resume refresh runs on the BackgroundExecutor rather than on the thread that calls
        // hideProgress.
        BackgroundExecutor.getInstance().executeTask { refreshOnResume(this) }

    }

    fun updateHotelDetail(hotelData: HotelUpdateDetailDataModel) {
        BackgroundExecutor.getInstance().executeTask { handleHotelUpdateDetail(this, hotelData) }
    }

    /**
     * Starts login and forwards the logged-in user to showUser.
     */
    fun bindLoginCallback() {
        navigator.startLogin(object : AuthCallback {
            override fun onLoginSuccess(user: User) {
                this@HotelPagePresenter.showUser(user)
            }

            override fun onLoginCancelled() {}

            override fun onLoginFailure(message: String?) {}
        })
    }

    // -1 means there is no widget to scroll to
    fun scrollToWidget(position: Int) {

        if (position != -1) view.scrollToPosition(position)

    }

    // region members that the page calls under these names
    private fun eventsManager(): EventsManager = eventsManager

    @JvmName("eventsManagerOf")
    private fun getEventsManager(): EventsManager = eventsManager

    /**
     * hotelCode and filterStates, read under their pricing names.
     */
    private val pricingAnchor: String?
        get() = hotelCode

    private val pricingUpdateUrlWithParam: Map<String, Boolean>?
        get() = filterStates

    private var isPowerBreak: Boolean = false

    private var couponAnchor: HotelCouponVM? = null

    private var selectedPaymentCta: CTA? = null

    private var paymentSource: String? = null

    private var paymentListener: String? = null

    private var isLoginRefresh: Boolean = false

    private var requestSource: Int = 0

    private val hotelCoupon: HotelPageVm
        get() = pageVm

    private fun setRequestSource(widgetType: Int) {
        requestSource = widgetType
    }

    private fun buildHotelRequestBody(hotelUpdateInfo: HotelUpdateInfo?) = buildRequestBody(hotelUpdateInfo)

    private fun scrollToWidgetPosition(position: Int) = scrollToWidget(position)

    private fun updateCheckInOutDateRange(checkIn: String?, checkOut: String?) = setStayDates(checkIn, checkOut)

    private fun onActivityResult(resultModel: HotelActivityResultModel) = onActivityResultResult(resultModel)

    private fun onActivePositionChanged(widgetId: Int): Int = findWidgetPosition(widgetId)

    private val widgetEventListener: EventsManager
        get() = eventsManager

    /**
     * Registry for the plugins that widgetHostBinder and onFilterClick create.
     */
    private val pluginRegistry = unnamed.HomeWidgetPluginRegistry(null)

    private fun widgetHostBinder() = unnamed.WidgetPluginHost { pluginRegistry.register(it) }

    private fun widgetUtil(): HotelWidgetUtil = widgetUtil

    private fun getWidgetHelper(): HotelWidgetUtil = widgetUtil

    private fun getWidgetListHelper(): HotelWidgetUtil = widgetUtil

    private fun requestHotel(request: HotelRequestBody, apiUrl: String, tag: String) =
        interactor.requestHotel(request, apiUrl, this, tag)

    private fun applyHotelUpdate(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel, tag: String) =
        onHotelUpdated(hotelUpdateDetailDataModel, tag)

    private fun applyHotelUpdatePopups(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel) =
        onHotelUpdateApplied(hotelUpdateDetailDataModel)

    private val configMapper = WidgetConfigMapper()

    private val pluginProvider: HotelDetailPluginProvider
        get() = lazyBottomSheetFactory

    private val hotelView: HotelPageView
        get() = view

    private fun widgetConfigMapper(): WidgetConfigMapper = configMapper

    private fun widgetDataLoader(): WidgetConfigMapper = configMapper

    private fun hotelDetailPluginProvider(): HotelDetailPluginProvider = lazyBottomSheetFactory

    private fun widgetPositionHelper(): HotelWidgetUtil = widgetUtil

    private fun widgetFilter(): HotelWidgetUtil = widgetUtil

    private fun getWidgetStateMap(): HashMap<String, Boolean> = priceSelectedState

    private fun createHotelUpdateInfo() = buildHotelUpdateInfo(null)

    private fun buildUpdateInfo() = buildHotelUpdateInfo(null)

    private fun removeCtaMapping(config: OyoWidgetConfig) = removeAnchorForWidget(config)

    /**
     * Removes the price state entry keyed by the widget's type.
     */
    private fun removeCollapsedId(config: OyoWidgetConfig) = getWidgetStateMap().remove(config.type)

    private fun refreshFooterConfigs(show: Boolean) = refreshFooterCoupons()

    private fun updateWidgetList(configs: List<OyoWidgetConfig>?) = updateFooterWidgets(configs)

    private fun updateBottomSheetState(sheet: BaseBottomSheetDialogFragmentCompat?) = publishBottomSheetState(sheet)

    private fun setWidgetList(configs: List<OyoWidgetConfig>?) = updateWidgets(configs)

    private fun applyDetailModel(data: HotelUpdateDetailDataModel) = updateHeader(data.headerWidgets)

    private fun processDetailWidgets(data: HotelUpdateDetailDataModel) = markOffersSelected(data)

    private fun copyFooterConfigs(configs: List<OyoWidgetConfig>) = showFooterConfigs(configs)

    private fun renderHeader() = setPageTitle()

    private fun clearPendingView() = clearLoadingIndicator()

    private fun setPageContent(configs: List<OyoWidgetConfig>) = updateContentAndScroll(configs)

    private fun showWidgetList(response: WidgetListResponse?) = handleWidgetListResponse(response)

    private fun updatePaymentOption(config: PaymentOptionItemConfig?) = onPaymentOptionSelected(config)

    private fun showPaymentLoader(config: PaymentOptionItemConfig) = showPaymentLoaderIfNeeded(config)

    private fun submitUpiPaymentUpdate(config: PaymentOptionItemConfig) = updatePaymentSelection(config)

    private fun showPaymentWidget(show: Boolean) {
        if (!show) hidePaymentLoader()
    }

    private fun refreshWithDates(request: HotelDetailRefreshRequest) = refreshHotelDetails(request)

    private fun applySlotRefresh(request: HotelDetailRefreshRequest) = refreshHotelDetails(request)

    private fun hasCheckInDate() = !checkInDate.isNullOrEmpty()

    private fun isViewDetached() = navigator.isActivityFinishing()

    private fun trackPageExit() = analyticsTracker.trackPageClosed()

    private fun trackBackPressed() = analyticsTracker.trackPageClosed()

    private fun trackImpressionForFilteredList() = refreshWidgetList(this)

    private fun displayFooterCoupon(show: Boolean) = updateFooterCouponVisibility()

    /**
     * True only when isSoldOut is true.
     */
    private fun isFooterCouponVisible(): Boolean = isSoldOut == true

    private fun provideElementData(badge: Badge) = buildStickyMessage(badge)

    private fun resetPageData() = resetWidgetArrays()

    private fun addon() {
        widgetConfigs?.let { fillGuestDetails(it) }
    }

    private fun triggerPopupCheck() = sendPropertyViewedBroadcast()

    private fun saveLastViewedHotel(lastViewedListingHotel: LastViewedListingHotel) =
        storeLastViewedHotel(lastViewedListingHotel)

    override fun getAnalyticsData(screenName: String): Map<String, *> = emptyMap<String, Any>()

    override fun getWidgetAnalyticsInfo(widgetTypes: List<String>): List<HotelWidgetAnalyticsInfo> =
        getAnalyticsInfoList(widgetTypes.toMutableList())

    override fun refreshPaymentOptions() = view.refreshWidgets()

    override fun finishPayment() = resetAfterPayment()

    override fun showProgress() = view.showLoading(null)

    override fun isPaymentRetryEnabled(): Boolean = false

    override fun getWidgetEventsData(): HashMap<String, List<EventsData>>? = widgetEventsData

    private val analyticsHelper: HotelAppHealthUseCase
        get() = appHealthUseCase

    private val totalGuestCount: Int
        get() = totalGuestCount()

    private fun trackGuestChangeEvent(guest: GuestObject) = analyticsTracker.trackGuestChanged(guest.name)

    private fun dispatchActivityResult(model: HotelActivityResultModel) = dispatchActivityResult(this, model)

    private fun onHotelDetailLoaded(hotelDetailData: HotelDetailData, tag: String?) =
        onHotelDetailLoaded(this, hotelDetailData, tag)

    private fun refreshMrcWidgets() = refreshMrcWidgets(this)

    private fun onHotelDetailError(errorMessage: String) = onHotelDetailError(this, errorMessage)

    private fun updateReviews(reviews: List<ReviewData?>, review: ReviewData?, stateMap: HashMap<Int, Boolean>?) =
        applyReportStatuses(reviews, review, stateMap)

    // The helpers that the page reads through its lazy fields.
    init {
        // eventsManager resolves to one EventsManagerImpl, created on first read and shared by
        // subscriptions, posts and widgets.
        amenitiesSubject = lazy { unnamed.EventsManagerImpl() }
        clock = lazy { configMapper }
        analyticsTracker2 = lazy { couponLogger }
        lazyTrackingHelper = lazy { widgetUtil }
        lazyPriceFormatter = lazy { priceSelectedState }
        checkInSubject = lazy { HotelAppHealthUseCase() }
    }

    // endregion members that the page calls under these names

    companion object {
        // The static forms in which the page's background tasks call its members.
        @JvmStatic
        fun dismissNavigation(presenter: HotelPagePresenter) = presenter.dismissNavigation()

        @JvmStatic
        fun executeCta(presenter: HotelPagePresenter, cta: CTA) = presenter.executeCta(cta)

        @JvmStatic
        fun fetchHotelDetails(presenter: HotelPagePresenter) = presenter.fetchHotelDetails()

        @JvmStatic
        fun handleCta(presenter: HotelPagePresenter, cta: CTA) = presenter.handleCta(cta)

        @JvmStatic
        fun handleHotelUpdateDetail(presenter: HotelPagePresenter, hotelData: HotelUpdateDetailDataModel) =
            presenter.onHotelUpdated(hotelData, "hotel_update_api_call_tag")

        @JvmStatic
        fun hidePaymentLoader(presenter: HotelPagePresenter) = presenter.hidePaymentLoader()

        @JvmStatic
        fun notifyPendingRefresh(presenter: HotelPagePresenter) = presenter.notifyPendingRefresh()

        @JvmStatic
        fun openHotelDetails(presenter: HotelPagePresenter) = presenter.openHotelDetails()

        @JvmStatic
        fun refreshOnResume(presenter: HotelPagePresenter) = presenter.refreshOnResume()

        @JvmStatic
        fun showActiveConfigs(presenter: HotelPagePresenter, activeConfigs: ArrayList<OyoWidgetConfig>) =
            presenter.showActiveConfigs(activeConfigs)

        @JvmStatic
        fun showErrorMessage(presenter: HotelPagePresenter) = presenter.showErrorMessage()

        @JvmStatic
        fun showFooterConfigs(presenter: HotelPagePresenter, configs: List<OyoWidgetConfig>) =
            presenter.showFooterConfigs(configs)

        @JvmStatic
        fun onPaymentOptionSelected(presenter: HotelPagePresenter, config: PaymentOptionItemConfig?) =
            presenter.onPaymentOptionSelected(config)

        @JvmStatic
        fun trackPaymentModeSelected(config: PaymentOptionItemConfig?, presenter: HotelPagePresenter) =
            presenter.trackPaymentModeSelected(config)
        // end of the static forms

        @JvmField
        val ACTIVITY_REQUEST_CODE = 10002
        @JvmField
        val PAGE_SOURCE_TAG = "PAGE_SOURCE_TAG"
        @JvmField
        val TAG: String = HotelPagePresenter::class.java.simpleName

        /**
         * Renders the filtered current widgets, and does nothing when the list is null.
         */
        @JvmStatic
        fun refreshWidgetList(presenter: HotelPagePresenter) {
            val list = presenter.widgetConfigs
            if (list != null) {
                presenter.view.renderWidgets(presenter.widgetFilter().filterWidgets(list))
            }
        }

        /**
         * Hides the loader, pushes each 174 widget's rate plan data by its index, then refreshes
         * the widgets.
         */
        @JvmStatic
        fun refreshMrcWidgets(presenter: HotelPagePresenter) {
            presenter.view.showLoader(false)
            val list = presenter.widgetConfigs
            if (list != null) {
                for ((index, config) in list.withIndex()) {
                    if (config.typeInt == 174) {
                        presenter.view.updateRatePlanWidget(
                            index,
                            (config as? HotelMrcConfig)?.data?.ratePlanWidgetData
                        )
                    }
                }
            }
            presenter.view.refreshWidgets()
        }

        @JvmStatic
        fun sendIntentData(presenter: HotelPagePresenter) {
            presenter.navigator.openHotelSearch(presenter.intentData)
        }

        /**
         * Pets metadata comes from the hotel_information widget. The widget list is applied before
         * applyHotelDetail. data is non-null here because onHotelDetailsLoaded returns earlier
         * when it is null.
         */
        @JvmStatic
        fun onHotelDetailLoaded(
            presenter: HotelPagePresenter,
            hotelDetailData: HotelDetailData,
            skipTracking: String?,
        ) {
            presenter.petsMetaData =
                presenter.bookingFlowHelper?.findWidgetData("hotel_information",
                    hotelDetailData.data?.widgetList) as HotelPetsMetaData?
            val hotel: Hotel? = hotelDetailData.data?.hotelInfo
            if (hotelDetailData.isAddToRecentSearch && hotel != null) {
                RecentSearchManager.addRecentSearch(SearchLocation(hotel.hotelName, hotel.id,
                    1001))
            }
            presenter.setWidgetList(hotelDetailData.data?.widgetList)
            presenter.applyHotelDetail(hotelDetailData.data!!)
            presenter.trackSearchEvent(skipTracking)
            presenter.saveLastViewedHotel()
        }

        @JvmStatic
        fun onHotelDetailError(presenter: HotelPagePresenter, errorMessage: String) {
            presenter.navigator.showErrorSnackbar(errorMessage, ErrorActionListener(presenter))
        }

        /**
         * Lets the next callHotelApi use the open tag again.
         */
        @JvmStatic
        fun onLoadFinished(presenter: HotelPagePresenter) {
            presenter.isOpenCalled = false
            presenter.analyticsTracker.trackPageClosedDeferred()
        }

        /**
         * Passes the activity result on to the events manager.
         */
        @JvmStatic
        fun dispatchActivityResult(
            presenter: HotelPagePresenter,
            hotelActivityResultModel: HotelActivityResultModel,
        ) {
            presenter.eventsManager().dispatchEvent(8, hotelActivityResultModel)
        }

        @JvmStatic
        fun storeLastViewedHotel(lastViewedListingHotel: LastViewedListingHotel) {
            LastViewedHotelStore.add(lastViewedListingHotel)
        }

        /**
         * Updates both review lists of every rating review widget, then re-renders as a task.
         */
        @JvmStatic
        fun updateReviewsInWidgets(
            presenter: HotelPagePresenter,
            review: ReviewData?,
            stateMap: HashMap<Int, Boolean>?,
        ) {
            val widgetConfigs: List<OyoWidgetConfig>? = presenter.widgetConfigs
            if (widgetConfigs != null) {
                val numberOfWidgets = widgetConfigs.size
                for (i in 0 until numberOfWidgets) {
                    if (widgetConfigs[i] is HotelRatingReviewV2Config) {
                        (widgetConfigs[i] as HotelRatingReviewV2Config).data?.reviewData?.reviews?.let {
                            presenter.updateReviews(it, review, stateMap)
                        }
                        (widgetConfigs[i] as HotelRatingReviewV2Config).data?.imageReviewsConfig?.data?.imageReviewReportData?.reviews?.let {
                            presenter.updateReviews(it,
                                review,
                                stateMap)
                        }
                    }
                }
                BackgroundExecutor.getInstance().execute {
                    refreshWidgetList(presenter)
                }
            }
        }

        @JvmStatic
        fun clearWidgetList(presenter: HotelPagePresenter) {
            presenter.view.bindWidgetList(null)
        }

        /**
         * A local broadcast, delivered only inside this app's process.
         */
        @JvmStatic
        fun sendPropertyViewedBroadcast() {
            LocalBroadcastHelper.getInstance(AppController.getAppContext())
                    .sendBroadcast(Intent("property_viewed"))
        }
    }
}
