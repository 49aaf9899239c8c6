/*
 * Presenter for a saved-card payment widget: the view hands it the card config, pay-later option,
 * EMI installment and CVV-optional flag, and it turns the widget's clicks into view calls and
 * tracking events. Expand, collapse, pay, widget-viewed and delete clicks are logged on IO
 * coroutines that are children of one Job, which stop cancels. Deleting a card first shows a
 * confirmation dialog. On confirm, the token is remembered and a request goes to the interactor,
 * whose callbacks report success or failure back to the view on the main thread.
 */
package com.lormevan.consumer.payament.v2.viewmodel

import com.lormevan.consumer.api.model.DeleteCardRequest
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.payament.interactors.PaymentInteractor
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo
import com.lormevan.consumer.payament.model.getOptionType
import com.lormevan.consumer.payament.v2.models.ConsentData
import com.lormevan.consumer.payament.v2.models.EmiInstallment
import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.CardState
import unnamed.DeleteCardDialogListener
import unnamed.PaymentSavedCardContract
import unnamed.PaymentSavedCardView
import unnamed.PaymentTracker
import unnamed.PaymentTrackingListener

class PaymentSavedCardPresenter(
    val view: PaymentSavedCardView?,
    listener: PaymentTrackingListener
) : BasePresenter(), PaymentSavedCardContract,
    CoroutineScope, PaymentInteractor.Callback {

    private val interactor: PaymentInteractor = PaymentInteractor()
    /**
     * Parent of every coroutine launched here. Once it is cancelled in stop, pending tracking
     * calls and delete results are dropped, and later launches do not run.
     */
    private val scope = Job()
    private val tracker: PaymentTracker = PaymentTracker(listener)

    private var storedCardConfig: StoredCardItemConfig? = null
    private var payLaterOption: PayLaterOptionInfo? = null
    private var emiInstallment: EmiInstallment? = null
    private var cvvOptional: Boolean? = null
    /**
     * Written on an IO thread by the dialog's confirm handler and read in the success callback,
     * possibly on another thread. Volatile makes the write visible there.
     */
    @Volatile
    private var deletedCardToken: String? = null

    private val cardState = CardState()

    /**
     * Launches default to Main, so tracking calls pass Dispatchers.IO explicitly.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main

    override fun stop() {
        // Cancelled before super.stop so that no coroutine reaches the view after the presenter
        // stops.
        scope.cancel()
        super.stop()
    }

    override fun setConfig(config: StoredCardItemConfig) {
        storedCardConfig = config
    }

    override fun setPayLaterOption(payLaterOption: PayLaterOptionInfo?) {
        this.payLaterOption = payLaterOption
    }

    override fun forwardConsent(consentData: ConsentData, cta: CTA?) {
        view?.forwardConsent(consentData, cta)
    }

    override fun onExpandedCard() {
        // Both flags are set together so that, after either call, exactly one of expanded and
        // collapsed is true.
        cardState.expanded = true
        cardState.collapsed = false
        launch(Dispatchers.IO) {
            val cardType = storedCardConfig?.data?.cardDetails?.cardType
            tracker.logExpandedCard(cardType)
        }
    }

    override fun onCollapsedCard() {
        cardState.expanded = false
        cardState.collapsed = true
        launch(Dispatchers.IO) {
            val cardType = storedCardConfig?.data?.cardDetails?.cardType
            tracker.logCollapsedCard(cardType)
        }
    }

    override fun isCardExpanded(): Boolean {
        return cardState.expanded
    }

    override fun isCardCollapsed(): Boolean {
        return cardState.collapsed
    }

    override fun onPayBtnClick(cvv: String) {
        // Submits only when config and its data are set; otherwise nothing is submitted, but the
        // click is still logged below. The last argument is true whenever additionalData is
        // present.
        storedCardConfig?.data?.let { data ->
            view?.submitPayment(
                data,
                cvv,
                cvvOptional,
                buildPayLaterInfo(),
                null,
                emiInstallment,
                storedCardConfig?.additionalData!= null,
            )
        }
        launch(Dispatchers.IO) {
            val cardType = storedCardConfig?.data?.cardDetails?.cardType
            tracker.logPayButtonClick(cardType)
        }
    }

    override fun logWidgetViewed() {
        launch(Dispatchers.IO) {
            val type = storedCardConfig?.type ?: "stored_card"
            val cardType = storedCardConfig?.data?.cardDetails?.cardType
            tracker.logWidgetViewed(type, cardType)
        }
    }

    override fun onDeleteCardClick() {
        view?.showDeleteCardDialog(object : DeleteCardDialogListener {
            override fun onPositiveButtonClicked() {
                this@PaymentSavedCardPresenter.launch(Dispatchers.IO) {
                    val token = storedCardConfig?.data?.cardDetails?.cardToken
                    token?.let {
                        // A null or empty token sends no request, leaves deletedCardToken
                        // unchanged and logs nothing.
                        if (it.isNotEmpty()) {
                            val request = DeleteCardRequest(
                                "DEFAULT",
                                token
                            )
                            // Saved before the request is sent, so the success callback can report
                            // this token even if the config changes in the meantime.
                            deletedCardToken = token
                            // The presenter is passed as the callback, so the result arrives in
                            // onErrorResponse or onSavedCardsDeleteResponse; the request code is
                            // -1 and is not read.
                            interactor.deleteCard(
                                this@PaymentSavedCardPresenter,
                                -1,
                                request.toJson()
                            )
                        }
                    }
                }
            }

            override fun onNegativeButtonClicked() {
                this@PaymentSavedCardPresenter.launch(Dispatchers.IO) {
                    val cardType = storedCardConfig?.data?.cardDetails?.cardType
                    tracker.logDeleteCardNegative(
                        cardType,
                        storedCardConfig?.uniqueIdentifierIndex ?: 0
                    )
                }
            }
        })
        launch(Dispatchers.IO) {
            val cardType = storedCardConfig?.data?.cardDetails?.cardType
            tracker.logDeleteCardClick(
                cardType,
                storedCardConfig?.uniqueIdentifierIndex ?: 0
            )
        }
    }

    /**
     * Every server error is reported as a failed delete with a null token; requestCode and the
     * error details are ignored.
     */
    override fun onErrorResponse(requestCode: Int, error: ServerErrorModel) {
        launch(Dispatchers.Main) {
            view?.onDeleteCardResult(false, null)
        }
    }

    /**
     * Tracking reads the current config, which can differ from the deleted card if setConfig ran
     * after the request.
     */
    override fun onSavedCardsDeleteResponse(requestCode: Int) {
        launch(Dispatchers.IO) {
            val cardType = storedCardConfig?.data?.cardDetails?.cardType
            tracker.logSavedCardsDelete(
                cardType,
                storedCardConfig?.uniqueIdentifierIndex ?: 0
            )
        }

        // The view gets the token that was sent with the delete request, even if setConfig
        // replaced the config meanwhile.
        val token = deletedCardToken
        launch(Dispatchers.Main) {
            view?.onDeleteCardResult(
                true,
                token
            )
        }
    }

    /**
     * For example, with data.paylater true and an option set, the result is built from the
     * option's type and amount. If paylater is false or null, or no option was set, the result is
     * null and payment is submitted without pay-later info.
     */
    fun buildPayLaterInfo(): PayLaterPaymentInfo? {
        return if (storedCardConfig?.data?.paylater == true && payLaterOption != null) {
            PayLaterPaymentInfo(
                getOptionType(payLaterOption?.type),
                payLaterOption?.amount
            )
        } else {
            null
        }
    }

    override fun setEmiInstallment(emiInstallment: EmiInstallment?) {
        this.emiInstallment = emiInstallment
    }

    /**
     * Until this is called, cvvOptional stays null, and that null is passed to submitPayment as it
     * is.
     */
    override fun setCvvOptional(cvvOptional: Boolean) {
        this.cvvOptional = cvvOptional
    }
}
