/*
 * Drives a booking confirmation screen by loading a widget response through the use case returned
 * by getUseCase() and splitting it into one-shot observable streams: header, widget list,
 * dividers, bottom sheet, feedback state, navigation targets, errors and rating prompts.
 * setBookingConfig must be called before init(), because init() and most handlers read the
 * lateinit bookingDataConfig at once. init() starts the first load; later responses go through
 * handleViewResponse, which either fans the data out to the streams or emits an error model.
 * Fire-and-forget logging goes through the optional bookingLogger on the IO dispatcher. A few
 * flags (sheetPartiallyOpened, reloadRequested, refreshedAfterReload, refreshPending) carry state
 * between UI callbacks.
 */
package com.lormevan.consumer.bookingconfirmation.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData
import com.lormevan.consumer.bookingconfirmation.model.api.BookingConfirmationWidgets
import com.lormevan.consumer.bookingconfirmation.model.common.BcpCancelLoggerModel
import com.lormevan.consumer.bookingconfirmation.model.common.BcpErrorModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.BcpSecondaryActionConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingBottomSheetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingHeaderConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionConfig
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BookingDataConfig
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsConfig
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import unnamed.ApiResult
import unnamed.BackgroundExecutor
import unnamed.BooleanUtils
import unnamed.BookingHelper
import unnamed.BookingListRefresher
import unnamed.BookingStore
import unnamed.CancelItemVM
import unnamed.AppUtils
import unnamed.CtaIdFormatter
import unnamed.DeepLinkHandler
import unnamed.ErrorMessageUtils
import unnamed.ListAccess
import unnamed.LoadableScopeListenerProperty
import unnamed.LocationDataHolder
import unnamed.SettingsViewController
import unnamed.SingleLiveEvent
import unnamed.StringUtils
import unnamed.VersionConfigManager
import unnamed.WidgetConfigMapper
import unnamed.WidgetListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Each private SingleLiveEvent below is exposed only as LiveData through its getter, so only this
 * class can push values into it.
 */
class BcpFragmentViewModel : SettingsViewController() {

    private fun getUseCase() = flowHolder

    private val widgetsList = SingleLiveEvent<List<OyoWidgetConfig>>()
    fun getWidgetsLive(): LiveData<List<OyoWidgetConfig>> = widgetsList

    private val widgetDividers = SingleLiveEvent<Set<Int>>()
    fun getDividersLive(): LiveData<Set<Int>> = widgetDividers

    private val headerConfig = SingleLiveEvent<BookingHeaderConfig>()
    fun getHeaderLive(): LiveData<BookingHeaderConfig> = headerConfig

    private val bottomSheetConfig = SingleLiveEvent<BookingBottomSheetConfig>()
    fun getBottomSheetLive(): LiveData<BookingBottomSheetConfig> = bottomSheetConfig

    private val feedbackConfig = SingleLiveEvent<FeedbackCollectionConfig?>()
    fun getFeedbackTriggerLive(): LiveData<FeedbackCollectionConfig?> = feedbackConfig

    private val bookingStatus = SingleLiveEvent<BookingStatusData?>()
    fun getBookingStatusLive(): LiveData<BookingStatusData?> = bookingStatus

    private val feedbackCollectionVisible = SingleLiveEvent<Boolean>()
    fun getFeedbackVisibleLive(): LiveData<Boolean> = feedbackCollectionVisible

    private val referralInvoice = SingleLiveEvent<String?>()
    fun getReferralInvoiceLive(): LiveData<String?> = referralInvoice

    private val mealInvoice = SingleLiveEvent<String?>()
    fun getMealInvoiceLive(): LiveData<String?> = mealInvoice

    private val loadingVisible = SingleLiveEvent<Boolean>()
    fun getLoadingLive(): LiveData<Boolean> = loadingVisible

    private val successVisible = SingleLiveEvent<Boolean>()
    fun getSuccessLive(): LiveData<Boolean> = successVisible

    private val bookingDataState = SingleLiveEvent<ApiResult<BookingDataConfig>>()
    fun getBookingDataLive(): LiveData<ApiResult<BookingDataConfig>> = bookingDataState

    private val invoiceNumber = SingleLiveEvent<String?>()
    fun getInvoiceNumberText(): LiveData<String?> = invoiceNumber

