/*
 * Backs a partial-payment view. Given an "api" CTA with a URL, it fetches partial-payment data
 * through the interactor on the IO dispatcher and lets only one fetch run until bindPartialData
 * delivers the result and the booking. It also bridges payment UI callbacks to a payment presenter
 * and a payment helper, both obtained lazily from the optional navigator. setPaymentEnabled
 * records a result code, hideProgress later acts on a success, and onPaymentError drops it. stop
 * cancels every coroutine the presenter launched.
 */
package com.lormevan.consumer.home.v2.presenters

import android.app.Activity
import android.os.Bundle
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.payament.model.NetBankingData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import unnamed.BcpNavigator
import unnamed.BooleanUtils
import unnamed.BookingHelper
import unnamed.NetBankingActionListener
import unnamed.PaymentViewHelper
import unnamed.PartialDataContract
import unnamed.PartialDataInteractor
import unnamed.PartialDataView

class PartialDataPresenter(
  private val view: PartialDataView,
  private val paymentRouter: BcpNavigator? = null,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
  private val interactor: PartialDataInteractor = PartialDataInteractor()
) : BasePresenter(), PartialDataContract, CoroutineScope,
  PartialDataInteractor.Callback, PaymentViewV2 {

  /**
   * The SupervisorJob keeps one failed launch from cancelling the others, and once stop cancels
   * this context, new launches are cancelled at once.
   */
  override val coroutineContext: CoroutineContext by lazy { SupervisorJob() + Dispatchers.IO }

  /**
   * This is created on first use by registering this presenter with the navigator. It stays null
   * when no navigator was given, which makes every payment call routed through it a no-op.
   */
  private val paymentPresenter: IAttachablePaymentPresenter? by lazy {
    paymentRouter?.attachPaymentPresenter(this)
  }

  private val paymentView: PaymentViewHelper? by lazy {
    paymentRouter?.getPaymentHelper()
  }

  /**
   * Holds RESULT_OK or RESULT_CANCELED from setPaymentEnabled until hideProgress consumes a
   * success or onPaymentError clears it.
   */
  private var selectedResultCode: Int? = null
  /**
   * The flag is set under the lock in fetchPartialData but reset without the lock in
   * bindPartialData; Volatile makes that reset visible to the thread that calls fetchPartialData
   * next.
   */
  @Volatile
  private var fetchInProgress = false
  private var hasPartialData = false
  private var booking: Booking? = null

  override fun setLoadingState(loading: Boolean) {
    view.showLoading(loading)
  }

  override fun refreshPaymentOptions() {
    // While the navigator reports itself inactive, the payment state is left as it is.
    if (BooleanUtils.isTrue(paymentRouter?.isInactive())) {
      return
    }
    paymentView?.resetPaymentState()
  }

  override fun updatePaymentState(vm: NullableIntSupplier) {
    paymentView?.setPaymentViewModel(vm)
  }

  override fun showProgress() {
    paymentView?.showLoader()
  }

  override fun hideProgress() {
    paymentView?.hideLoader()
    // Only after setPaymentEnabled recorded success is the booking broadcast as updated;
    // clearing the code stops a later return from updating it again.
    if (selectedResultCode == Activity.RESULT_OK) {
      BookingHelper.onPaymentResult(booking)
      selectedResultCode = null
    }
  }

  override fun showNetBankingOptions(netBankingData: NetBankingData, actionListener: NetBankingActionListener) {
    paymentView?.checkForRetryViaNetBanking(netBankingData, actionListener)
  }

  override fun onPaymentModeSelected(data: PaymentModeData) {
    paymentPresenter?.onPaymentModeSelected(data)
  }

  override fun getSelectedPaymentOption(): PaymentOptionItemConfig? = paymentPresenter?.getSelectedPaymentOption()

  override fun getPaymentDescription(): String? = paymentPresenter?.getPaymentDescription()

  /**
   * The CTA itself is never inspected, so any tap starts the payment presenter.
   */
  override fun onCtaAction(cta: CTA?) {
    paymentPresenter?.start()
  }

  override fun finishPayment() {
    // Finishing the payment (re)starts it through the same path as a CTA tap.
    onCtaAction()
  }

  override fun onPaymentConfigSelected(itemConfig: PaymentOptionItemConfig) {
  }

  override fun isPaymentRetryEnabled(): Boolean = false

  override fun getPaymentVerificationStatusListener(): PaymentVerificationStatusListener? {
    return paymentView?.getPaymentLister()
  }

  override fun onPaymentError(resultCode: Int?, statusCode: String?) {
    // Errors are ignored until bindPartialData has supplied a booking; the pending success code is
    // dropped so hideProgress will not store it.
    booking?.let { booking ->
      selectedResultCode = null
      val error = statusCode

      paymentPresenter?.setBooking(booking)
      paymentPresenter?.showPaymentError(BooleanUtils.orZero(resultCode), error, booking.currencySymbol)
    }
  }

  override fun openPaymentOption(config: PaymentOptionItemConfig?) {
    view.showPaymentOption(config)
  }

  override fun cancelUnprocessedBooking(bookingId: String) {
    // This runs on ioDispatcher instead of the scope's default, and the interactor reports back
    // through this presenter as its callback.
    launch(ioDispatcher) {
      interactor.cancelUnprocessedBooking(bookingId, this@PartialDataPresenter)
    }
  }

  override fun bindPartialData(config: BookingPartialPaymentWidgetConfig?, booking: Booking?) {
    view.setPartialData(config, booking)
    // Storing the booking lets onPaymentError act and gives hideProgress a booking to report.
    // Clearing fetchInProgress lets the next fetchPartialData call start a request.
    this.booking = booking
    fetchInProgress = false
    hasPartialData = true
  }

  override fun setPaymentEnabled(success: Boolean, bundle: Bundle) {
    // The code is only recorded here; nothing is broadcast until hideProgress runs.
    selectedResultCode = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
  }

  override fun stop() {
    // The scope is cancelled before the base presenter stops, which cancels any interactor calls
    // still pending or running in it.
    cancel()
    super.stop()
  }

  override fun fetchPartialData(request: CTA) {
    // A CTA that is not of type "api" or has no request URL returns before fetchInProgress is
    // touched.
    if (request.type != "api") {
      return
    }

    val url = request.ctaData?.request?.url ?: return

    // The check and the set happen under one lock, so two quick calls cannot both start a fetch.
    // Any call made while a fetch is in progress is dropped until bindPartialData clears the flag.
    synchronized(this) {
      if (fetchInProgress) {
        return
      }
      fetchInProgress = true
    }
    launch(ioDispatcher) {
      interactor.fetchPartialData(url, this@PartialDataPresenter)
    }
  }

  override fun getStickyBookingPriceInfo(): BookingBtnPriceInfo? {
    // Picks PaymentViewV2's default body explicitly.
    return super<PaymentViewV2>.getStickyBookingPriceInfo()
  }

  override fun getAppliedFiltersInfo(): String? {
    return super<PaymentViewV2>.getAppliedFiltersInfo()
  }

  override fun getWidgetEventsData(): HashMap<String, List<EventsData>>? {
    return null
  }

}
