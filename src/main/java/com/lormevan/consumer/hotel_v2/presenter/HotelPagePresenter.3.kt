package com.lormevan.consumer.hotel_v2.presenter

import android.content.Intent
import com.lormevan.consumer.api.model.Badge
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.analytics.HotelEnvironmentInfoProvider
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig
import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewV2Config
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot
import com.lormevan.consumer.hotel_v2.model.StayTypeDetails
import com.lormevan.consumer.hotel_v2.model.StickyMessageData
import com.lormevan.consumer.hotel_v2.model.StickyMessageItem
import com.lormevan.consumer.hotel_v2.model.TagData
import com.lormevan.consumer.hotel_v2.model.TextProperties
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailData
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.common.HotelUpdateDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeResponse
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelDateGuestAnalyticsInfo
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter
import com.lormevan.consumer.search.model.LastViewedListingHotel
import google.place.details.model.SearchLocation
import unnamed.ActivityResultCallback
import unnamed.AppUtils
import unnamed.ApiEndpoints
import unnamed.BackgroundExecutor
import unnamed.CtaListener
import unnamed.EnvironmentInfoProvider
import unnamed.EventsManager
import unnamed.HotelDataSource
import unnamed.HotelNavigator
import unnamed.HotelPageView
import unnamed.HotelV2AnalyticsLogger
import unnamed.LastViewedHotelStore
import kotlin.Lazy as LazyValue
import kotlin.Pair as Pair2
import unnamed.PresenterLifecycleCallbacks
import unnamed.RecentSearchManager
import unnamed.ResourceUtils
import unnamed.SessionManager
import unnamed.orFalse
import unnamed.parseOrNull

