package com.lormevan.consumer.hotel_v2.presenter

import android.content.Intent
import com.lormevan.consumer.AppController
import com.lormevan.consumer.api.model.GuestObject
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.WidgetListResponse
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.analytics.HotelAppHealthUseCase
import com.lormevan.consumer.hotel_v2.analytics.WidgetAnalyticsUtils
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfig
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfigV2
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.common.HotelUpdateDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.WizardState
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData
import unnamed.ActivityResultCallback
import unnamed.AsyncExecutor
import unnamed.AuthCallback
import unnamed.BookingFlowHelper
import unnamed.BooleanUtils
import unnamed.EventsManager
import unnamed.HotelApiInteractor
import unnamed.HotelDataSource
import unnamed.HotelDetailPluginProvider
import unnamed.HotelNavigator
import unnamed.HotelPageView
import unnamed.HotelProvider
import unnamed.HotelWidgetUtil
import kotlin.Lazy as LazyValue
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import unnamed.PresenterLifecycleCallbacks
import unnamed.RatePlanSelectionHolder
import unnamed.WidgetConfigMapper

class HotelPagePresenter(

    val view: HotelPageView,

    val interactor: HotelApiInteractor,

    val navigator: HotelNavigator,

    val paymentPresenter: IAttachablePaymentPresenter?,

    private val bookingFlowHelper: BookingFlowHelper?,

    private val dataSource: HotelDataSource

) : BasePresenter(),
    HotelDetailView, HotelProvider, PaymentViewV2,
    ActivityResultCallback, PresenterLifecycleCallbacks {

    private lateinit var intentData: HotelIntentData

    private var currencySymbol: String? = null

    private var mInitialLoadPending: Boolean = false
    private var mPetsMetaData: HotelPetsMetaData? = null

    private var filterStates: Map<String, Boolean>? = null

    private var hotel: Hotel? = null

    private var widgetConfigs: List<OyoWidgetConfig>? = null

    private var footerWidgetConfigs: List<OyoWidgetConfig>? = null

    override fun getPetsMetaData(): HotelPetsMetaData? {
        return mPetsMetaData
    }

    override fun setLoading(loading: Boolean) {
        mInitialLoadPending = loading
    }

    fun totalGuestCount(): Int {
        // With no rooms config the count falls back to one guest, so the result is never below one
        // from this path alone.
        var guestCount = 1
        // intentData is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        val roomsConfig = intentData.roomsConfig

        if (roomsConfig != null) {
            guestCount = roomsConfig.totalGuestsCount
        }
        return guestCount
    }

    companion object {

        /**
         * JvmStatic exposes this as a plain static method to Java callers.
         */
        @JvmStatic
        fun sendPropertyViewedBroadcast() {
            LocalBroadcastHelper.getInstance(AppController.getAppContext())
                    .sendBroadcast(Intent("property_viewed"))
        }
    }

    fun handleWidgetListResponse(widgetListResponse: WidgetListResponse?) {

    }

    private var isSoldOut: Boolean? = null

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

    private var bottomSheetData: HotelBottomSheetData? = null

    private lateinit var lazyBottomSheetFactory: LazyValue

    /**
     * Resolved on every access by casting the lazy value. This throws if the lateinit holder is
     * unset or holds a different type.
     */
    private val detailPluginProvider: HotelDetailPluginProvider
            get() = lazyBottomSheetFactory.value as HotelDetailPluginProvider

    override fun selectPaymentOption(paymentOptionItemConfig: PaymentOptionItemConfig) {
        // The selection runs in the background, and tracking runs in onPostExecute, only after the
        // selection work has completed.
        AsyncExecutor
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
        // Only HotelFooterCouponConfig widgets are touched. A null list or null coupon data is
        // skipped without error.
        footerWidgetConfigs?.forEach { widget ->
            (widget as? HotelFooterCouponConfig)?.run {
                hotelFooterCouponData?.paymentModeSame = isSame
            }
        }
    }
    private lateinit var lazyTrackingHelper: LazyValue

    private val hotelWidgetUtil: HotelWidgetUtil
        get() {
            return lazyTrackingHelper.value as HotelWidgetUtil
        }

    private lateinit var lazyPriceFormatter: LazyValue

    /**
     * Unchecked cast, so wrong key or value types only fail when an entry is read.
     */
    private val priceFormatterMap: Map<String, Boolean>
        get() = lazyPriceFormatter.value as Map<String, Boolean>

    override fun getActionWiseEventsData(): HashMap<String, List<EventsData>>? {
        return actionWiseEventsData
    }

    override fun getHotel2(): Hotel? {

        return hotel
    }

    private lateinit var clock: LazyValue


    private val widgetConfigMapper: WidgetConfigMapper
        get() {

            return clock.value as WidgetConfigMapper
        }

    override fun getBottomSheetData(): HotelBottomSheetData? {

        return bottomSheetData
    }

    private var actionWiseEventsData: HashMap<String, List<EventsData>>? = null

    private lateinit var amenitiesSubject: LazyValue

    private val eventsManager: EventsManager
        get() = amenitiesSubject.value as EventsManager

    fun markOffersSelected(hotelData: HotelUpdateDetailDataModel) {
        // Both offer widget versions are flagged. The safe cast skips a widget whose type string
        // matches but whose class does not.
        hotelData.widgetList?.forEach { widget ->
            if (widget.type == "offers_widget") {
                (widget as? OffersWidgetConfig)?.run { showSelected = true }
            }

            if (widget.type == "offers_widget_v2") {
                (widget as? OffersWidgetConfigV2)?.run { showSelected = true }
            }
        }
    }

    override fun onCtaClick(cta: CTA) {

        // Any CTA type other than "api", "deeplink" or "inline" is ignored.
        when (cta.type) {

            "api" -> {
                // Handled off the calling thread through AsyncExecutor.
                AsyncExecutor.getInstance().executeTask { handleCta(this, cta) }
            }
            "deeplink" -> navigator.openDeeplink(cta.ctaData?.actionUrl ?: "")

            "inline" -> handleCtaClick(cta)
        }
    }

    private var bookingData: BookingAssociatedData? = null

    override fun getSelectedTab(): Int {

        return intentData.hotelId
    }

    override fun getPaymentVerificationStatusListener(): PaymentVerificationStatusListener {
        return navigator.getVerificationStatusListener()
    }

    private lateinit var checkInSubject: LazyValue

    private val appHealthUseCase: HotelAppHealthUseCase
        get() = checkInSubject.value as HotelAppHealthUseCase

    private var fullCouponTagName: String? = null

    private var bookingEnabled: Boolean = false

    override fun getSortState(): EventsManager {
        return eventsManager
    }

    override fun getHotel(): Hotel? {
        return hotel
    }

    override fun getAnalyticsSource(): String? {
        return analyticsSource
    }

    private var checkOutDate: String? = null

    private var listingAnalyticsInfo: HotelFromListingAnalyticsInfo? = null

    override fun getListingAnalyticsInfo(): HotelFromListingAnalyticsInfo? {
        return listingAnalyticsInfo
    }

    override fun getSelectedPaymentMode(): String? {


        return paymentPresenter?.getCurrentPaymentMode()
    }

    private var checkInDate: String? = null

    private var dateRangeFixed: Boolean = false

    private var guest: GuestObject? = null

    private var activityResultModel: HotelActivityResultModel? = null

    private var footerCouponOffersClicked = false

    private var bookingBtnPriceInfo: BookingBtnPriceInfo? = null

    private val lock: Any = Any()


    override fun notifyPageEvent() {
        // Forwards the fixed event code 26 with no payload.
        eventsManager.sendEvent(26, Unit)
    }

    fun syncRatePlanSelection(priceWidgetList: List<OyoWidgetConfig?>?) {

        // Only the widget with code "hotel_mrc" is looked up. If none is found, or there is no
        // bookingFlowHelper, the holder keeps whatever selection it had before.
        val ratePlanWidgetData = (bookingFlowHelper?.getWidgetDataFromWidgetCode(
            "hotel_mrc",
            priceWidgetList
        ) as RatePlanWidgetData?)
        ratePlanWidgetData?.run {
            // Copies the four selected-rate fields into the shared holder, which
            // refreshHotelDetail reads back into the request body.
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

    fun refreshHotelDetail(
        requestBody: HotelRequestBody?,
        rateId: String?, openWidget: String?
    ) {
        // The time is recorded before the request is sent, so it marks when the refresh started,
        // not when it finished.
        lastFetchTime = System.currentTimeMillis() //update lastFetchTime value
        // Any in-flight refresh with this tag is cancelled first, so an older response cannot land
        // after the newer request.
        interactor.cancelRequestWithTag("hotel_refresh_api_call_tag")

        // The body is stamped with the rate plan currently held in RatePlanSelectionHolder so the
        // fetch uses the latest selection. A null body skips the stamping but is still passed to
        // fetchHotelDetail.
        requestBody?.run {
            selectedRatePlanData = RatePlanSelectionHolder.getSelectedRatePlanData()
        }
        interactor.fetchHotelDetail(requestBody, this, openWidget, rateId)
    }

    fun applyReportStatuses(
        reviewList: List<ReviewData?>, reportReviewData: ReviewData?,
        reportedImageMap: HashMap<Int, Boolean>?
    ) {

        // Does nothing when reportReviewData is null. Otherwise only the first review whose id
        // matches is updated, and the loop breaks even if that review has no images.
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
                                // Images whose id is not in the map keep their current report
                                // status. A null map leaves every image unchanged.
                                imageInMap =
                                    reportedImageMap.containsKey(reviewList[j]?.images?.get(c)?.imageId)
                            }

                            if (imageInMap) {
                                reviewList[j]?.images?.get(c)
                                    ?.setReportStatus(reportedImageMap?.get(reviewList[j]?.images?.get(c)?.imageId))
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

    override fun onReviewReported(reviewData: ReviewData?, reportMap: HashMap<Int, Boolean>?) {
        AsyncExecutor.getInstance().executeTask {
            updateReviewsInWidgets(
                this,
                reviewData,
                reportMap
            )
        }
    }

    private var pendingIndex: Int = 0

    private lateinit var analyticsTracker2: LazyValue

    private val widgetAnalytics: WidgetAnalyticsUtils
        get() = analyticsTracker2.value as WidgetAnalyticsUtils

    private var mrcIndex: Int = 0

    override fun hideProgress() {
        // The resume refresh runs on the AsyncExecutor rather than on the thread that calls
        // hideProgress.
        AsyncExecutor.getInstance().executeTask { refreshOnResume(this) }

    }

    private var analyticsSource: String? = null

    private var lastFetchTime: Long = 0

    fun updateHotelDetail(hotelData: HotelUpdateDetailDataModel) {
        AsyncExecutor.getInstance().executeTask { handleHotelUpdateDetail(this, hotelData) }
    }

    /**
     * Starts login and forwards the logged-in user to showUser.
     */
    fun bindLoginCallback() {
        // Only a successful login reaches showUser. Cancel and failure are intentionally no-ops,
        // so the page stays as it was.
        navigator.startLogin(object : AuthCallback {
            override fun onLoginSuccess(user: User) {
                this@HotelPagePresenter.showUser(user)
            }

            override fun onLoginCancelled() {}

            override fun onLoginFailure(message: String?) {}
        })
    }

    private val pageVm: HotelPageVm = HotelPageVm()

    // -1 means there is no widget to scroll to
    fun scrollToWidget(position: Int) {

        // Any other value, including other negative numbers, is passed straight to the view.
        if (position != -1) view.scrollToPosition(position)

    }

}