    private val cancelData = SingleLiveEvent<BookingCancelData>()
    fun getCancelDataLive(): LiveData<BookingCancelData> = cancelData

    private val paymentNavigation = SingleLiveEvent<BcpPaymentNavigationData?>()
    fun getPaymentNavLive(): LiveData<BcpPaymentNavigationData?> = paymentNavigation

    private val directionsData = SingleLiveEvent<BookingInfoDirectionsData?>()
    fun getDirectionsLive(): LiveData<BookingInfoDirectionsData?> = directionsData

    private val cancelLogger = SingleLiveEvent<ApiResult<BcpCancelLoggerModel>>()
    fun getCancelLoggerLive(): LiveData<ApiResult<BcpCancelLoggerModel>> = cancelLogger

    private val guestNameUpdate = SingleLiveEvent<ApiResult<String>>()
    fun getGuestUpdateLive(): LiveData<ApiResult<String>> = guestNameUpdate

    private val newBookingTrigger = SingleLiveEvent<Boolean>()
    fun getNewBookingLive(): LiveData<Boolean> = newBookingTrigger

    private val ratingDialogEvent = SingleLiveEvent<Unit>()
    fun getRatingEventLive(): LiveData<Unit> = ratingDialogEvent

    private val errorModel = SingleLiveEvent<BcpErrorModel>()
    fun getErrorLive(): LiveData<BcpErrorModel> = errorModel

    private val ratingTrigger = SingleLiveEvent<Unit>()
    fun getRatingTriggerLive(): LiveData<Unit> = ratingTrigger

    private val feedbackSheetTrigger = SingleLiveEvent<Unit>()
    fun getFeedbackSheetTriggerLive(): LiveData<Unit> = feedbackSheetTrigger

    private val clickedWidget = SingleLiveEvent<OyoWidgetConfig>()
    fun getClickedWidgetLive(): LiveData<OyoWidgetConfig> = clickedWidget

    /**
     * Holds invoice number, display mode, permission flags and the new-booking flag; any access
     * before setBookingConfig throws UninitializedPropertyAccessException.
     */
    private lateinit var bookingDataConfig: BookingDataConfig

    /**
     * Shared by onFeedbackSheetRequested and applyBottomSheetState so the feedback sheet is opened
     * partially at most once.
     */
    private var sheetPartiallyOpened: Boolean = false
    /**
     * Reset in init(); fetchRemoteWidgetsData logs the page-open time as the difference from this
     * value.
     */
    private var startTime: Long = System.currentTimeMillis()
    private var bookingLogger: BookingConfirmationLogger? = null
    /**
     * Set by a positive Play Store rating answer and turned into refreshedAfterReload by the next
     * onResumed call.
     */
    private var reloadRequested: Boolean = false
    private var refreshedAfterReload: Boolean = false
    private var refreshPending: Boolean = false

