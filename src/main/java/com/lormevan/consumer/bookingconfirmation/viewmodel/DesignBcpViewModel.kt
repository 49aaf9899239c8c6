/*
 * Drives the booking confirmation page. The constructor-injected use case loads widget data on the
 * IO dispatcher, the mapper turns it into a BCPModal published on modalState, and one-shot results
 * go out through SingleLiveEvent streams. dialogEvents carries an integer code with a payload.
 * Lazy widget loading depends on call order: a successful fetchDataFromServer sizes widgetStates
 * through setWidgetCount, and only after that does fetchWidgetsState tell loadable plugins when
 * they enter or leave the visible range. Booking flags live in the shared BookingDataConfig; the
 * permission callbacks and handleNewBooking change them, and later fetches read them.
 */
package com.lormevan.consumer.bookingconfirmation.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.bookingconfirmation.model.api.BookingConfirmationWidgets
import com.lormevan.consumer.bookingconfirmation.model.common.BcpCancelLoggerModel
import com.lormevan.consumer.bookingconfirmation.model.common.BcpErrorModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation.BookingCancelDialog
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BCPMapper
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BCPModal
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BookingDataConfig
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsConfig
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.utils.app_store.BookingExpRatingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiResult
import unnamed.AppConfig
import unnamed.AppDispatchers
import unnamed.AppUtils
import unnamed.BcpWidgetsUseCase
import unnamed.BookingHelper
import unnamed.BookingListRefresher
import unnamed.DefaultPartialPaymentWidgetPlugin
import unnamed.BookingStore
import unnamed.CancelItemVM
import unnamed.CtaIdFormatter
import unnamed.ErrorMessageUtils
import unnamed.ListAccess
import unnamed.LoadableScopeListenerProperty
import unnamed.PositionProvider
import unnamed.SearchTracker
import unnamed.SingleLiveEvent
import unnamed.WidgetConfigMapper
import unnamed.WidgetListener
import unnamed.isTrue
import unnamed.resolve
import unnamed.shouldTrackBooking

class DesignBcpViewModel(appDispatcher: AppDispatchers, bcpWidgetsUseCase: BcpWidgetsUseCase, logger: BookingConfirmationLogger, mapper: BCPMapper, bcpUtils: CtaIdFormatter, bookingDataConfig: BookingDataConfig) : ViewModel() {

    private val appDispatcher: AppDispatchers = appDispatcher

    private val bcpWidgetsUseCase: BcpWidgetsUseCase = bcpWidgetsUseCase

    private val logger: BookingConfirmationLogger = logger

    private val mapper: BCPMapper = mapper

    private val bcpUtils: CtaIdFormatter = bcpUtils

    private val bookingDataConfig: BookingDataConfig = bookingDataConfig

    /**
     * Start time in milliseconds; the first successful remote fetch reports the elapsed time since
     * construction as page-open latency.
     */
    private val createdAt = System.currentTimeMillis()

    private val widgetConfigMapper = WidgetConfigMapper()

    /**
     * Visibility state per index of the use case's widget list: 0 is unhandled (the IntArray
     * default), 1 is visible and 2 is not visible; setWidgetCount allocates it.
     */
    private var widgetStates: IntArray? = null

    /**
     * Sized together with widgetStates by setWidgetCount.
     */
    private var widgetPositions: IntArray? = null

    /**
     * Handed to each loadable plugin so it can turn its widget id into a position among
     * displayable widgets.
     */
    private val positionProvider = PositionProvider { position -> handleWidgetIndex(position) }

    /**
     * handleWidgetIndex walks widgetList while holding this monitor.
     */
    private val lock = Object()

    /**
     * The most recent list returned by getWidgets in fetchWidgetsState; handleWidgetIndex searches
     * it.
     */
    private var widgetList: List<OyoWidgetConfig?>? = null