class HotelPagePresenter() : BasePresenter(), HotelDetailView, CtaListener, PaymentViewV2,
    ActivityResultCallback, PresenterLifecycleCallbacks {

    var hotelCode: kotlin.String? = null

    var filterStates: kotlin.collections.Map<kotlin.String, kotlin.Boolean>? = null

    var hotel: Hotel? = null

    var widgetConfigs: List<OyoWidgetConfig>? = null

    lateinit var displayConfigs: List<OyoWidgetConfig>

    var bottomSheetData: HotelBottomSheetData? = null

    var actionWiseEventsData: HashMap<String, List<EventsData>>? = null

    var isOpenCalled: Boolean = false

    var secondaryWidgetPositions: IntArray? = null

    var bookingEnabled: Boolean = false

    var isDateRangeFixed: Boolean = false

    var activityResultModel: HotelActivityResultModel? = null

    var petsMetaData: HotelPetsMetaData? = null

    /**
     * Hotel page view
     *
     */
    lateinit var view: HotelPageView

    lateinit var navigator: HotelNavigator

    /**
     * Payment Presenter
     *
     */
    var paymentPresenter: IAttachablePaymentPresenter? = null

    var bookingFlowHelper: HotelDataSource? = null

    var isFirstLoad: Boolean = false

    lateinit var lock: Any

    lateinit var lazyTrackingHelper: LazyValue<*>

    lateinit var clock: LazyValue<*>

    lateinit var intentData: HotelIntentData

    lateinit var analyticsTracker: HotelV2AnalyticsLogger

    var pendingIndex: Int = 0

    lateinit var analyticsTracker2: LazyValue<*>

    var analyticsSource: String? = null

    lateinit var headerHandler: HeaderHandler

    lateinit var collapseStatusListener: CollapseStatusListener

    /**
     * Copies the name of the selected MRC entry into the hotel. It does nothing when the list has
     * no "hotel_mrc" widget or the hotel is null. If the widget isn't a HotelMrcConfig, or nothing
     * is selected, the category is set to null.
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
     * Keeps the existing hotelCode when the response JSON is absent or can't be parsed. The
     * payment loader is hidden on the background executor before the payment data is updated.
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
                modeData = paymentModeResponse?.modeData,
                paymentModeList = paymentModeResponse?.paymentModeList,
                lazyDataCta = paymentModeResponse?.lazyDataCta,
                isActionCallbackOnLazyModeStack = true
            )
        )
    }

    /**
     * Returns the index of the widget with id i among displayable widgets only, or -1 when the
     * list is empty or no widget has that id. Widgets that aren't displayable don't advance the
     * counter, so the result is a position in the rendered list, not in widgetConfigs. Throws if
     * widgetConfigs is null.
     */
    fun findWidgetPosition(i: Int): Int {
        // Holds lock so widgetConfigs can't be swapped by updateFromDetail or applyHotelDetail
        // during the walk.
        synchronized(this@HotelPagePresenter.lock) {
            val widgetConfigs = this.widgetConfigs!!
            if (!AppUtils.isNullOrEmpty(widgetConfigs)) {
                var i2 = -1
                for (oyoWidgetConfig in this.widgetConfigs!!) {
                    // The counter is bumped before the id check, so a matching displayable widget
                    // gets its own index. A matching widget that isn't displayable gets the index
                    // of the last displayable one before it, or -1 if there is none.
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
     * Builds a result intent from the guest and date analytics. The microstay widget wins over
     * date_guest when both exist. Returns null when neither widget is found, so a caller gets no
     * search params.
     */
    override fun getIntent(): Intent? {
        var newIntent: Intent? = null
        val dimensionMicrostayInfo: HotelWidgetAnalyticsInfo? =
            findWidgetAnalyticsInfo("date_guest")
        val microstayInfo: HotelWidgetAnalyticsInfo? =
            findWidgetAnalyticsInfo("microstay_widget")
        var dimensionInfo: HotelDateGuestAnalyticsInfo? = null

        dimensionInfo = if (microstayInfo != null) {
            // This is a hard cast. It throws if the microstay widget's info isn't a
            // HotelDateGuestAnalyticsInfo. The date_guest branch uses a nullable cast instead.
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
            // Slot times are copied only for microstay bookings. Without a slot, the params keep
            // only the dates and rooms.
            if (slot != null) {
                searchParams.setCheckInTime(slot.checkInTime)
                searchParams.checkOutTime = slot.checkOutTime
                searchParams.slotName = slot.slotName
            }
            newIntent.putExtra("search_params", searchParams)
            // True only when the user is corporate and also has the corporate view selected.
            newIntent.putExtra(
                "is_corporate_view_selected",
                SessionManager.getInstance()
                    .isCorporateUser() && SessionManager.getInstance().isCorporateViewSelected()
            )
        }
        return newIntent
    }

    /**
     * The first call is tagged as a page open. Calls made while isOpenCalled is still set are
     * tagged as refreshes. onLoadFinished clears the flag, so the next call counts as an open
     * again.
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
     * A "powerbreak" stay pins the booking to the single slot from the stay details and fixes the
     * date range. Any other type clears the slots. A null argument leaves both isDateRangeFixed
     * and slots unchanged.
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
     * Clears the widget list first. If the session asks for a restart, it reopens hotel search
     * with the current intent data instead of refetching this hotel.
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
     * A missing badge background falls back to crimson, and missing text color falls back to
     * white, so the sticky message always carries both colors.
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
     * Flag 32 on a widget means its plugin takes this presenter as the environment info provider.
     * Both casts are hard and throw if the plugin or presenter doesn't implement the interface.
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
        navigator.showOffersSheet(pair.first(), pair.second(), true, eventsManager)
    }

    /**
     * Hiding passes null so no sheet stays referenced.
     */
    override fun showBottomSheet(show: Boolean, sheet: BaseBottomSheetDialogFragmentCompat?) {
        if (show) {
            updateBottomSheetState(sheet)
        } else {
            updateBottomSheetState(null)
        }
    }

    /**
     * Results missing either code are dropped.
     */
    fun handleActivityResult(model: HotelActivityResultModel) {
        if (model.requestCode != null && model.resultCode != null) {
            BackgroundExecutor.getInstance().execute {
                forwardActivityResult(this, model)
            }
        }
    }

    /**
     * The first load skips the payment reset.
     */
    override fun onPageVisible() {
        if (this.isFirstLoad) {
            return
        }
        navigator.resetPaymentState()
    }

    /**
     * The order matters. The widget list and hotel are set before updateSelectedRoomCategory reads
     * them, and the widgets are replaced under lock before the footer, bottom sheet, payment mode
     * and the page-loaded event.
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
        // Replaced under lock so findWidgetPosition and updateWidgetRange never see a half-updated
        // list.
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
     * Marks widgets i..i2 visible, then loads up to four widgets past i2 ahead of scrolling,
     * capped at the last index. With 10 widgets and i2 = 3, it loads i..7. With i2 = 7, 7 + 4 = 11
     * is at least 9, so it loads i..9. Negative bounds or an empty or null list do nothing.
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
                    // Uses >= rather than >, so when i2 + 4 equals the last index the capped
                    // branch runs with the same result.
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
     * Order mirrors updateFromDetail. The header is bound before the widgets are processed under
     * lock. The events are dispatched after bottomSheetData and actionWiseEventsData are set.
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
        // The pending refresh is deferred 200 ms, after this method's synchronous updates finish.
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

    companion object {
        @JvmField
        val ACTIVITY_REQUEST_CODE: Int = 0

        @JvmStatic
        fun refreshWidgetList(presenter: HotelPagePresenter) {
            val list = presenter.widgetConfigs
            if (list != null) {
                presenter.view.renderWidgets(presenter.widgetFilter().filterWidgets(list))
            }
        }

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
         * Looks up the pet metadata and adds the hotel to recent searches before applying the
         * detail. Throws if the response has no data.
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
         * Updates reviews in both the text and image review lists of every rating widget, then
         * re-renders the filtered list once. Nothing happens when widgetConfigs is null.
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
    }
}
