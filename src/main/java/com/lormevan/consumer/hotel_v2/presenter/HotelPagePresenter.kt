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
import unnamed.ActivePositionProvider
import unnamed.ActivityResultCallback
import unnamed.ApiEndpoints
import unnamed.AppConfig
import unnamed.AsyncExecutor
import unnamed.BookingLogger
import unnamed.BooleanUtils
import unnamed.CollapsibleWidget
import unnamed.CouponTracker
import unnamed.CtaListener
import unnamed.CtaListenerFactory
import unnamed.DateUtils
import unnamed.EventListener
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

/**
 * Presenter for the hotel page. It wires widget events to API calls, navigation and view updates,
 * and acts as its own payment, activity-result and lifecycle callback.
 */
class HotelPagePresenter(
    val view: HotelPageView,
    val interactor: HotelApiInteractor,
    val navigator: HotelNavigator,
    val paymentPresenter: IAttachablePaymentPresenter?,
    bundle: Bundle?,
    private val bookingFlowHelper: HotelDataSource?) : BasePresenter(), HotelDetailView, HotelProvider,
    PaymentViewV2, ActivityResultCallback, PresenterLifecycleCallbacks {

    private var hotel: Hotel? = null

    private var widgetConfigs: MutableList<OyoWidgetConfig>? = null

    private var footerWidgetConfigs: MutableList<OyoWidgetConfig>? = null
    private var displayConfigs: MutableList<out OyoWidgetConfig>? = null
    private var displayWidgetConfigs: MutableList<out OyoWidgetConfig>? = null

    private var checkOutDate: String? = null
    private var checkInDate: String? = null
    private var dateRangeFixed: Boolean = false

    private var activityResultModel: HotelActivityResultModel? = null
    private var bookingBtnPriceInfo: BookingBtnPriceInfo? = null

    companion object {
        @JvmField
        val ACTIVITY_REQUEST_CODE = 10002
        @JvmField
        val PAGE_SOURCE_TAG = "PAGE_SOURCE_TAG"
    }

    private var isFirstLoad: Boolean = true
    private var currencySymbol: String = ""

    private val requestTracker: RequestTracker = RequestTracker()
    private val baseRequestedField = "continue_to_book"
    private val pageType : String = "mystery_info"
    /**
     * Guards displayConfigs. Scroll lookups run on background threads while widget removal runs
     * from plugin callbacks, and both go through this lock.
     */
    private val lock = Object()
    private val trackingHelper by lazy {
        HotelWidgetTrackingHelper()
    }

    private var isSoldOut: Boolean? = false

    private val priceSelectedState: HashMap<String, Boolean> by lazy {
        HashMap<String, Boolean>()
    }

    private val isDeepLink = AppConfig.getInstance().isDeepLinkEnabled()

    private val ctaListener = object : CtaListener {
        override fun onCtaClicked(cta: CTA) {
            handleCta(cta)
        }
    }
    /**
     * Every create call returns the same shared listener, so all CTAs go through handleCta.
     */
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
     * This factory is built lazily on first use, so widgetUtil, bottomSheetFactory and
     * widgetEventListener must be ready by then.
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

    private val dataStore = ActivePositionProvider { position -> onActivePositionChanged(position) }
    private val pageVm = HotelPageVm()
    private var intentData = HotelIntentData()

    private val analyticsTracker = HotelV2AnalyticsLogger()
    private var pendingIndex = -1
    private val widgetUtil by lazy {
        HotelWidgetUtil()
    }
    private val couponTracker by lazy {
        CouponTracker()
    }
    private var mrcIndex = -1

    private var analyticsSource = ""

    private val headerHandler = object : EventObserver<PriceUpdateEventData> {
        override fun onEvent(data: PriceUpdateEventData) {
            view.showPriceLoader(true)
            val anchor = pricingAnchor ?: ""
            // Pricing selections build up across events and are never cleared here, so each
            // request carries every choice made so far.
            data.pricingStateMap?.let { pricingState ->
                priceSelectedState.putAll(pricingState)
            }

            // Map plus gives the right side priority, so a key in priceSelectedState replaces the
            // same key from the URL params. If pricingUpdateUrlWithParam is null, no request is
            // sent and the loader shown above stays on.
            val mergedCtaMap = pricingUpdateUrlWithParam?.let {
                it + priceSelectedState
            }
            mergedCtaMap?.let {
                val isLogin = AppConfig.getInstance().isLoggedIn()
                val requestBody = PriceUpdateData(anchor, isLogin, it, data.policyName, data.body, data.couponMap)
                val key = "hotel_update_api_call_tag"
                // Any earlier price update still in flight is cancelled under the same tag, so
                // only the latest selection's response reaches the presenter.
                interactor.cancelRequestWithTag(key)
                interactor.updatePrice(data.url, requestBody, this@HotelPagePresenter, key)
            }
        }
    }

    private val amenityHandlerListener = object : EventObserver<Boolean> {
        override fun onEvent(data: Boolean?) {
            // A null value hides the price loader.
            view.showPriceLoader(BooleanUtils.orFalse(data))
        }

    }
    private val loadingListener = object : EventObserver<Boolean> {
        override fun onEvent(t: Boolean?) {
            // Only true triggers a refresh. False and null are ignored.
            t?.let {
                if (it) {
                    view.refreshHotelPage()
                }
            }
        }
    }

    private val roomCategoriesListener = object : EventObserver<Pair<RoomCategoriesPageConfig, RequestUrlBody?>> {
        override fun onEvent(data: Pair<RoomCategoriesPageConfig, RequestUrlBody?>?) {
            // Navigation happens only when both the request body and its URL are present.
            val body = data?.second ?: return
            val url = body.url ?: return
            val requestBody = buildHotelRequestBody(buildHotelUpdateInfo(body.body))
            navigator.openRoomCategories(data.first, url, requestBody?.toJson())
        }
    }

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
     * A refetch happens only when the hotel has deals info. The field is cleared before the call,
     * so a repeated availability event does not refetch again.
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

    private val couponListener = object : EventObserver<ShowRatePlanData> {
        override fun onEvent(t: ShowRatePlanData) {
            this@HotelPagePresenter.navigator.showRatePlans(t, this@HotelPagePresenter)
        }
    }

    private val locationListener = object : EventObserver<WizardState> {
        override fun onEvent(data: WizardState?) {
            data?.let {
                intentData.wizardState.visible = it.visible
                intentData.wizardState.currentState = it.currentState
            }
        }
    }

    private val onMapClick = object : EventObserver<Boolean> {
        override fun onEvent(t: Boolean?) {
            intentData.wizardState.isStateChanged = !intentData.wizardState.isStateChanged
            // Null counts as unselected. The changed flag flips on every click, whatever the
            // value.
            intentData.wizardState.currentState = if (BooleanUtils.orFalse(t)){
                WizardState.State.SELECTED
            } else{
                WizardState.State.UNSELECTED
            }
        }
    }

    private val amenitiesListener = object : EventObserver<StaySelectionBody> {
        override fun onEvent(data: StaySelectionBody) {
            view.showLoading(null)
            setRequestSource(181)
            val stayTypeDetails = data.stayTypeDetails
            // Only the exact string "powerbreak" counts as a power-break stay. A missing type
            // counts as a regular stay.
            val isPowerBreakStay = stayTypeDetails?.type?.let { it.equals("powerbreak") }
            isPowerBreak = BooleanUtils.orFalse(isPowerBreakStay)
            // Regular stays restore the saved check-in and check-out dates and drop any slot.
            // Power-break stays use the slot's own times, formatted as yyyy-MM-dd dates.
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

    private val  anchorHandler = object : EventObserver<String> {
        override fun onEvent(t: String?) {
            bookingAssociatedData?.hotelUpdateInfo?.corporateModeMessage = t
            // Position 7 in pageVm is the item that shows the booking data with the corporate
            // message.
            pageVm.updateItem(7, bookingAssociatedData)
        }
    }

    private val bannerHandler = object : EventObserver<DateVm> {
        override fun onEvent(t: DateVm?) {
            t?.let {
                // Dates are stored only when the check-in string does not contain the check-out
                // string. Storing them also turns power break off.
                if(!it.checkinDate.contains(it.checkoutDate)) {
                    isPowerBreak = false
                    checkInDate = it.checkinDate
                    checkOutDate = it.checkoutDate
                }
            }
        }
    }

    private val onLoginResult = object : EventObserver<Int> {
        override fun onEvent(data: Int?) {
            data?.let {
                synchronized(lock) {
                    view.clearSelection()
                    // The lookup runs only on a non-empty display list. An index of -1 means the
                    // widget is not visible, and then no scroll happens.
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
     * The target widget is matched by id first and by type only when no id matches. If neither
     * matches, -1 is passed on to scrollToWidgetPosition.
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
     * The position lookup runs in the background under the lock. The scroll runs on the UI thread
     * only when a position was found, and performanceId carries the result between the two steps.
     */
    private val ctaHandler = object : EventObserver<Int> {
        override fun onEvent(data: Int?) {
            var performanceId: Int? = null
            AsyncExecutor.getInstance().newTaskChain().background {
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

    private val faqHandler = object : EventObserver<Unit> {
        override fun onEvent(t: Unit?) {
            paymentPresenter?.start()
            // Tracking runs off the main thread after the payment presenter has started.
            AsyncExecutor.getInstance().runInBackground {
                couponLogger.trackPaymentWidgetStart()
            }
        }
    }

    /**
     * Steps run in order: show the loader, build the payment request in the background, then hide
     * the loader and start the payment. The amount is the int read from the CTA data, or 0 when
     * there is none.
     */
    private val ctaActionListener = object : EventObserver<CTAData> {

        override fun onEvent(data: CTAData?) {
            AsyncExecutor.getInstance().newTaskChain().ui {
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

        private fun requestPayment(
            data: CTAData?
        ) {
            // The selected payment CTA is cleared before the URL check, so it is reset even when
            // no request is made.
            selectedPaymentCta = null
            val url = data?.request?.url ?: return
            paymentPresenter?.fetchPaymentRequest(url) { fromMethod, fromGateway, map ->
                val policy = data.request.body?.body ?: HotelPolicyExtraData()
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
    private val couponSelectListener = object : EventObserver<Coupon> {
        override fun onEvent(t: Coupon?) {
            t?.let { view.applyCoupon(it, pageVm) }
        }
    }

    private val couponTagListener = object : EventObserver<Pair<Coupon, TagData>> {
        override fun onEvent(data: Pair<Coupon, TagData>?) {
            data?.let {
                view.applyTaggedCoupon(it, pageVm)
            }
        }
    }
    private val locationHandler = object : EventObserver<PromotionItem> {
        override fun onEvent(data: PromotionItem?) {
            data?.details?.let {
                navigator.showBottomSheet(it)
            }
        }
    }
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
    private val couponVmListener = object : EventObserver<HotelCouponVM> {
        override fun onEvent(t: HotelCouponVM?) {
            couponAnchor = t
        }
    }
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
    private val bulletsListener = object : EventObserver<HotelPolicyExtraData> {
        override fun onEvent (nt: HotelPolicyExtraData?) {
            // The payload is parsed twice. A bullets dialog shows only when there is a title and
            // at least one bullet item, and a price breakup shows unless its heading, amount and
            // list are all empty. Both can show for one event.
            val model = JsonUtils.fromJson(nt, ListWithTitleNBullets::class.java)?.let { listWithTitleNBullets ->
                listWithTitleNBullets.takeIf { it.title != null && !it.bulletItems.isNullOrEmpty() }
            }
            model?.let {
                navigator.showBulletsDialog(it)
            }
            val bcpPriceBreakup = JsonUtils.fromJson(nt, BcpPriceBreakupData::class.java)?.let {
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

    private val activityResultListener = object : EventObserver<HotelActivityResultModel> {
        override fun onEvent(data: HotelActivityResultModel?) {
            data?.let {
                AsyncExecutor.getInstance().runInBackground {
                    // The check uses 10002, the same value as ACTIVITY_REQUEST_CODE. Results of
                    // any other type are ignored.
                    if (data.activityResultType == 10002) {
                        onActivityResult(data)
                    }
                }
            }
        }
    }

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
                                AsyncExecutor.getInstance().runInBackground {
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

    private val ctaForwardListener = object : EventObserver<CTA> {
        override fun onEvent(cta: CTA?) {
            cta?.let {
                ctaListener.onCtaClicked(it)
            }
        }
    }

    private val footerCouponListener = object : EventObserver<Boolean> {
        override fun onEvent(status: Boolean?) {
            AsyncExecutor.getInstance().runInBackground {
                // A null status is ignored. Otherwise the footer is updated and the first footer
                // coupon config gets the new visibility, and its plugin is told its scope changed.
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
    private val onFilterClick = object : EventObserver<Badge> {
        override fun onEvent(data: Badge) {
            widgetConfigs?.let {
                var stickyMessage = false
                // The first StickyMessageConfig found is reused. Only when there is none is a new
                // one created, its plugin registered, and the config appended to widgetConfigs.
                for (config in it) {
                    if (config is StickyMessageConfig) {
                        config.data = provideElementData(data)
                        stickyMessage = true
                        break
                    }
                }

                if (!stickyMessage) {
                    val config = StickyMessageConfig(data = provideElementData(data))
                    widgetUtil.createWidgetPlugin(config)?.run {
                        pluginRegistry.register(this)
                    }
                    widgetConfigs?.add(config)
                }
                trackImpressionForFilteredList()
            }
        }
    }
    private val refreshListener = object : EventObserver<HotelRefreshModel> {
        override fun onEvent(data: HotelRefreshModel?) {
            data?.let {
                view.showLoading(null)
                // Page data is reset before the request is built. The corporate path sends no
                // update info, while the login and default paths send a fresh one.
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
    private val addOnHandler = object : EventObserver<Any> {
        override fun onEvent(data: Any?) {
            addon()
        }
    }

    /**
     * The init block runs in declaration order. The listener properties declared below it are
     * still null while parseBundle runs, so parseBundle must not touch them.
     */
    init {
        parseBundle(bundle)
    }

    private val analyticsListener = object : EventObserver<Pair<String, String>> {
        override fun onEvent(data: Pair<String, String>?) {
            // With no footer coupon config, the event is dropped and no impression is tracked.
            widgetConfigs?.let { configs ->
                val config = configs.firstOrNull { it is HotelFooterCouponConfig } as? HotelFooterCouponConfig
                    ?: return
                config.hotelFooterCouponData?.couponTitle = data?.first
                config.hotelFooterCouponData?.couponCode = data?.second
                trackImpressionForFilteredList()
            }
        }
    }

    private val collapseStatusListener = object : EventObserver<Pair<Boolean, String>> {
        override fun onEvent(data: Pair<Boolean, String>) {
            AsyncExecutor.getInstance().runInBackground {
                // Every config whose type matches gets its collapsed state set. A view refresh is
                // posted for each match, so two matches cause two refreshes.
                displayConfigs?.forEach { config ->
                    if (config.type == data.second) {
                        (config as? CollapsibleWidget)?.setCollapsedStatus(data.first)
                        AsyncExecutor.getInstance().runOnUiThread {
                            view.notifyWidgetsChanged()
                        }
                    }
                }
            }
        }
    }
    private val loadingStateListener = object : EventObserver<Boolean> {
        override fun onEvent(data: Boolean?) {
            // Only true resets the first-load flag. False or null leave it unchanged.
            if (BooleanUtils.orFalse(data)) {
                isFirstLoad = true
            }
        }
    }

    /**
     * A removed widget is taken out of displayConfigs and its CTA and collapsed-id mappings under
     * the lock first. The view is updated on the UI thread only after that, so lookups never see
     * the widget in the data but not on screen.
     */
    private val onCollapseClick = object : ResultPayload {
        override fun onWidgetRemoved(data: OyoWidgetConfig?) {
            data ?: return
            synchronized(lock) {
                displayConfigs?.remove(data)
                removeCtaMapping(data)
                removeCollapsedId(data)
            }
            AsyncExecutor.getInstance().runOnUiThread {
                view.removeWidget(data)
                view.updateAnchors(hotelCoupon.anchorList)
            }
        }

        override fun onWidgetAdded(data: OyoWidgetConfig?) {
            data ?: return
            couponLogger.trackWidgetAdded()
            AsyncExecutor.getInstance().runOnUiThread {
                view.addWidget(data)
            }
        }
    }


}