    /**
     * Holds the mapped page model after each successful fetch; onPayModeUpdated reads its current
     * value to find the partial-payment widget.
     */
    private val bcpModalState = SingleLiveEvent<BCPModal>()
    val modalState: LiveData<BCPModal> = bcpModalState
    private val widgetsLiveData = SingleLiveEvent<List<OyoWidgetConfig>>()
    private val singleWidgetLiveData = SingleLiveEvent<OyoWidgetConfig>()
    /**
     * The code tells the observer how to read the payload. For example, 61 carries a Boolean
     * loader flag and 63 carries a BcpErrorModel.
     */
    private val dialogLiveData = SingleLiveEvent<Pair<Int, Any?>>()
    val dialogEvents: LiveData<Pair<Int, Any?>> = dialogLiveData
    private val cancelResultLiveData = SingleLiveEvent<ApiResult<BcpCancelLoggerModel>>()
    private val guestNameLiveData = SingleLiveEvent<ApiResult<String>>()
    private val invoiceNumberLiveData = SingleLiveEvent<String>()
    private val partialPaymentIndexLiveData = SingleLiveEvent<Int>()
    private val partialPaymentWidgetLiveData = SingleLiveEvent<OyoWidgetConfig>()

    /**
     * Set by callback() and consumed once by the next onPayModeUpdated, which emits the
     * partial-payment index.
     */
    private var isPartialPaymentScrollPending = false

    /**
     * Receives single-widget updates from plugins and the mapper and drops null configs; launching
     * on the main dispatcher makes the value setter run on the main thread whichever thread calls
     * in.
     */
    private val widgetConfigUpdateListener = object : WidgetListener {
        override fun onWidgetConfigUpdate(config: OyoWidgetConfig?) {
            if (config != null) {
                viewModelScope.launch(appDispatcher.main()) { singleWidgetLiveData.value = config }
            }
        }
    }

    /**
     * Created on first access through flowListener. Every callback logs on the IO dispatcher, and
     * Play Store accept or decline goes through onRatingPlayStoreDialogAction with the "Pop-up"
     * source.
     */
    private val bookingExperienceDialogListener by lazy {
        object : BookingExpRatingDialog.Listener {
            override fun onFeedbackOptionsSubmit(options: List<String>) {
                viewModelScope.launch(appDispatcher.io()) {
                    logger.logBadRatingSubmitted(options.joinToString(), "Pop-up")
                }
            }

            override fun onPlayStoreRatingDeclined() {
                onRatingPlayStoreDialogAction(false)
            }

            override fun onPlayStoreRatingAccepted() {
                onRatingPlayStoreDialogAction(true)
            }

            override fun onFlowComplete() {
                viewModelScope.launch(appDispatcher.io()) { logger.logRatingFlowCompleted() }
            }
        }
    }

    /**
     * Counts the non-null displayable configs up to and including the one whose id matches, giving
     * a zero-based position. For [A shown, B hidden, C shown with id 7], id 7 gives 1. If the id
     * belongs to hidden B, the result is 0, the index of the last displayable widget before it. A
     * null or empty list, or an id not found, gives -1.
     */
    private fun handleWidgetIndex(id: Int): Int {
        synchronized(lock) {
            if (!AppUtils.isNullOrEmpty(widgetList)) {
                var index = -1
                for (config in widgetList!!) {
                    if (config != null && widgetConfigMapper.isDisplayable(config)) {
                        index++
                    }
                    if (config != null && config.id == id) {
                        return index
                    }
                }
                return -1
            }
        }
        return -1
    }

