package com.lormevan.consumer.hotel_v2.presenter

import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.ReferralDataResponse
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig
import com.lormevan.consumer.hotel_v2.model.HotelHeaderTagModel
import com.lormevan.consumer.hotel_v2.model.HotelMealWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo
import com.lormevan.consumer.hotel_v2.model.StickyBookingBtnConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.CTARequest
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.common.HotelUpdateDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.payament.v2.models.InvalidItemConfig
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier
import unnamed.ActivityResultCallback
import unnamed.AppConfigHolder
import unnamed.AuthCallback
import unnamed.BackgroundExecutor
import unnamed.BookingStore
import unnamed.BooleanUtils
import unnamed.ClockProvider
import unnamed.ConfigChange
import unnamed.ConfigDiffResult
import unnamed.CtaListener
import unnamed.DateUtils
import unnamed.EventListenerProperty
import unnamed.HotelApiInteractor
import unnamed.HotelPageView
import unnamed.HotelV2AnalyticsLogger
import unnamed.LoadableScopeListenerProperty
import unnamed.Logger
import unnamed.PaymentHostPresenter
import unnamed.PresenterLifecycleCallbacks
import unnamed.SessionManager
import unnamed.StringUtils
import java.util.Calendar

/**
 * Presenter for the hotel details page.
 */
class HotelPagePresenter : BasePresenter(), HotelDetailView, CtaListener, PaymentViewV2, ActivityResultCallback, PresenterLifecycleCallbacks {
    private var dateRangeFixed: Boolean = false
    private var referralData: ReferralDataResponse? = null
    private var widgetConfigs: MutableList<OyoWidgetConfig>? = null
    private var displayConfigs: List<OyoWidgetConfig>? = null
    private var displayWidgetConfigs: List<OyoWidgetConfig>? = null
    private var footerWidgetConfigs: MutableList<OyoWidgetConfig>? = null
    private lateinit var view: HotelPageView
    private lateinit var navigator: PaymentHostPresenter
    private lateinit var interactor: HotelApiInteractor
    private lateinit var lock: Any
    private var paymentPresenter: IAttachablePaymentPresenter? = null
    private var hotel: Hotel? = null
    private var isDeepLink: Boolean = false
    private lateinit var analyticsTracker: HotelV2AnalyticsLogger
    private lateinit var intentData: HotelIntentData
    private lateinit var pageVm: HotelPageVm
    private lateinit var clock: ClockProvider
    private var primaryWidgetPositions: IntArray? = null
    private var secondaryWidgetPositions: IntArray? = null
    private var checkInDate: String? = null
    private var checkOutDate: String? = null
    private var activityResultModel: HotelActivityResultModel? = null
    private var bookingBtnPriceInfo: BookingBtnPriceInfo? = null
    private var pendingIndex: Int = 0
    private var mrcIndex: Int = 0
    private lateinit var couponTagListener: CouponTagListener
    private lateinit var clickListener: ClickListener
    private lateinit var collapseStatusListener: CollapseStatusListener

