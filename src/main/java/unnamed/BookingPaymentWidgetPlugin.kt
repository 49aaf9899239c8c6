/*
 * Turns taps on a booking payment widget into repository calls and redraws, using a config it
 * holds and a listener object it hands to the widget. attachPlugin wraps the config with a
 * PaymentWidgetPlugin built around ctaListener. Payment taps go through
 * fetchPaymentNavigationData, and "View More Offers" taps go through fetchOfferData. Both write
 * widgetConfig.state, redraw through callback and post results to their own SingleLiveEvent. The
 * widget gets those results back through the listener's getters. A view must be attached through
 * attachCallback before redraws reach it, and logging needs setLogger first; while either is null,
 * those calls are skipped.
 */
package unnamed
import kotlinx.coroutines.Dispatchers as s23

import androidx.lifecycle.LiveData
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentCtaType
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetCtaState
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData
import com.lormevan.consumer.bookingconfirmation.model.widgets.SavedCardInfo
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookingPaymentWidgetPlugin constructor(val widgetConfig: BookingPaymentWidgetConfig) : WidgetPlugin2(),
        WidgetPlugin<BookingPaymentWidgetConfig> {

    /**
     * Built lazily, so the repository and its PaymentDataSource are created on the first payment
     * or offer fetch.
     */
    private val paymentViewModel by lazy {
        BookingConfirmationRepoImpl(PaymentDataSource())
    }

    /**
     * Gets either the processed repository result or an error with an empty ServerErrorModel when
     * the CTA carries no usable url.
     */
    private val navigationLiveData = SingleLiveEvent<ApiResult<BcpPaymentNavigationData>>()
    private val offerLiveData = SingleLiveEvent<OfferData>()
    /**
     * Every method here forwards to the enclosing plugin, so the widget never touches the LiveData
     * fields or the repository directly.
     */
    private val ctaListener = object : BookingPaymentWidgetPlugin.WidgetCtaListener {

        override fun getNavigationData(): LiveData<ApiResult<BcpPaymentNavigationData>> {
            return observePaymentNavigation()
        }

        override fun getOfferData(): LiveData<OfferData> {
            return observeOffers()
        }

        // A null CTA is dropped without posting anything to the navigation LiveData.
        override fun onCtaClick(cta: CTA?, amount: Double, cvv: String?, savedCardInfo: SavedCardInfo?, isSavedCard: Boolean, @BookingPaymentCtaType ctaType: Int) {
            cta?.let {
                fetchPaymentNavigationData(it, amount, cvv, savedCardInfo, isSavedCard, ctaType)
            }
        }

        // Every click type is logged, but only the exact string "View More Offers" starts an offer
        // fetch.
        override fun onWidgetCtaClicked(clickType: String, cta: CTA?) {
            logWidgetCtaClick(clickType)
            if ("View More Offers" == clickType) {
                fetchOfferData(cta)
            }
        }

        override fun attachCallback(view: BookingManageView?) {
            callback = view
        }

    }
    var callback: BookingManageView? = null

    private var logger: BookingConfirmationLogger? = null

    fun setLogger(logger: BookingConfirmationLogger) {
        this.logger = logger
    }

    fun observePaymentNavigation(): LiveData<ApiResult<BcpPaymentNavigationData>> {
        return navigationLiveData
    }

    fun observeOffers(): LiveData<OfferData> {
        return offerLiveData
    }

    /**
     * The returned object carries a new PaymentWidgetPlugin around ctaListener, and each redraw in
     * this class passes widgetConfig through here first.
     */
    override fun attachPlugin(config: BookingPaymentWidgetConfig): BookingPaymentWidgetConfig {
        val bookingPaymentWidgetConfig = JsonUtils.convertObject(config, BookingPaymentWidgetConfig::class.java)
        bookingPaymentWidgetConfig.plugin = PaymentWidgetPlugin(this.ctaListener)
        return bookingPaymentWidgetConfig!!
    }

    override fun getPluginType(): Int {
        return 4
    }

    /**
     * Runs on the Main dispatcher. With an "api" CTA it sets state (1, ctaType), redraws, awaits
     * the repository, posts the processed result, then sets state (2, ctaType), redraws and logs.
     * Any other CTA only posts an error and leaves the state unchanged.
     */
    private fun fetchPaymentNavigationData(cta: CTA, amount: Double, cvv: String?, savedCardInfo: SavedCardInfo?, isSavedCard: Boolean, @BookingPaymentCtaType ctaType: Int) {
        CoroutineScope(s23.Main).launch {
            getApiUrl(cta)?.let {
                widgetConfig.state = BookingPaymentWidgetCtaState(1, ctaType)
                callback?.updateWidget(attachPlugin(widgetConfig))
                val paymentNavigationData = paymentViewModel.getPaymentNavigationData(it, amount)
                // For example, ctaType 3 sets showOtherPaymentMethods to true here and is later
                // logged as "Other Payment CTA Clicked".
                navigationLiveData.value = handlePaymentNavigationResult(paymentNavigationData, cvv, savedCardInfo, isSavedCard, ctaType == 3)
                // Set to 2 whatever the result status, including an ERROR result.
                widgetConfig.state = BookingPaymentWidgetCtaState(2, ctaType)
                callback?.updateWidget(attachPlugin(widgetConfig))
                logPaymentCtaClick(paymentNavigationData.data?.bookingData, ctaType)
            } ?: run {
                navigationLiveData.value = ApiResult.error(ServerErrorModel())
            }
        }
    }

    /**
     * The result is returned unchanged unless it has data, a SUCCESS status and a bookingData. In
     * that case the data object is changed in place and rewrapped with ApiResult.success.
     */
    private fun handlePaymentNavigationResult(result: ApiResult<BcpPaymentNavigationData>, cvv: String?, savedCardInfo: SavedCardInfo?, isSavedCardPayment: Boolean, showOtherPaymentMethods: Boolean): ApiResult<BcpPaymentNavigationData> {
        var newResult = result
        newResult.data?.let { paymentNavigationdata ->
            if (newResult.status == ApiResult.Status.SUCCESS && null != paymentNavigationdata.bookingData) {
                paymentNavigationdata.showOtherPaymentMethods = showOtherPaymentMethods
                paymentNavigationdata.isPendingPaymentCase = PaymentUtils.isPendingPayment(paymentNavigationdata.bookingData)
                if (paymentNavigationdata.isPendingPaymentCase) {
                    newResult = ApiResult.success(paymentNavigationdata)
                } else {
                    // Saved-card fields are copied only when the card's error title is empty and
                    // the cvv, card data and aggregator are all present. An empty cvv, for
                    // example, leaves them unset but still yields success.
                    if (isSavedCardPayment && savedCardInfo != null) {
                        if (savedCardInfo.errorData?.title.isNullOrEmpty()) {
                            if (!cvv.isNullOrEmpty() && savedCardInfo.cardData != null && savedCardInfo.paymentAggregator != null) {
                                paymentNavigationdata.isSavedCardPayment = true
                                paymentNavigationdata.paymentAggregator = savedCardInfo.paymentAggregator
                                paymentNavigationdata.paymentCard = savedCardInfo.cardData
                                paymentNavigationdata.cardCvv = cvv
                            }
                        } else {
                            // A saved card with an error falls back to pay-later info
                            paymentNavigationdata.payLaterBookingInfo = PaymentUtils.payLaterInfo(paymentNavigationdata.bookingData)
                        }
                    }
                    newResult = ApiResult.success(paymentNavigationdata)
                }
            }
        }
        return newResult
    }

    /**
     * Runs on the IO dispatcher and builds its event from attachPlugin's result. Offline payment
     * clicks get a named event, and all other click types use logWidgetClicked.
     */
    private fun logWidgetCtaClick(clickType: String) {
        CoroutineScope(s23.IO).launch {
            val widgetConfig = attachPlugin(widgetConfig)
            val bookingManageEvent = BookingManageLogEventBuilder()
                    .title(widgetConfig.data?.status?.title)
                    .data(clickType)
                    .widgetType(widgetConfig.type)
                    .widgetId(widgetConfig.id)
                    .build()
            if ("Offline Payment CTA Clicked" == clickType) {
                logger?.logWidgetEvent(bookingManageEvent, "Offline Payment CTA clicked")
            } else {
                logger?.logWidgetClicked(bookingManageEvent)
            }
        }
    }

    /**
     * A null booking logs nothing. ctaType 1 and 3 get named events, any other value uses
     * logWidgetClicked, and logPayNowPostpaidClicked follows in every case.
     */
    private fun logPaymentCtaClick(booking: Booking?, @BookingPaymentCtaType ctaType: Int) {
        booking?.let {
            val logEvent = BookingManageLogEventBuilder().widgetId(this.widgetConfig.id).data(BookingMapper.toLogBooking(it)).widgetType(this.widgetConfig.type).title(widgetConfig.data?.status?.title).amount(it.prePayAmount.toString()).build()
            if (ctaType == 1) {
                logger?.logWidgetEvent(logEvent, "Payment Open")
            } else if (ctaType == 3) {
                logger?.logWidgetEvent(logEvent, "Other Payment CTA Clicked")
            } else {
                logger?.logWidgetClicked(logEvent)
            }
            logger?.logPayNowPostpaidClicked()
        }
    }

    /**
     * Needs both a CTA and a request url. States here always use 2 as their second argument, and
     * the first follows the result: 1 for LOADING, 2 for SUCCESS and 3 for ERROR.
     */
    private fun fetchOfferData(cta: CTA?) {
        cta?.let {
            val offerUrl = it.ctaData?.request?.url
            offerUrl?.let {
                CoroutineScope(s23.Main).launch {
                    widgetConfig.state = BookingPaymentWidgetCtaState(1, 2)
                    callback?.updateWidget(attachPlugin(widgetConfig))
                    val offerData = paymentViewModel.fetchOffersData(offerUrl)
                    when (offerData.status) {
                        ApiResult.Status.SUCCESS -> {
                            widgetConfig.state = BookingPaymentWidgetCtaState(2, 2)
                            // Offer data is posted only on SUCCESS, so on ERROR observers of
                            // offerLiveData see nothing new.
                            offerLiveData.value = offerData.data
                        }
                        ApiResult.Status.LOADING -> {
                            widgetConfig.state = BookingPaymentWidgetCtaState(1, 2)
                        }
                        ApiResult.Status.ERROR -> {
                            widgetConfig.state = BookingPaymentWidgetCtaState(3, 2)
                        }
                    }
                    callback?.updateWidget(attachPlugin(widgetConfig))
                }
            }
        }
    }

    /**
     * Returns the request url only for CTAs of type "api" whose ctaData and request exist and
     * whose url passes StringUtils.isEmpty. Any other case gives null, which the caller turns into
     * an error result.
     */
    private fun getApiUrl(cta: CTA): String? {
        var url: String? = null
        if ("api" == cta.type && null != cta.ctaData && cta.ctaData?.request != null && !StringUtils.isEmpty(cta.ctaData?.request?.url)) {
            url = cta.ctaData?.request?.url
        }
        return url
    }

    /**
     * The listener surface the widget sees: it reports clicks, attaches the view that gets
     * redraws, and reads the navigation and offer LiveData.
     */
    interface WidgetCtaListener {
        fun onCtaClick(cta: CTA?, amount: Double, cvv: String?, savedCardInfo: SavedCardInfo?, isSavedCard: Boolean, @BookingPaymentCtaType ctaType: Int)
        fun onWidgetCtaClicked(clickType: String, cta: CTA? = null)
        fun attachCallback(view: BookingManageView?)
        fun getNavigationData(): LiveData<ApiResult<BcpPaymentNavigationData>>
        fun getOfferData(): LiveData<OfferData>
    }
}