    /**
     * Call with the visible range as indices into the use case's full list, nulls and hidden
     * widgets included. widgetList is refreshed even when the range is negative.
     */
    fun fetchWidgetsState(startIndex: Int, endIndex: Int) {
        val list = bcpWidgetsUseCase.getWidgets()
        widgetList = list
        if (startIndex < 0 || endIndex < 0 || list == null) {
            return
        }
        for (i in list.indices) {
            val config = list[i]
            // Only displayable widgets with a data loader are handled, and their plugin is cast to
            // LoadableScopeListenerProperty.
            if (config == null || !widgetConfigMapper.isDisplayable(config) || !widgetConfigMapper.hasDataLoader(config)) {
                continue
            }
            val plugin = config.widgetPlugin as LoadableScopeListenerProperty
            // The range is inclusive. For a widget at index 2, range 0..3 marks it 1 and notifies
            // visible. A later 5..8 changes it to 2 and notifies hidden. Repeating 5..8 skips it.
            val isVisible = i in startIndex..endIndex
            // 1 = already handled as visible, 2 = already handled as not visible
            if (isVisible && widgetStates?.get(i) == 1) {
                continue
            }
            if (!isVisible && widgetStates?.get(i) == 2) {
                continue
            }
            // Before any widget is handled here, setWidgetCount must have sized widgetStates,
            // because the write below dereferences it as non-null.
            plugin.setPositionProvider(positionProvider)
            plugin.onVisibilityChanged(isVisible, widgetConfigUpdateListener)
            widgetStates!![i] = if (isVisible) 1 else 2
        }
    }

    /**
     * Reallocated on every successful fetch, so all states go back to 0 and each loadable widget
     * is notified again on the next fetchWidgetsState. A null list keeps the old arrays.
     */
    private fun setWidgetCount(widgetList: List<OyoWidgetConfig?>?) {
        widgetList?.let {
            widgetStates = IntArray(widgetList.size)
            widgetPositions = IntArray(widgetList.size)
        }
    }

    /**
     * Publishes the invoice number in modify mode, using an empty string when it is null, clears
     * stored booking data for new bookings, then starts the asynchronous fetch. Tracking therefore
     * runs before the results arrive.
     */
    fun loadData() {
        if (bookingDataConfig.toModifyBooking) {
            invoiceNumberLiveData.value = bookingDataConfig.invoiceNumber ?: ""
        }
        dispatchPartialPayment()
        fetchRemoteWidgetsData()
        if (AppConfig.getInstance().shouldTrackBooking()) {
            SearchTracker.track()
        }
    }

    /**
     * Emits loading at once. On success it refreshes the booking list and emits the submitted
     * name, not data from the server; on failure it emits the result's error.
     */
    fun onGuestNameModify(guestName: String) {
        guestNameLiveData.value = ApiResult.loading()
        viewModelScope.launch(appDispatcher.io()) {
            val result = bcpWidgetsUseCase.fetchDetails(bookingDataConfig.invoiceNumber, guestName)
            withContext(appDispatcher.main()) {
                if (result.status == ApiResult.Status.SUCCESS) {
                    BookingListRefresher.refresh()
                    guestNameLiveData.value = ApiResult.success(guestName)
                } else {
                    guestNameLiveData.value = ApiResult.error(result.error)
                }
            }
        }
    }

    /**
     * The flag is set before the relaunch, so later calls to fetchWidgetsData send the granted
     * location permission. postValue is used because the coroutine runs on IO.
     */
    fun onLocationPermissionGranted() {
        bookingDataConfig.hasLocationPermission = true
        viewModelScope.launch(appDispatcher.io()) {
            bcpWidgetsUseCase.markSosToggle()
            widgetsLiveData.postValue(bcpWidgetsUseCase.getCurrentViewWidgetConfigs())
        }
    }

    /**
     * Records the permission, then reposts the refreshed widget configs from the IO dispatcher.
     */
    fun onNotificationPermissionGranted() {
        bookingDataConfig.hasNotificationPermission = true
        viewModelScope.launch(appDispatcher.io()) {
            bcpWidgetsUseCase.refreshWidgets()
            widgetsLiveData.postValue(bcpWidgetsUseCase.getCurrentViewWidgetConfigs())
        }
    }

    /**
     * Refetches without change mode, so no code-60 loader is shown. The booking passed on is the
     * one the use case holds when this is called, before the refetch completes.
     */
    fun onPaymentResult() {
        handleNewBooking()
        BookingHelper.onPaymentResult(userBooking)
    }