    /**
     * Validates the search dates through BookingStore and stores them on the presenter. It also
     * writes them into the intent data in yyyy-MM-dd form.
     */
    private fun applyStayDates(searchParams: SearchParams?, hotelIntentData: HotelIntentData) {
        // A fixed date range takes its own branch and returns early, so the plain validation below
        // never runs for it.
        if (dateRangeFixed) {
            val checkInTime = DateUtils.formatDate(searchParams?.getCheckInTime(), "yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            val todaysDateDDMMYYYY = DateUtils.getTodayDate()
            // Field 11 is Calendar.HOUR_OF_DAY (0–23). A search for today made before the
            // configured cutoff hour is moved to BookingStore's default check-in. With a cutoff of
            // 6, a today search at 04:00 is replaced, while at 07:00 it goes through
            // getValidCheckInDate.
            if (todaysDateDDMMYYYY == searchParams?.getCheckInDate()?.getDate() && calendar.get(11) < AppConfigHolder.getInstance().getCheckInCutoffHour()) {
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
        checkInDate = BookingStore.getValidCheckInDate(searchParams?.getCheckInDateString())
        checkOutDate = BookingStore.getValidCheckOutDate(searchParams?.getCheckOutDateString())
        hotelIntentData.setCheckInDate(DateUtils.formatDate(checkInDate, "yyyy-MM-dd"))
        hotelIntentData.setCheckOutDate(DateUtils.formatDate(checkOutDate, "yyyy-MM-dd"))
    }

    /**
     * Filters the footer widgets and attaches plugins before storing them. A null list leaves the
     * footer state unchanged.
     */
    fun handleWidgetConfigs(list: List<OyoWidgetConfig>?) {
        if (list != null) {
            val listFilterAndAttachPlugins: List<OyoWidgetConfig> = widgetUtil().filterAndAttachPlugins(list, widgetHostBinder())
            BooleanUtils.nullIfEmpty(listFilterAndAttachPlugins)?.let { removeWidgetConfigs(it) }
            val it = listFilterAndAttachPlugins.iterator()
            while (it.hasNext()) {
                val oyoWidgetConfig: OyoWidgetConfig = it.next()
                if (oyoWidgetConfig is HotelFooterCouponConfig) {
                    oyoWidgetConfig.setMrcWidgetVisibility(false)
                    // Only coupon footers whose plugin reports property 8 get the event listener.
                    // The cast below depends on this check.
                    if (widgetDataLoader().hasProperty(oyoWidgetConfig, 8)) {
                        (oyoWidgetConfig.widgetPlugin as EventListenerProperty).setEventListener(eventsManager())
                    }
                } else if (oyoWidgetConfig is StickyBookingBtnConfig) {
                    // The sticky button's price info goes to both the presenter and the intent
                    // data. A button with no data sets both to null and overwrites any earlier
                    // price.
                    val bookingBtnPriceInfo: BookingBtnPriceInfo? = oyoWidgetConfig.getWidgetData()?.getPriceInfo()
                    this.bookingBtnPriceInfo = bookingBtnPriceInfo
                    intentData.setPriceInfo(bookingBtnPriceInfo)
                }
            }
            // The runtime list must be mutable, because later steps treat footerWidgetConfigs as a
            // MutableList.
            footerWidgetConfigs = listFilterAndAttachPlugins as MutableList<OyoWidgetConfig>
            BooleanUtils.nullIfEmpty(footerWidgetConfigs)?.let { configs ->
                attachEventListeners(configs)
                val listMapRawConfigs: List<OyoWidgetConfig> = widgetUtil().mapRawConfigs(listFilterAndAttachPlugins)
                // Raw configs are mapped on the calling thread, and only the copy into the page
                // runs on the main thread.
                BackgroundExecutor.getInstance().executeOnMain(Runnable { copyFooterConfigs(listMapRawConfigs) })
            }
        }
    }

    /**
     * Chains the steps so the popups are shown on the foreground only after the update has been
     * applied in the background.
     */
    override fun onUpdateDetail(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel, tag: String) {
        BackgroundExecutor.getInstance().newChain().background(Runnable { applyHotelUpdate(hotelUpdateDetailDataModel, tag) }).foreground(Runnable { applyHotelUpdatePopups(hotelUpdateDetailDataModel) }).execute()
    }

    override fun bindPaymentViewModel(vm: NullableIntSupplier) {
        navigator.setPaymentViewModel(vm)
    }

    /**
     * Holds lock for the whole loop, so widgetConfigs is read as one list.
     */
    private fun pauseWidgets() {
        synchronized(lock) {
            BooleanUtils.nullIfEmpty(widgetConfigs)?.let { list ->
                list.forEach {
                    // Only loadable-scope listeners are paused. The cast below relies on this
                    // check.
                    if (!widgetDataLoader().isLoadableScopeListener(it)) {
                        return@forEach
                    }
                    (it.widgetPlugin as LoadableScopeListenerProperty).onPause()
                }
            }
        }
    }

    /**
     * Only the first header widget supplies the tag and the actions.
     */
    private fun bindHeader(hotelDetailDataModel: HotelDetailDataModel) {
        if (!hotelDetailDataModel.getHeaderWidgets().isNullOrEmpty()) {
            pageVm.setTag(hotelDetailDataModel.getHeaderWidgets()[0].getData()?.getTag())
            pageVm.setRightActions(hotelDetailDataModel.getHeaderWidgets()[0].getData()?.getRightActions())
            pageVm.setLeftActions(hotelDetailDataModel.getHeaderWidgets()[0].getData()?.getLeftActions())
            this.displayConfigs = hotelDetailDataModel.getHeaderWidgets()
        }
        if (!hotelDetailDataModel.getHeaderAnchorWidgets().isNullOrEmpty()) {
            pageVm.setTitle(hotel?.hotelName)
            pageVm.setAnchorList(hotelDetailDataModel.getHeaderAnchorWidgets()[0].getData()?.getAnchorList())
            this.displayWidgetConfigs = hotelDetailDataModel.getHeaderAnchorWidgets()
            // Must run after setRightActions above, since the shortlist state is read back from
            // pageVm.
            updateShortlistState(pageVm.getRightActions())
        }
        // The header is rendered on the main thread once both sections are applied.
        BackgroundExecutor.getInstance().executeOnMain(Runnable { renderHeader() })
    }

    /**
     * Placeholder widgets are shown only while the activity is alive and the hotel has images.
     * Otherwise the page is just cleared.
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
     * Opens the header tag's deep link only when its URL is non-empty. The click is tracked
     * whenever a header widget exists, whether or not a link was opened.
     */
    public override fun showEmptyState() {
        val hotelHeaderTagModel: HotelHeaderTagModel? = pageVm.getTag()
        val actionUrl: String? = hotelHeaderTagModel?.getCta()?.getCtaData()?.getActionUrl()
        if (!StringUtils.isNullOrEmpty(actionUrl)) {
            navigator.openDeeplink(actionUrl!!)
        }
        val oyoWidgetConfig: OyoWidgetConfig? = this.displayConfigs?.getOrNull(0)
        if (oyoWidgetConfig != null) {
            analyticsTracker.trackWidgetClick(oyoWidgetConfig.getId(), "", "hotel_header", "cd49", pageVm.getTag()?.getHotelCategory())
        }
    }

    /**
     * Carries the meal widget's collapse state into the refreshed list. If several meal widgets
     * exist, the last one in the current list wins. When there is none, or its status is null, the
     * state defaults to collapsed.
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
        val updatedConfigs: List<OyoWidgetConfig>? = hotelUpdateDetailDataModel.getWidgetList()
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
     * Puts the merged type-181 widget into the incoming list at the slot where it arrived. Any
     * exception is logged and the incoming list is left as it was.
     */
    fun replaceWidgetType181(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel) {
        try {
            if (hotelUpdateDetailDataModel.getWidgetList() == null) {
                return
            }
            val widgetList: List<OyoWidgetConfig>? = hotelUpdateDetailDataModel.getWidgetList()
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
            // If the current page has no type-181 widget, the update is used exactly as received.
            val oyoWidgetConfig2: OyoWidgetConfig = widgetConfigs?.firstOrNull { it.getTypeInt() == 181 } ?: return
            val oyoWidgetConfigUpdateMicroStayWidget = widgetUtil().updateMicroStayWidget(oyoWidgetConfig2, oyoWidgetConfig)
            var updatedIndex = -1
            val nonEmptyList: List<OyoWidgetConfig>? = BooleanUtils.nullIfEmpty(hotelUpdateDetailDataModel.getWidgetList())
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
            // Replaces only when both scans found the widget at the same position. Any other case
            // returns without changes.
            if (updatedIndex < 0 || newIndex < 0 || updatedIndex != newIndex) {
                return
            }
            (hotelUpdateDetailDataModel.getWidgetList() as MutableList<OyoWidgetConfig>)[updatedIndex] = oyoWidgetConfigUpdateMicroStayWidget
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Same merge as replaceWidgetType181, for type 174 through updateMrcWidget. Any exception here
     * is dropped without logging.
     */
    fun replaceWidgetType174(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel) {
        try {
            if (hotelUpdateDetailDataModel.getWidgetList() == null) {
                return
            }
            val widgetList: List<OyoWidgetConfig>? = hotelUpdateDetailDataModel.getWidgetList()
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
            val nonEmptyList: List<OyoWidgetConfig>? = BooleanUtils.nullIfEmpty(hotelUpdateDetailDataModel.getWidgetList())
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
            // The slot is written only when both scans agree on a non-negative index.
            if (updatedIndex >= 0 && newIndex >= 0 && updatedIndex == newIndex) {
                (hotelUpdateDetailDataModel.getWidgetList() as MutableList<OyoWidgetConfig>)[updatedIndex] = oyoWidgetConfigUpdateMrcWidget
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Destroys each widget in a non-empty list.
     */
    private fun removeWidgetConfigs(list: List<OyoWidgetConfig>?) {
        val nonEmptyList: List<OyoWidgetConfig>? = BooleanUtils.nullIfEmpty(list)
        if (nonEmptyList != null) {
            Logger.d(TAG, "removeConfigsFromEventManager: " + nonEmptyList.size + " to remove.")
            val it = nonEmptyList.iterator()
            while (it.hasNext()) {
                destroyWidget(it.next())
            }
            return
        }
        Logger.d(TAG, "removeConfigsFromEventManager: Called with empty list" + list!!)
    }

    /**
     * The result is processed off the main thread.
     */
    override fun handleActivityResult(hotelActivityResultModel: HotelActivityResultModel) {
        BackgroundExecutor.getInstance().executeInBackground(Runnable { dispatchActivityResult(hotelActivityResultModel) })
    }

    /**
     * Guest users are sent to login, and no shortlist call is made. A successful login only calls
     * showUser.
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
            // On a deep link, the view flips the shortlisted state before the API call returns.
            if (isDeepLink) {
                view.setShortlisted(BooleanUtils.isTrue(cta.getShortlisted()) xor true)
            } else {
                BackgroundExecutor.getInstance().executeOnMain(Runnable { clearLoadingIndicator() })
            }
            interactor.shortlistHotel(hotel, cta.getCtaData()?.getRequest(), hotelUpdateInfo, this, "hotel_shortlist_api_call_tag")
            // Sends 2 when the hotel was not shortlisted and 4 when it was. This requires hotel to
            // be set, or the !! throws.
            analyticsTracker.trackShortlist(hotel?.id!!, if (!BooleanUtils.isTrue(cta.getShortlisted())) 2 else 4)
        }
    }

    /**
     * Destroys the old widgets before the new list takes their place. The cast requires a mutable
     * runtime list.
     */
    fun replaceWidgetConfigs(list: List<OyoWidgetConfig>) {
        BooleanUtils.nullIfEmpty(widgetConfigs)?.let { removeWidgetConfigs(it) }
        widgetConfigs = list as MutableList<OyoWidgetConfig>
        BooleanUtils.nullIfEmpty(widgetConfigs)?.let { configs ->
            attachEventListeners(configs)
            applyEnvironmentInfoToAll(configs)
            // Resizes the position arrays to the new list size. This must happen after
            // widgetConfigs is reassigned.
            resetWidgetArrays()
            val listMapRawConfigs: List<OyoWidgetConfig> = widgetUtil().mapRawConfigs(configs)
            BackgroundExecutor.getInstance().executeOnMain(Runnable { updateContentAndScroll(listMapRawConfigs) })
            // A header view is tracked only when a new non-empty list is shown and a header widget
            // exists.
            displayConfigs?.getOrNull(0)?.let {
                analyticsTracker.trackWidgetView(it.getId(), "", "hotel_header")
            }
        }
    }

    /**
     * A null mode hides the payment widget, refreshes the coupon footer and also falls through to
     * the invalid-item update below.
     */
    fun handlePaymentMode(paymentModeData: PaymentModeData?) {
        if (paymentModeData == null) {
            showPaymentWidget(false)
            updateFooterCouponVisibility()
        }
        if (paymentModeData != null) {
            val cta: CTA? = paymentModeData.getGetDataCta()
            val request: CTARequest? = cta?.getCtaData()?.getRequest()
            // A preferred mode is submitted only for a CTA of type "api" that has a request. The
            // loading state is shown first on the foreground.
            if (request != null && cta?.getType() == "api") {
                BackgroundExecutor.getInstance().newChain().foreground(Runnable { showLoading() }).background(Runnable { submitPreferredMode(request) }).execute()
            }
        }
        val payAtHotelWidgetV2 = paymentPresenter
        // Without a mode or an attached payment presenter, the payment option is set to an
        // invalid-item config.
        if (paymentModeData == null || payAtHotelWidgetV2 == null) {
            updatePaymentOption(InvalidItemConfig())
        } else {
            payAtHotelWidgetV2.setPaymentModeData(paymentModeData)
        }
    }

    /**
     * Both arrays are zero-filled and sized to widgetConfigs. A null list keeps the old arrays.
     */
    fun resetWidgetArrays() {
        widgetConfigs?.apply {
            primaryWidgetPositions = IntArray(this.size)
            secondaryWidgetPositions = IntArray(this.size)
        }
    }

    /**
     * A result stored while the page was paused is handled once and then cleared, so a later
     * resume does not replay it.
     */
    public override fun onResume() {
        navigator.resetHelper()
        if (activityResultModel != null) {
            activityResultModel?.let { handleActivityResult(it) }
            activityResultModel = null
        }
    }

    /**
     * Re-validates the stored dates, since they may have gone stale while the page was open. They
     * are pushed to the page only when the range is not fixed.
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
     * Applies only the changes of type 3, in the order the diff lists them. All other change types
     * are ignored.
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

    companion object {
        val TAG = HotelPagePresenter::class.java.simpleName
    }
}
