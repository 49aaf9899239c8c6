package com.lormevan.consumer.hotel_v2.presenter

import android.app.Activity
import android.os.Bundle
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.GuestObject
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.ReferralDataResponse
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo
import com.lormevan.consumer.hotel_v2.analytics.HotelHealthModel
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo
import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.DatesGuestsData
import com.lormevan.consumer.hotel_v2.model.GuestDetailWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel
import com.lormevan.consumer.hotel_v2.model.HotelHeaderWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.HotelStickyDateGuestViewData
import com.lormevan.consumer.hotel_v2.model.StayTypeDetails
import com.lormevan.consumer.hotel_v2.model.StickyBookingBtnConfig
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailData
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.common.HotelUpdateDetailDataModel
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import unnamed.ActivityResultCallback
import unnamed.AnalyticsException
import unnamed.AnalyticsInfoProvider
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.AsyncExecutor
import unnamed.BooleanUtils
import unnamed.CollapsableWidgetConfig
import unnamed.ConfigDiffResult
import unnamed.CountryInfo
import unnamed.CtaListener
import unnamed.DependencyProvider
import unnamed.DiffCursor
import unnamed.ErrorEndpoints
import unnamed.EventListenerProperty
import unnamed.HotelNavigator
import unnamed.HotelPageView
import unnamed.HotelV2AnalyticsLogger
import unnamed.LoadableScopeListenerProperty
import unnamed.PresenterLifecycleCallbacks
import unnamed.RequestTracker
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.WidgetConfigUpdaterProperty