    /**
     * Runs on viewModelScope's default main dispatcher. For widgets [X, Y, partial payment], the
     * loop leaves index at 2. An empty list gives -1. The pending flag is cleared even when there
     * is no modal.
     */
    fun onPayModeUpdated(config: PaymentOptionItemConfig?) {
        if (config == null) return
        viewModelScope.launch {
            bcpWidgetsUseCase.updatePaymentOptions(config)
            withContext(appDispatcher.io()) { logger.onPaymentMethodSelected(config.paymentMode) }
            withContext(appDispatcher.main()) {
                if (isPartialPaymentScrollPending) {
                    val widgets = modalState.value?.widgetList
                    if (widgets != null) {
                        var index = -1
                        for (widget in widgets) {
                            if (widget is BookingPartialPaymentWidgetConfig) {
                                index++
                                break
                            }
                            index++
                        }
                        partialPaymentIndexLiveData.value = index
                    }
                    isPartialPaymentScrollPending = false
                }
            }
        }
    }

    fun onChangePayModeClicked(payMode: String?) {
        viewModelScope.launch(appDispatcher.io()) { logger.onPaymentSheetOpened(payMode) }
    }

    /**
     * Emits code 55 with directions data, the same code the "get_directions" deep link uses.
     */
    fun onDirectionsCta() {
        viewModelScope.launch(appDispatcher.main()) {
            val directionsData = bcpWidgetsUseCase.directionsData()
            dialogLiveData.value = Pair(55, directionsData)
        }
    }

    /**
     * Chooses the selected or unselected Play Store event, always with the "Pop-up" source.
     */
    fun onRatingPlayStoreDialogAction(isPositiveAction: Boolean) {
        viewModelScope.launch(appDispatcher.io()) {
            if (isPositiveAction) logger.logPlayStoreSelected("Pop-up") else logger.logPlayStoreUnselected("Pop-up")
        }
    }

    /**
     * Clears widgets in the use case, then reposts the current view configs so observers redraw
     * without the feedback view.
     */
    fun removeFeedbackView() {
        viewModelScope.launch(appDispatcher.io()) {
            bcpWidgetsUseCase.clearWidgets()
            widgetsLiveData.postValue(bcpWidgetsUseCase.getCurrentViewWidgetConfigs())
        }
    }

    /**
     * Scheduled after every successful fetch. It waits 2000 ms, then emits code 58 with rating
     * reasons only for a new booking that the use case reports as available.
     * handleNewBooking(true) clears isNewBooking, so refetches in change mode never show it.
     */
    private fun shouldShowRatingDialog() {
        viewModelScope.launch(appDispatcher.main()) {
            delay(2000)
            if (isTrue(bookingDataConfig.isNewBooking) && bcpWidgetsUseCase.isBookingAvailable()) {
                dialogLiveData.value = Pair(58, bcpWidgetsUseCase.getRatingReasons())
                logger.logRatingPopupDisplayed()
            }
        }
    }

    /**
     * Exits with no emission when the invoice number is null. Without cancelData it sends reason
     * -1 and no extras. Success emits a model built from the local arguments and then logs in a
     * separate IO coroutine; failure forwards the use case's result unchanged.
     */
    fun cancelBooking(cancelData: CancelItemVM?, cancelCharges: Long) {
        viewModelScope.launch(appDispatcher.io()) {
            val invoiceNumber = bookingDataConfig.invoiceNumber ?: return@launch
            val result = bcpWidgetsUseCase.fetchCancelLogger(invoiceNumber, if (cancelData != null) cancelData.reasonId else -1, if (cancelData != null) cancelData.extraParams else null)
            withContext(appDispatcher.main()) {
                if (result.status == ApiResult.Status.SUCCESS) {
                    BookingListRefresher.refresh()
                    val cancelLoggerModel = BcpCancelLoggerModel(cancelData, cancelCharges)
                    cancelResultLiveData.value = ApiResult.success(cancelLoggerModel)
                    viewModelScope.launch(appDispatcher.io()) {
                        logger.logBookingCancelled(userBooking,
                                cancelLoggerModel)
                    }
                } else {
                    cancelResultLiveData.value = result
                }
            }
        }
    }