    /**
     * The error model is cleared first so a stale error from an earlier load is not shown while
     * the new fetch runs.
     */
    fun init() {
        startTime = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.Main) {
            errorModel.setData(BcpErrorModel(null, false))
        }
        logModifyBooking()
        fetchRemoteWidgetsData()
        scheduleBookingReminder()
        if (VersionConfigManager.getInstance().isLocationWidgetEnabled()) {
            LocationDataHolder.prefetch()
        }
    }

    /**
     * Emits loading, then either the submitted name on success or the call's error; the booking
     * list refresh only happens after a successful update.
     */
    fun onGuestNameModify(guestName: String) {
        viewModelScope.launch {
            guestNameUpdate.setData(ApiResult.loading())

            val result = getUseCase().fetchDetails(bookingDataConfig.invoiceNumber, guestName)
            if (result.status == ApiResult.Status.SUCCESS) {
                BookingListRefresher.refresh()
                guestNameUpdate.setData(ApiResult.success(guestName))
            } else {
                guestNameUpdate.setData(ApiResult.error(result.error))
            }
        }
    }

    fun grantLocationPermission() {
        bookingDataConfig.hasLocationPermission = true
    }

    /**
     * The flag is stored before the refresh so the refreshed widgets see the granted permission.
     */
    fun grantNotificationPermission() {
        bookingDataConfig.hasNotificationPermission = true
        // The open page drops its notification nudge banners, as the new theme's view model does.
        viewModelScope.launch {
            getUseCase().refreshWidgets()
            widgetsList.setData(getUseCase().getCurrentViewWidgetConfigs())
        }
    }

    fun getBooking(): Booking? = getUseCase().getBooking()

    /**
     * reloadRequested is set on the calling thread before the logging coroutine starts, so a later
     * onResumed sees it even if logging has not run yet.
     */
    fun onRatingPlayStoreDialogAction(isPositive: Boolean) {
        if (isPositive) {
            reloadRequested = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            if (isPositive) {
                bookingLogger?.logPlayStoreSelected("Pop-up")
            } else {
                bookingLogger?.logPlayStoreUnselected("Pop-up")
            }
        }
    }

    /**
     * Order matters: a positive rating answer, then a resume, marks refreshedAfterReload, which
     * onInAppRatingFlowComplete later logs.
     */
    fun onResumed() {
        if (reloadRequested) {
            refreshedAfterReload = true
            reloadRequested = false
        }
    }

    /**
     * Only modify-booking flows publish the invoice number; otherwise the stream stays empty.
     */
    fun logModifyBooking() {
        if (bookingDataConfig.toModifyBooking) {
            invoiceNumber.setData(bookingDataConfig.invoiceNumber)
        }
    }

    fun setRefreshPending(pending: Boolean) {
        refreshPending = pending
    }

    fun onBookingCancelled(isCancellationSuccess: BcpCancelLoggerModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            bookingLogger?.logBookingCancelled(getUseCase().getBooking(), isCancellationSuccess)
        }
    }

    /**
     * Any result other than RESULT_OK is ignored; on success the rating dialog event fires,
     * widgets are reloaded and the booking is passed to BookingHelper.
     */
    fun onPaymentResult(resultCode: Int) {
        if (resultCode != Activity.RESULT_OK) return
        onFeedbackSheetRequestedDone()
        refreshWidgetsData()
        BookingHelper.onPaymentResult(getUseCase().getBooking())
    }

    fun onFeedbackSheetRequestedDone() {
        ratingDialogEvent.setData(Unit)
    }

    fun onLoadingDone() {
        loadingVisible.setData(false)
        successVisible.setData(true)
    }

    fun onNegativeFeedbackSubmit(reasons: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reasons are joined with the default separator of joinToString, for example ["Dirty",
            // "Noisy"] becomes "Dirty, Noisy".
            bookingLogger?.logBadRatingSubmitted(reasons.joinToString { it }, "Pop-up")
        }
    }

    /**
     * Uses postData so it can be called off the main thread; once the flag is set, further
     * requests and partial openings from applyBottomSheetState do nothing.
     */
    fun onFeedbackSheetRequested() {
        if (!sheetPartiallyOpened) {
            feedbackSheetTrigger.postData(Unit)
            sheetPartiallyOpened = true
        }
    }

    /**
     * A null payment mode is ignored; the update call finishes before the selection is logged.
     */
    fun onPayModeUpdated(paymentMode: PaymentOptionItemConfig?) {
        paymentMode ?: return
        viewModelScope.launch {
            getUseCase().updatePaymentOptions(paymentMode)
            withContext(Dispatchers.IO) {
                bookingLogger?.onPaymentMethodSelected(paymentMode.paymentMode)
            }
        }
    }

    fun onChangePayModeClicked(bookingAmount: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            bookingLogger?.onPaymentSheetOpened(bookingAmount)
        }
    }

    fun onBookingExperienceDialogShown() {
        viewModelScope.launch(Dispatchers.IO) {
            bookingLogger?.logRatingPopupDisplayed()
        }
    }

    /**
     * Only acts when the primary config is type 194 and a BookingBottomSheetConfig with a
     * non-empty widget list; otherwise the current sheet is left unchanged.
     */
    fun onLocationPermissionGranted() {
        viewModelScope.launch(Dispatchers.IO) {
            val uiWidget = getUseCase().getPrimaryConfig() ?: return@launch
            if (uiWidget.getTypeInt() != 194 || uiWidget !is BookingBottomSheetConfig)
                return@launch
            val sheetConfig: BookingBottomSheetConfig = uiWidget
            if (AppUtils.isEmpty(sheetConfig.data?.widgetsList)) return@launch

            // Switching to Main keeps filtering, the sheet flag and the emission on the UI thread.
            withContext(Dispatchers.Main) {
                sheetConfig.data?.widgetsList = filterWidgets(sheetConfig.data?.widgetsList!!)

                applyBottomSheetState(sheetConfig)

                bottomSheetConfig.setData(sheetConfig)
            }
        }
    }

    fun onDirectionsCta() {
        viewModelScope.launch {
            directionsData.setData(getUseCase().directionsData())
        }
    }

    fun onInAppRatingFlowComplete() {
        viewModelScope.launch(Dispatchers.IO) {
            bookingLogger?.logRatingFlowCompletedWithPause(refreshedAfterReload)
        }
    }

    /**
     * On success the use case's widgets are cleared and feedback is hidden; on failure the primary
     * config is re-emitted, or null when it is not a FeedbackCollectionConfig.
     */
    fun onBookingFeedbackSubmitResult(result: Boolean) {
        viewModelScope.launch {
            if (result) {
                getUseCase().clearWidgets()
                feedbackCollectionVisible.setData(false)
            } else {
                feedbackConfig.setData(getUseCase().getPrimaryConfig() as? FeedbackCollectionConfig)
            }
        }
    }

    /**
     * Without an invoice number nothing happens and no result is emitted; a missing reason is sent
     * as id -1 with null extra params.
     */
    fun cancelBooking(cancelReason: CancelItemVM?, cancellationTime: Long) {
        viewModelScope.launch {
            val bookingInvoice = bookingDataConfig.invoiceNumber ?: return@launch
            val result = getUseCase().fetchCancelLogger(
                bookingInvoice,
                cancelReason?.reasonId ?: -1,
                cancelReason?.extraParams
            )
            // On success the emitted model is built here from the reason and time rather than
            // taken from the response; on failure the response result is passed through unchanged.
            if (result.status == ApiResult.Status.SUCCESS) {
                BookingListRefresher.refresh()
                cancelLogger.setData(ApiResult.success(BcpCancelLoggerModel(cancelReason, cancellationTime)))
            } else {
                cancelLogger.setData(result)
            }
        }
    }

    /**
     * Runs the refresh at most once per setRefreshPending(true); the flag is cleared right after
     * the refresh is launched.
     */
    fun refreshIfPending() {
        if (refreshPending) {
            refreshWidgetsData()
            refreshPending = false
            BookingHelper.onPaymentResult(getUseCase().getBooking())
        }
    }

    /**
     * The use case returns a pair whose first value says whether parsing worked and whose second
     * is the parsed config; failure is reported as a blank ServerErrorModel.
     */
    fun parseBookingIntent(intent: Intent?) {
        getUseCase().parseBookingIntent(intent).let {
            bookingDataState.setData(
                if (it.first) {
                    ApiResult.success(it.second)
                } else {
                    ApiResult.error(ServerErrorModel())
                }
            )
        }
    }

    /**
     * The first load: it alone shows the loading indicator, sends the display mode, logs the page
     * view and handles deep-link navigation, then waits two seconds before trying the rating
     * prompt. For example, if init ran at 10000 ms and logging runs at 11500 ms, logPageOpen
     * receives 1500.
     */
    private fun fetchRemoteWidgetsData() {
        viewModelScope.launch {
            loadingVisible.setData(true)
            val viewResponse = getUseCase().fetchWidgetsData(
                bookingDataConfig.invoiceNumber,
                bookingDataConfig.hasLocationPermission,
                bookingDataConfig.displayMode
            )
            handleViewResponse(viewResponse)
            loadingVisible.setData(false)
            withContext(Dispatchers.IO) {
                // setBooking runs before logBookingPageViewed so the view event carries the
                // booking from this response, which may be null.
                bookingLogger?.apply { setBooking(viewResponse.data?.bookingObject) }?.logBookingPageViewed()
                bookingLogger?.logPageOpen(
                    System.currentTimeMillis() - startTime,
                    bookingDataConfig.searchRequestId,
                    bookingDataConfig.searchHotelPosition
                )
            }
            handleDeepLinkNavigation(bookingDataConfig.displayMode, viewResponse.data)
            delay(2000)
            tryShowingRatingDialog()
        }
    }

    /**
     * A lighter reload: no display mode, no loading indicator, no logging, deep links or rating
     * prompt, only the widget fan-out or an error.
     */
    fun refreshWidgetsData() {
        viewModelScope.launch {
            handleViewResponse(
                getUseCase().fetchWidgetsData(
                    bookingDataConfig.invoiceNumber,
                    bookingDataConfig.hasLocationPermission
                )
            )
        }
    }

    /**
     * Only the first header widget and the first bottom sheet widget are used; a failed response
     * uses its own error message, or the generic one when it is null.
     */
    private suspend fun handleViewResponse(response: ApiResult<BookingConfirmationWidgets?>) {
        if (response.status == ApiResult.Status.SUCCESS) {
            updateHeader(response.data?.headerWidgets?.getOrNull(0))
            handleWidgetsView(response.data?.widgetsList)
            updateBottomSheet(response.data?.bottomSheetWidget?.getOrNull(0))
            setDividers(response.data?.widgetDividers)
        } else {
            showErrorView(BooleanUtils.orDefault(response.error?.message, ErrorMessageUtils.getErrorMessage())!!)
        }
    }

    /**
     * A null list leaves the previous dividers in place; duplicates collapse, so [2, 2, 5] becomes
     * {2, 5}.
     */
    private fun setDividers(widgetDividers: List<Int>?) {
        widgetDividers?.let {
            this.widgetDividers.setData(it.toSet())
        }
    }

    /**
     * Returns without navigating when the helper reports no booking, or when either the widgets or
     * the display mode is null.
     */
    private suspend fun handleDeepLinkNavigation(
        displayMode: String?,
        bookingWidget: BookingConfirmationWidgets?
    ) {

        if (CtaIdFormatter().isBookingNull(bookingWidget?.bookingObject)) {
            return
        }

        if (bookingWidget == null || displayMode == null) return

        // Each display mode feeds one navigation stream; any other value does nothing.
        when (displayMode) {

            "payment" -> paymentNavigation.setData(
                getUseCase().getPaymentNavigationData(bookingWidget.bookingObject)
            )

            "booking_meal" -> bookingWidget.bookingObject?.let {
                mealInvoice.setData(it.invoiceNumber)
            }

            "booking_referral" -> bookingWidget.bookingObject?.let {
                referralInvoice.setData(it.invoiceNumber)
            }

            "cancel" -> getUseCase().getCancelData()?.let { cancelData.setData(it) }
            "get_directions" -> directionsData.setData(
                getUseCase().directionsDataFrom(bookingWidget.widgetsList)
            )
        }
    }

    /**
     * A booking sheet publishes the sheet, its status data and shows feedback; a feedback config
     * shows feedback unless its category is the L1 type; anything else, including null, hides
     * feedback.
     */
    private fun updateBottomSheet(data: OyoWidgetConfig?) {
        when (data) {
            is BookingBottomSheetConfig -> {
                applyBottomSheetState(data)
                bottomSheetConfig.setData(data)
                bookingStatus.setData(data.data?.bcpStatusData)
                feedbackCollectionVisible.setData(true)
            }
            is FeedbackCollectionConfig -> {
                // The value is read back right after being set; when it has no category the
                // visibility stream is not updated.
                feedbackConfig.setData(getUseCase().getFeedbackCollectionConfig())
                feedbackConfig.getData()?.data?.collectionCta?.category?.also {
                    feedbackCollectionVisible.postData(
                        it != CtaIdFormatter.CtaCategory.FEEDBACK_COLLECTION_L1.type
                    )
                }
            }
            else -> {
                feedbackCollectionVisible.setData(false)
            }
        }
    }

    private fun updateHeader(config: OyoWidgetConfig?) {
        (config as? BookingHeaderConfig)?.let { header ->
            headerConfig.setData(header)
        }
    }

    /**
     * Loadable widgets are told they are visible and get the shared listener before the list is
     * read back from the use case, which is what gets emitted rather than the passed list.
     */
    private suspend fun handleWidgetsView(data: List<OyoWidgetConfig?>?) {
        data ?: return

        data.forEach { widget ->
            if (widget != null && WidgetConfigMapper().isLoadableScope(widget)) {
                (widget.getWidgetPlugin() as LoadableScopeListenerProperty).onVisibilityChanged(true, widgetPluginListener)
            }
        }

        getUseCase().getCurrentViewWidgetConfigs().also {
            // An empty list leaves the previously shown widgets in place instead of clearing the
            // screen.
            if (AppUtils.isEmpty(it)) return
            else widgetsList.setData(it)
        }
    }

    // Skips secondary action widgets whose deeplink is flagged by the deeplink handler
    private fun filterWidgets(list: List<OyoWidgetConfig?>): List<OyoWidgetConfig> {
        // Null items are dropped and the remaining order is kept.
        return ArrayList<OyoWidgetConfig>().apply {
            for (item in list) {
                item?.let {
                    // Only type-196 secondary actions with a deeplink CTA and a non-empty URL are
                    // checked against the handler; every other widget is kept.
                    if (it.getTypeInt() == 196 && it is BcpSecondaryActionConfig) {
                        if (it.data?.cta?.type == "deeplink" && !StringUtils.isEmpty(
                                it.data?.cta?.ctaData?.actionUrl
                            ) && DeepLinkHandler.isBlockedDeeplink(Uri.parse(it.data?.cta?.ctaData?.actionUrl))
                        ) return@let
                    }
                    add(it)
                }
            }
        }
    }

    /**
     * Null configs are ignored; others are posted from a background executor thread, so postData
     * is used instead of setData.
     */
    private val widgetPluginListener: WidgetListener = object : WidgetListener {
        override fun onWidgetConfigUpdate(config: OyoWidgetConfig?) {
            config ?: return
            BackgroundExecutor.getExecutor()
                .execute { clickedWidget.postData(config) }
        }
    }

    /**
     * Only runs when isNewBooking is exactly true; a null flag counts as false. The "booking"
     * entry is cleared with a 15-minute window, 900000 ms.
     */
    private fun scheduleBookingReminder() {
        if (bookingDataConfig.isNewBooking != true) return
        ListAccess().clear("booking", TimeUnit.MINUTES.toMillis(15))
        BookingStore("booking").commit()
    }

    /**
     * Traced on the first call: if a rating can be shown the sheet stays closed and the flag stays
     * false, so a later call may still open it; otherwise the sheet opens partially and the flag
     * becomes true, after which the config is returned untouched.
     */
    private fun applyBottomSheetState(bodyConfig: BookingBottomSheetConfig?): BookingBottomSheetConfig? {
        // Avoid partially opening the sheet more than once
        if (sheetPartiallyOpened.not()) {
            if (canShowRating()) {
                bodyConfig?.openSheetPartially = sheetPartiallyOpened
            } else {
                bodyConfig?.openSheetPartially = !sheetPartiallyOpened
                sheetPartiallyOpened = true
            }
        }
        return bodyConfig
    }

    /**
     * The loading indicator is hidden on the calling thread, while the error model is set on Main.
     */
    private fun showErrorView(errorMessage: String) {
        loadingVisible.setData(false)
        viewModelScope.launch(Dispatchers.Main) {
            errorModel.setData(BcpErrorModel(errorMessage, true))
        }
    }

    /**
     * The availability check runs on IO, so the trigger is posted rather than set.
     */
    private suspend fun tryShowingRatingDialog() {
        withContext(Dispatchers.IO) {
            if (canShowRating()) {
                ratingTrigger.postData(Unit)
            }
        }
    }

    fun setBookingConfig(bookingDataConfig: BookingDataConfig) {
        this.bookingDataConfig = bookingDataConfig
    }

    fun setBookingStatus(data: BookingStatusData?) {
        bookingStatus.setData(data)
    }

    fun isBookingConfirmationPage(): Boolean = true

    fun getCancelReasons(): List<String>? = getUseCase().getRatingReasons()

    fun getRoomRestrictions(): HotelRestrictionsConfig? = getUseCase().getRestrictionsConfig()

    /**
     * With no booking or no id the text falls back through BooleanUtils.orZero.
     */
    fun getBookingIdText() = BooleanUtils.orZero(getBooking()?.id).toString()

    fun getBookingLogger() = bookingLogger

    fun setBookingLogger(bookingLogger: BookingConfirmationLogger?) {
        this.bookingLogger = bookingLogger
    }

    /**
     * New bookings emit newBookingTrigger before the close is logged, whatever the back mode.
     */
    fun handleBackPress(doubleBackMode: Boolean) {
        if (BooleanUtils.isTrue(bookingDataConfig.isNewBooking)) newBookingTrigger.setData(true)
        viewModelScope.launch(Dispatchers.IO) {
            bookingLogger?.logPageClosed(doubleBackMode, getBooking())
        }
    }

    /**
     * Needs both an explicit true new-booking flag and the use case reporting the booking as
     * available.
     */
    fun canShowRating(): Boolean {
        return BooleanUtils.isTrue(bookingDataConfig.isNewBooking)
                && getUseCase().isBookingAvailable()
    }

}
