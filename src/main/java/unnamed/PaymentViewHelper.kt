package unnamed

import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import com.lormevan.consumer.interfaces.Order
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.payament.model.NetBankingData
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData
import com.lormevan.consumer.utils.CancelDialog

/**
 * The payment side of a screen that hosts the attachable payment presenter (its activity is a
 * PaymentProvider): keeps the payable amount that the page binds, tells the host's verification
 * notifier how a payment ended and keeps a net-banking retry until the payment state is reset.
 */
class PaymentViewHelper(private val activity: BaseActivity) {
    private var amountSupplier: NullableIntSupplier? = null
    private var netBankingRetry: Pair<NetBankingData, NetBankingActionListener>? = null

    private val provider: PaymentProvider?
        get() = activity as? PaymentProvider

    private val statusListener = object : PaymentVerificationStatusListener {
        override fun onPaymentVerificationCompletion(verified: Boolean, order: Order?) {
            val notifier = provider?.paymentVerificationNotifier ?: return
            val metaData = PaymentVerificationMetaData(!verified, order?.userMode, order?.orderId, 1001)
            if (verified) {
                notifier.onPaymentVerificationCompletion(metaData, order)
            } else {
                notifier.onPaymentVerificationTerminated(metaData, order, order?.userMode)
            }
        }

        override fun onPaymentPending(retry: Boolean, order: Order?, displayMessage: String?) {
            if (!activity.isActivityDestroyed() && !displayMessage.isNullOrEmpty()) {
                activity.showSnackbar(displayMessage)
            }
        }
    }

    /** No listener once the screen is gone, so a late verification result is dropped. */
    fun getPaymentLister(): PaymentVerificationStatusListener? =
        if (activity.isActivityDestroyed()) null else statusListener

    fun setPaymentViewModel(vm: NullableIntSupplier) {
        amountSupplier = vm
    }

    /** Keeps the banks to retry with; the payment presenter is started again to offer them. */
    fun checkForRetryViaNetBanking(netBankingData: NetBankingData, actionListener: NetBankingActionListener) {
        if (activity.isActivityDestroyed()) {
            return
        }
        netBankingRetry = Pair(netBankingData, actionListener)
        provider?.paymentPresenter?.start()
    }

    /** The page is shown again: a retry offered before is dropped. */
    fun resetHelper() {
        netBankingRetry = null
    }

    /** A payment that was left half-way is stopped, so the page starts from a fresh state. */
    fun resetPaymentState() {
        netBankingRetry = null
        val presenter = provider?.paymentPresenter ?: return
        if (presenter.isPaymentInProgress) {
            presenter.stop()
        }
    }

    /** A payment starts from the page: its progress dialog shows until the payment returns. */
    fun showLoader() {
        activity.showProgressDialog(null as String?)
    }

    fun hideLoader() {
        activity.dismissProgressDialog()
    }

    /** Asks the user to confirm on the confirmation sheet. */
    fun showCancelDialog(listener: CancelDialogListener, model: CancelDialogModel) {
        CancelDialog().apply {
            setModel(model)
            setDialogListener(listener)
        }.show(activity.supportFragmentManager, "CancelDialog")
    }

    /** The page stops: what it bound is dropped. */
    fun clearPaymentData() {
        amountSupplier = null
        netBankingRetry = null
    }
}