    /**
     * The shared fetch. onResult always runs first on the main dispatcher with the success flag,
     * so callers can hide their loaders before any other event.
     */
    private fun fetchDataFromServer(
        displayMode: String? = null,
        onResult: (Boolean) -> Unit,
        onSuccess: suspend CoroutineScope.(BookingConfirmationWidgets) -> Unit = {}
    ) {
        viewModelScope.launch(appDispatcher.io()) {
            val result = bcpWidgetsUseCase.fetchWidgetsData(bookingDataConfig.invoiceNumber,
                    bookingDataConfig.hasLocationPermission, displayMode, bookingDataConfig.isNewBooking,
                    bookingDataConfig.bookingToken)
            withContext(appDispatcher.main()) {
                if (result.status != ApiResult.Status.SUCCESS) {
                    onResult(false)
                    // The error dialog, code 63, gets a message built from the server error and
                    // ErrorMessageUtils' generic message.
                    val errorModel = BcpErrorModel(resolve(result.error?.message, ErrorMessageUtils.getErrorMessage()), true)
                    dialogLiveData.value = Pair(63, errorModel)
                    return@withContext
                }
                onResult(true)
                val bcpModal = mapper.getUIModal(result, widgetConfigUpdateListener, bcpWidgetsUseCase)
                // The arrays are sized before the modal is published, because observers notified
                // synchronously by the value setter may call fetchWidgetsState.
                setWidgetCount(bcpModal.widgetList)
                bcpModalState.value = bcpModal
                shouldShowRatingDialog()
                // result.data is treated as non-null once the status is SUCCESS.
                onSuccess(result.data!!)
            }
        }
    }

    /**
     * Shows loader 61 before fetching and hides it only on success; on failure the loader stays
     * while the code-63 error event follows.
     */
    fun fetchRemoteWidgetsData() {
        dialogLiveData.value = Pair(61, true)
        fetchDataFromServer(bookingDataConfig.displayMode, { isSuccess ->
            if (isSuccess) {
                dialogLiveData.value = Pair(61, false)
            }
        }) { widgets ->
            handleDeepLinkNavigation(bookingDataConfig.displayMode ?: "", widgets)
            // The logger must hold the booking before the page-viewed event is logged.
            logger.apply { setBooking(widgets.bookingObject) }.logBookingPageViewed()
            logger.logPageOpen(System.currentTimeMillis() - createdAt,
                    bookingDataConfig.searchRequestId, bookingDataConfig.searchHotelPosition)
        }
    }

    fun handleBackPress(isRatingFlowShown: Boolean) {
        if (isTrue(bookingDataConfig.isNewBooking)) {
            dialogLiveData.value = Pair(57, true)
        }
        viewModelScope.launch(appDispatcher.io()) { logger.logPageClosed(isRatingFlowShown, userBooking) }
    }

    /**
     * Does nothing when bcpUtils reports the booking as null. Any other key, including the empty
     * string used for a null displayMode, emits nothing.
     */
    private suspend fun handleDeepLinkNavigation(key: String, bookingConfirmationWidgets: BookingConfirmationWidgets) {
        if (bcpUtils.isBookingNull(bookingConfirmationWidgets.bookingObject)) return
        when (key) {
            "cancel" -> dialogLiveData.value = Pair(52, bcpWidgetsUseCase.getCancelData())
            "get_directions" -> dialogLiveData.value = Pair(55, bcpWidgetsUseCase.directionsDataFrom(bookingConfirmationWidgets.widgetsList))
            "payment" -> dialogLiveData.value = Pair(59, bcpWidgetsUseCase.getPaymentNavigationData(bookingConfirmationWidgets.bookingObject))
            "booking_meal" -> dialogLiveData.value = Pair(51, bookingConfirmationWidgets.bookingObject?.invoiceNumber)
        }
    }

