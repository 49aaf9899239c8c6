package com.lormevan.consumer.hotel_v2.presenter

import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.HotelPricingWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig
import com.lormevan.consumer.hotel_v2.model.StickyMessageData
import com.lormevan.consumer.hotel_v2.model.StickyMessageItem
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.CTARequest
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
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
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter
import unnamed.ActivityResultCallback
import unnamed.ApiEndpoints
import unnamed.BackgroundExecutor
import unnamed.BooleanUtils
import unnamed.CtaListener
import unnamed.HotelApiInteractor
import unnamed.HotelDetailView
import unnamed.HotelV2AnalyticsLogger
import unnamed.JsonUtils
import unnamed.LazyProvider
import unnamed.PaymentHostPresenter
import unnamed.PresenterLifecycleCallbacks
import unnamed.RatePlanNavigator
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.VersionConfigManager
import unnamed.wi1

class HotelPagePresenter : BasePresenter(), HotelPageContract, CtaListener,
    PaymentViewV2, PresenterLifecycleCallbacks, ActivityResultCallback {

    companion object

    // region member variables

    @Suppress("LateinitUsage")
    private lateinit var pageVm: HotelPageVm
    private lateinit var intentData: HotelIntentData
    private var analyticsSource: String? = null
    private var analyticsCampaign: String? = null

    // @formatter:off
    @set:Suppress("LateinitUsage")
    lateinit var ctaHandler: PaymentHandler
    @set:Suppress("LateinitUsage")
    lateinit var activityResultListener: ResultHandler
    @set:Suppress("LateinitUsage")
    lateinit var loadingStateListener: SessionHandler
    private lateinit var view: HotelDetailView
    private lateinit var interactor: HotelApiInteractor
    private lateinit var navigator: PaymentHostPresenter
    private var paymentPresenter: IAttachablePaymentPresenter? = null
    private var countryCode: String? = null
    private var hotelCode: String? = null
    private lateinit var dataStore: LazyProvider
    private var hotel: Hotel? = null
    private var isSoldOut: Boolean? = null
    private var widgetConfigs: List<OyoWidgetConfig>? = null
    private var footerWidgetConfigs: MutableList<OyoWidgetConfig>? = null
    private var displayConfigs: List<OyoWidgetConfig>? = null
    private var bookingAssociatedData: BookingAssociatedData? = null
    private lateinit var lock: Any

    @Suppress("MagicNumber")
    private var pendingIndex: Int = -1
    private lateinit var lazyTrackingHelper: LazyProvider
    private lateinit var analyticsTracker: HotelV2AnalyticsLogger

    private var initialLoadPending = false
    private var bookingEnabled = false

    // @formatter:on

    // endregion

    // region helper methods

    private fun showPaymentLoaderIfNeeded(itemConfig: PaymentOptionItemConfig) {
        if (itemConfig.showLoader) {
            // Event 18 toggles the payment loader: true shows it and false hides it. It is shown
            // only for configs that ask for a loader.
            eventsManager().post(18, true)
        }
    }

    private fun updatePaymentSelection(itemConfig: PaymentOptionItemConfig) {
        val config = itemConfig as? UpiRazorPayOptionItemConfig
        val data: UpiRazorPayItemConfig? = config?.data
        // The chosen UPI app is cleared before the selection is serialized, so it is left out of
        // the update request. This only applies to UPI RazorPay configs; other configs skip it.
        data?.setUpiAppModel(null)
        val updateInfo = buildHotelUpdateInfo(
            JsonUtils.toJsonElement(PaymentSelectRequest(PaymentDataRequestModel(itemConfig))))
        interactor.updateHotel(updateInfo, this, "hotel_update_api_call_tag")
    }

    private fun onPaymentOptionSelected(config: PaymentOptionItemConfig?) {
        eventsManager().post(27, config)

        // An invalid selection rebuilds the footer instead of comparing coupon payment modes.
        if (config is InvalidItemConfig) {
            refreshFooterConfigs(false)
            updateFooterCouponVisibility()
        } else {
            footerWidgetConfigs?.forEach {
                if (it is HotelFooterCouponConfig) {
                    // A coupon is marked as matching when its payment mode equals the selected
                    // one, ignoring case. A null coupon mode or null config yields false.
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
        replaceWidgetType174(hotelUpdateDetailDataModel)
        replaceWidgetType181(hotelUpdateDetailDataModel)
        syncMealCollapsedStatus(hotelUpdateDetailDataModel)
        processDetailWidgets(hotelUpdateDetailDataModel)
        updateFromDetail(hotelUpdateDetailDataModel)
        handleShortlistUpdate(hotelUpdateDetailDataModel, tag)
        saveLastViewedHotel()
    }

    private fun onHotelUpdateApplied(hotelUpdateDetailDataModel: HotelUpdateDetailDataModel) {
        view.hideLoader()

        // to display popups from API
        hotelUpdateDetailDataModel.popUp?.let { wi1.g0(it) }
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

    private fun onActivityResultResult(resultModel: HotelActivityResultModel) {
        navigator.onLoginActivityResult(
            resultModel.resultCode!!,
            resultModel.requestCode,
            resultModel.data)
    }

    private fun handleCta(cta: CTA) {
        if (hotelCode != null) {
            val body = cta.ctaData?.request?.body?.body
            // This throws NullPointerException if the CTA has no request body. The hotelCode check
            // above doesn't guard against that.
            val updateInfo = buildHotelUpdateInfo(body!!)
            // "save" CTAs go through the shortlist path on a background thread. Every other
            // category is sent directly as a hotel update request.
            if (cta.category == "save") {
                BackgroundExecutor.getInstance().execute {
                    saveCtaInBackground(cta, updateInfo)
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

    private fun notifyPendingRefresh() {
        // The current bookingEnabled value is posted, then the flag is reset. This makes each
        // enable signal delivered at most once.
        eventsManager().post(12, bookingEnabled)
        bookingEnabled = false
    }

    // Shows the server error on the last footer sticky message, or adds a generic one
    private fun showErrorSticky(error: ServerErrorModel) {
        // The widget list is read under lock so that it isn't swapped mid-update by another thread
        // touching widgetConfigs.
        synchronized(lock) { updateWidgets(widgetConfigs) }
        // If footerWidgetConfigs is null, the safe-call add does nothing and no generic sticky
        // message is shown. The generic message is added only when the list exists but is empty.
        if (footerWidgetConfigs.isNullOrEmpty()) {
            val config = StickyMessageConfig()
            config.data = StickyMessageData(
                listOf(
                    StickyMessageItem(
                        "dismissible",
                        ResourceUtils.getString(R.string.message_error_occurred))))
            footerWidgetConfigs?.add(config)
        } else {
            // Only the last footer config is rewritten, and only if it is a StickyMessageConfig.
            // Any other type leaves the footer unchanged apart from the relist below.
            footerWidgetConfigs?.let { wi1.j0(it) }?.let {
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

    private fun updateContentAndScroll(copyRawConfigs: List<OyoWidgetConfig>) {
        pageVm.contentList = copyRawConfigs
        // Only a positive pending index triggers a scroll, so zero and the -1 sentinel both skip
        // it. After scrolling the index is reset to -1, which makes the scroll happen once per
        // pending request rather than on every later render.
        if (pendingIndex > 0) {
            view.scrollToPosition(widgetPositionHelper().findPosition(copyRawConfigs, pendingIndex))
            pendingIndex = -1
        }
        view.render(pageVm)
    }

    private fun showLoading() {
        eventsManager().post(18, true)
    }

    private fun submitPreferredMode(ctaRequest: CTARequest) {
        PreferredModeRequest(hotelCode, ctaRequest.body?.body).let {
            interactor.savePreferredMode(ctaRequest.url, ctaRequest.type, it, this)
        }
    }

    private fun trackHotelView() {
        analyticsTracker.logPageOpen(
            position = intentData.position,
            source = analyticsSource,
            campaign = analyticsCampaign)
    }

    private fun fetchHotelDetails() {
        interactor.fetchHotelDetails(intentData.hotelId, this)
    }

    private fun showActiveConfigs(activeConfigs: ArrayList<OyoWidgetConfig>) {
        view.updateFooterWidgets(activeConfigs)
    }

    private fun onPaymentReady() {
        loadHotelDetails()
        paymentPresenter?.attachPaymentView(this)
    }

    private fun executeCta(cta: CTA) {
        val body = cta.ctaData?.request?.body?.body
        // As in handleCta, a CTA without a request body throws here. Unlike handleCta, this path
        // runs even when hotelCode is null.
        val updateInfo = buildHotelUpdateInfo(body!!)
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
        val analyticsInfo = findWidgetAnalyticsInfo("hotel_pricing")
        val priceSavingCode = (analyticsInfo as? HotelPricingAnalyticsInfo)?.couponCode

        var couponCode: String? = null
        var couponExtras: String? = null
        hotelUpdateDetailDataModel.widgetList?.let { widgetList ->
            for (widget in widgetList) {
                // The cast to HotelPricingWidgetConfig is unchecked. It relies on every widget
                // typed "hotel_pricing" being that class, and throws ClassCastException otherwise.
                if (widget.type == "hotel_pricing") {
                    (widget as HotelPricingWidgetConfig).priceData?.priceSavingList?.let { priceSavingList ->
                        for (psd in priceSavingList) {
                            if (psd != null && psd.type == "coupon") {
                                couponCode = psd.couponCode
                                couponExtras = psd.subTitle
                                // Only the first coupon entry in a pricing widget is read. A later
                                // pricing widget in the list can still overwrite the values,
                                // because the break exits only the inner loop.
                                break
                            }
                        }
                    }
                }
            }
        }

        // This fires only when the old pricing widget reported a coupon code and the new response
        // has none. Both "no code before" and "code still present" log nothing.
        if (!StringUtils.isEmpty(priceSavingCode) && StringUtils.isEmpty(couponCode)) {
            analyticsTracker.trackCouponFailedDeferred(couponExtras)
        }
    }

    private fun refreshOnResume() {
        // The refresh is skipped while a payment is running. A null payment presenter counts as
        // "not in progress", so the refresh can proceed.
        if (initialLoadPending && !BooleanUtils.isTrue(paymentPresenter?.isPaymentInProgress())) {
            if (VersionConfigManager.getInstance().shouldRefreshHotelPageInBackground()) {
                // The flag is cleared before the background reset and the API call. A second
                // resume during the refresh therefore won't start another one.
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

    // endregion
}