class HotelPagePresenter(
    private val view: HotelPageView,
    private val navigator: HotelNavigator,
    private val pageVm: HotelPageVm,
    private var intentData: HotelIntentData,
    private val analyticsTracker: HotelV2AnalyticsLogger,
    private val requestTracker: RequestTracker,
    private val headerHandler: HeaderHandler,
    private val clickListener: ClickHandler,
    private val analyticsTracker2: DependencyProvider,
    private val lock: Any
) : BasePresenter(), HotelDetailView, CtaListener, PaymentViewV2,
    ActivityResultCallback, PresenterLifecycleCallbacks {
    private var bookingSource: String? = null
    private var formattedMrcText: String? = null
    private var featureFlags: MutableMap<String, Boolean>? = null
    private var hotel: Hotel? = null
    private var widgetConfigs: MutableList<OyoWidgetConfig>? = null
    private var footerWidgetConfigs: MutableList<OyoWidgetConfig>? = null
    private var headerWidgetConfigs: List<OyoWidgetConfig>? = null
    private var widgetEventsData: HashMap<String, List<EventsData>>? = null
    private var bookingAssociatedData: BookingAssociatedData? = null
    private var referralData: ReferralDataResponse? = null
    private var extraResponseInfo: ExtraResponseInfo? = null
    private var isBookingBtnEnabled = false
    private var bookingCtaText: String? = null
    private var isSoldOut = false
    private var guestObject: GuestObject? = null
    private var hasDateSlots = false
    private var activityResultModel: HotelActivityResultModel? = null
    private var healthModel: HotelHealthModel? = null
    private var bookingBtnPriceInfo: BookingBtnPriceInfo? = null
    private var isPaused = false
    private var currencySymbol = ""
    private var retryCount = 0
    private var mrcWidgetIndex = 0

    /**
     * A page counts as collapsable if any collapsable widget config says so; an empty list or no
     * collapsable configs gives false.
     */
    private fun updateCollapsable(newConfigs: List<OyoWidgetConfig>) {
        intentData.isCollapsable = newConfigs.filterIsInstance<CollapsableWidgetConfig>()
            .any { it.isWidgetCollapsable }
    }

    /**
     * When several date widgets are present, the last one in list order wins for dates, slots and
     * stay type; hasDateSlots is reset first so a list without a 181 widget clears it.
     */
    private fun updateDateGuestsConfig(newWidgetConfigs: List<OyoWidgetConfig>) {
        this.hasDateSlots = false
        var datesGuestsData: DatesGuestsData? = null
        var selectedStayType: StayTypeDetails? = null
        newWidgetConfigs.forEach { config ->
            // 170: date and guests widget
            if (config.typeInt == 170) {
                // The cast relies on type 170 always being built as DatesGuestsConfig; any other
                // class here throws ClassCastException.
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
                // Every selected stay entry updates the micro stay slots, but only the last
                // selected one is kept as selectedStayType.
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
        // Rebuilt on every pass, so a list with no date widget leaves the sticky view with null
        // data and no slots.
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
     * Progress is hidden and pending requests are cancelled before the null check, so even an
     * empty response ends loading.
     */
    override fun onHotelDetailsLoaded(hotelDetailData: HotelDetailData, tag: String?) {
        view.hideProgress()
        requestTracker.cancelAll()

        // Price mismatch is logged before healthModel is cleared, so it still sees the health
        // state of the previous load.
        trackPriceMismatch(hotelDetailData.data)
        healthModel = null
        // With no data the currency symbol keeps its old value and no background processing runs.
        val data = hotelDetailData.data ?: return
        currencySymbol = data.hotelInfo?.currencySymbol ?: ""
        // Parsing runs off the main thread; anything it touches on the view must be posted back to
        // the main thread.
        AsyncExecutor.getInstance().executeInBackground { onHotelDetailLoaded(hotelDetailData, tag) }
    }

    private fun trackPriceMismatch(hotelDetailData: HotelDetailDataModel?) {
        // Catches Throwable so that a failure in analytics never stops the detail load that
        // follows.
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
     * Replaces the config at item.index; the index must be valid in targetList or this throws.
     */
    private fun applyWidgetUpdate(
        targetList: MutableList<OyoWidgetConfig>,
        item: DiffCursor<OyoWidgetConfig>
    ) {
        val existingConfig = targetList[item.index]
        val newConfig = item.value

        // In-place update only when id and type match and the config has property 16; otherwise
        // the widget is swapped out.
        if (newConfig.id == existingConfig.id && newConfig.typeInt == existingConfig.typeInt && configMapper.hasProperty(
                existingConfig,
                16
            )
        ) {
            (existingConfig.widgetPlugin as WidgetConfigUpdaterProperty<OyoWidgetConfig>).updateWidgetConfig(
                newConfig
            )
        } else {
            // The new config gets listeners and environment info before the old one is destroyed,
            // so the slot is never left without a wired config.
            targetList[item.index] = newConfig
            attachEventListener(newConfig)
            applyEnvironmentInfo(newConfig)
            destroyWidget(existingConfig)
        }
    }

    private fun processWidgetConfigs(configs: List<OyoWidgetConfig>?) {

        // A null list means no content; hiding is posted to the main thread because this runs in
        // the background.
        if (configs == null) {
            AsyncExecutor.getInstance().executeOnMainThread { hideContent() }
            return
        }
        // Guest details and date config are filled before activation so the active widgets show
        // them from the first render.
        val newWidgetConfigs = widgetUtil.prepareWidgetConfigs(configs, pluginProvider)

        fillGuestDetails(newWidgetConfigs)
        updateDateGuestsConfig(newWidgetConfigs)
        // indexOfFirst gives -1 when no "hotel_mrc" widget is present.
        mrcWidgetIndex = newWidgetConfigs.indexOfFirst { it.type == "hotel_mrc" }
        updateCollapsable(newWidgetConfigs)
        updateActiveConfigs(newWidgetConfigs)

    }

    private fun refreshWidgetConfigs(update: ConfigDiffResult<OyoWidgetConfig>) {
        // Both calls assert widgetConfigs is set; calling before the first load throws
        // NullPointerException.
        dispatchType3Actions(widgetConfigs!!, update)
        val activeConfigs = widgetUtil.filterActiveConfigs(widgetConfigs!!)
        AsyncExecutor.getInstance().executeOnMainThread { updateActiveConfigs(activeConfigs) }
    }

    private fun attachEventListeners(configs: List<OyoWidgetConfig>) {
        configs.forEach(::attachEventListener)
    }

    private fun attachEventListener(config: OyoWidgetConfig) {
        if (configMapper.hasProperty(config, 8)) {
            (config.widgetPlugin as EventListenerProperty).setEventsManager(eventsManager)
        }
    }

    /**
     * Stored so later price mismatch events can carry its trace id.
     */
    override fun onExtraResponseInfo(extraResponseInfo: ExtraResponseInfo) {
        super<HotelDetailView>.onExtraResponseInfo(extraResponseInfo)
        this.extraResponseInfo = extraResponseInfo
    }

    /**
     * Page exit tracking runs in the background so pausing is not held up.
     */
    override fun pause() {
        isPaused = true
        AsyncExecutor.getInstance().executeInBackground { trackPageExit() }
    }

    override fun showRetry() {
        // The retry event is tagged with whichever date widget type the page last showed, 181 with
        // slots, 170 without.
        if (hasDateSlots) {
            eventsManager.trackEvent(6, 181)
        } else {
            eventsManager.trackEvent(6, 170)
        }
        AsyncExecutor.getInstance().executeInBackground { trackHotelView() }
    }

    override fun getAnalyticsInfoList(typeList: MutableList<String>): MutableList<HotelWidgetAnalyticsInfo> {
        // Held under lock so widgetConfigs is not read while another thread replaces it.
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
     * Returns the first config of the type only; the cast assumes its plugin provides analytics
     * info.
     */
    fun findWidgetAnalyticsInfo(widgetType: String): HotelWidgetAnalyticsInfo? {
        BooleanUtils.toListOrNull(widgetConfigs)?.firstOrNull { it.type == widgetType }?.let {
            return (it.widgetPlugin as AnalyticsInfoProvider).getWidgetAnalyticsInfo()
        }
        return null
    }

    private fun updateHeader(newWidgetsConfigs: List<HotelHeaderWidgetConfig>?) {
        // An empty or null list leaves the previous header state untouched.
        if (newWidgetsConfigs.isNullOrEmpty()) return
        pageVm.title = hotel?.hotelName
        // Only the first header widget feeds tag and actions; the rest are kept in
        // headerWidgetConfigs.
        pageVm.tag = newWidgetsConfigs[0].data?.tag
        pageVm.rightActions = newWidgetsConfigs[0].data?.rightActions
        pageVm.leftActions = newWidgetsConfigs[0].data?.leftActions

        headerWidgetConfigs = newWidgetsConfigs

        updateShortlistState(pageVm.rightActions)
    }

    /**
     * Acts only on responses to the shortlist call; other tags are ignored.
     */
    private fun handleShortlistUpdate(model: HotelUpdateDetailDataModel, tag: String?) {
        if (tag == "hotel_shortlist_api_call_tag") {
            if (!AppUtils.hasIndex(model.headerWidgets, 0)) return
            model.headerWidgets!![0].data?.rightActions?.forEach { cta ->
                if (cta.category == "save") {
                    // Asserts the hotel is loaded; status is 1 when shortlisted and 3 otherwise.
                    navigator.updateShortlistStatus(
                        hotel?.id!!,
                        if (BooleanUtils.isTrue(cta.shortlisted)) 1 else 3
                    )
                }
            }
        }
    }

    override fun onPaymentActivityResult(isSuccess: Boolean, extras: Bundle) {
        // Stored for later handling; a failed payment maps to RESULT_CANCELED.
        activityResultModel = HotelActivityResultModel.getPaymentResultModel(
            if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            extras
        )
    }

    override fun onPaymentConfigSelected(itemConfig: PaymentOptionItemConfig) {
        // The loader is shown before the UPI update is submitted, in that order.
        AsyncExecutor.getInstance().chain()
            .first { showPaymentLoader(itemConfig) }
            .then { submitUpiPaymentUpdate(itemConfig) }
            .execute()
    }

    override fun scrollToPosition(position: Int) {
        val actions = pageVm.rightActions
        // Out-of-range positions are ignored rather than throwing.
        if (AppUtils.hasIndex(actions, position)) onCtaClicked(actions!![position])
    }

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

    private fun buildBookingAssociatedData(): BookingAssociatedData? {
        // Returns null only when source, flags and hotel are all missing; any one of them is
        // enough to build.
        return if (bookingSource == null && featureFlags == null && hotel == null) {
            null
        } else {
            val widgetData = findBookingButtonCta(footerWidgetConfigs, isBookingBtnEnabled)
            val priceData = buildUpdateInfo()
            // Also cached in the field, so later reads see the most recent build.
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

    private fun findBookingButtonCta(
        list: List<OyoWidgetConfig>?,
        isBookingBtnEnabled: Boolean
    ): BookingBtnCta? {
        // A disabled button yields no CTA, even when a sticky button widget exists.
        if (!isBookingBtnEnabled) return null
        // 175: sticky booking button widget
        return list?.firstOrNull { it.typeInt == 175 }
            ?.let { (it as StickyBookingBtnConfig).widgetData }?.ctas?.getOrNull(0)
    }

    override fun showServerErrorDialog(serverError: ServerErrorModel, retryType: Int) {
        AsyncExecutor.getInstance().executeInBackground { showErrorSticky(serverError) }
    }

    private fun destroyWidget(config: OyoWidgetConfig) {
        // Only loadable widgets hold a scope that needs onDestroy; others are just logged.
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

    override fun onServerError(serverError: ServerErrorModel, retryType: Int) {
        // Retry types other than 1006 and 1001 are ignored.
        when (retryType) {
            1006 -> AsyncExecutor.getInstance().executeOnMainThread { refreshMrcWidgets() }
            1001 -> {
                // Pending requests are cancelled so late responses cannot overwrite the error
                // state.
                requestTracker.cancelAll()
                val endpoint = ErrorEndpoints.Companion.getEndpointName(serverError.endPoint)
                analyticsTracker.trackErrorDeferred(
                    endpoint,
                    ServerErrorModel.ErrorType.API,
                    serverError.code,
                    intentData.hotelId
                )
                val errorMsg = serverError.message ?: ResourceUtils.getString(R.string.message_error_occurred)
                AsyncExecutor.getInstance().executeOnMainThread { onHotelDetailError(errorMsg) }
            }
        }
    }

    override fun onBackPressed() {
        AsyncExecutor.getInstance().executeInBackground { trackBackPressed() }
        // Without a left action only the back tracking runs.
        if (!AppUtils.hasIndex(pageVm.leftActions, 0)) return
        pageVm.leftActions?.get(0)?.let { onCtaClicked(it) }
    }

    private fun showReferralDialog(referralData: ReferralDataResponse, name: String?) {
        var title = referralData.title ?: ""
        val message = referralData.message ?: ""
        // The title is a format pattern; a missing name fills it with an empty string.
        title = title.format(if (StringUtils.isNullOrEmpty(name)) "" else name)
        val dialogDescription = "$title $message"
        // A GIF is preferred when present; otherwise the static image is used.
        val imgUrl =
            if (StringUtils.isNullOrEmpty(referralData.referralGif)) referralData.referralImage
            else referralData.referralGif

        AsyncExecutor.getInstance().executeOnMainThread {
            showMessageDialog(title, message, dialogDescription, imgUrl)
        }
    }

    companion object {
        @JvmField
        val TAG: String = HotelPagePresenter::class.java.simpleName
    }

}