    /**
     * In change mode it shows loader 60 and clears isNewBooking before the fetch, so both the
     * request and the delayed rating check see false. displayMode is sent as null.
     */
    fun handleNewBooking(isChangeMode: Boolean = false) {
        if (isChangeMode) {
            dialogLiveData.value = Pair(60, true)
            bookingDataConfig.isNewBooking = false
        }
        fetchDataFromServer(onResult = { isSuccess ->
            if (isChangeMode && isSuccess) {
                dialogLiveData.value = Pair(60, false)
            }
        })
    }

    /**
     * Selects only the tab whose category is "full_pay" in each partial-payment widget, then
     * re-renders it through its plugin, which is cast to DefaultPartialPaymentWidgetPlugin.
     */
    fun refreshWidgets() {
        val widgetList = bcpWidgetsUseCase.getWidgets()
        if (widgetList != null) {
            for (widgetConfig in widgetList.filterIsInstance<BookingPartialPaymentWidgetConfig>()) {
                widgetConfig.data?.paymentOptionTabs?.forEach { tab ->
                    if (tab != null) {
                        tab.isSelected = "full_pay" == tab.category
                    }
                }
                partialPaymentWidgetLiveData.value = (widgetConfig.widgetPlugin as DefaultPartialPaymentWidgetPlugin).render(widgetConfig)
            }
        }
    }

    fun dispatchPartialPayment() {
        // Runs only when isNewBooking is exactly true; null counts as false.
        if (bookingDataConfig.isNewBooking != true) return
        ListAccess().clear("booking", 900000L)
        BookingStore("booking").commit()
    }

    fun getWidgetsLiveData(): LiveData<List<OyoWidgetConfig>> {
        return widgetsLiveData
    }

    fun getSingleWidget(): LiveData<OyoWidgetConfig> {
        return singleWidgetLiveData
    }

    fun getCancelResult(): LiveData<ApiResult<BcpCancelLoggerModel>> {
        return cancelResultLiveData
    }

    fun getGuestNameResult(): LiveData<ApiResult<String>> {
        return guestNameLiveData
    }

    fun getInvoiceNumber(): LiveData<String> {
        return invoiceNumberLiveData
    }

    fun getPartialPaymentIndex(): LiveData<Int> {
        return partialPaymentIndexLiveData
    }

    fun getPartialPaymentWidget(): LiveData<OyoWidgetConfig> {
        return partialPaymentWidgetLiveData
    }

    fun getRestrictionsConfig(): HotelRestrictionsConfig? {
        return bcpWidgetsUseCase.getRestrictionsConfig()
    }

    /**
     * Arms the one-time index emission in onPayModeUpdated.
     */
    fun callback() {
        isPartialPaymentScrollPending = true
    }

    /**
     * Returns the same lazily created listener on every access.
     */
    val flowListener: BookingExpRatingDialog.Listener
        get() = bookingExperienceDialogListener
    /**
     * Read from the use case on every access, not cached.
     */
    val userBooking: Booking?
        get() = bcpWidgetsUseCase.getBooking()

    fun getBooking(): Booking? = userBooking

    /** The payment started from the page (BookingConfirmationPresenter). */
    var paymentId: String? = null

    /** Shows or hides the page's loader. */
    fun setLoading(isLoading: Boolean) {
        // Uses code 61, the same loader code fetchRemoteWidgetsData emits.
        dialogLiveData.value = Pair(61, isLoading)
    }

    fun retry() = fetchRemoteWidgetsData()

    fun retryPayment() = refreshWidgets()

    fun dismissFeedback() = removeFeedbackView()

    /** The cancel sheet's arguments: the hotel's restrictions. */
    fun getCancelDialogExtras(): Bundle = Bundle().apply { putParcelable(BookingCancelDialog.KEY_RESTRICTIONS, getRestrictionsConfig()) }

    interface AssistedFactory {
        fun create(bookingDataConfig: BookingDataConfig): DesignBcpViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and casts the DesignBcpViewModel it creates, so
         * it must only be asked for that class.
         */
        fun provideFactory(assistedFactory: AssistedFactory, bookingDataConfig: BookingDataConfig): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(bookingDataConfig) as T
                }
            }
        }
    }
}
