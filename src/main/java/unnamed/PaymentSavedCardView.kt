package unnamed

import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo
import com.lormevan.consumer.payament.v2.models.ConsentData
import com.lormevan.consumer.payament.v2.models.EmiInstallment
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData

/** A saved card row of the payment page, as its presenter drives it. */
interface PaymentSavedCardView {
    fun forwardConsent(consentData: ConsentData, cta: CTA?)

    fun submitPayment(
        data: StoredCardConfigData,
        cvv: String,
        cvvOptional: Boolean?,
        payLaterInfo: PayLaterPaymentInfo?,
        selectedOptionListener: SelectedOptionListener?,
        emiInstallment: EmiInstallment?,
        hasAdditionalData: Boolean
    )

    fun showDeleteCardDialog(listener: DeleteCardDialogListener)

    fun onDeleteCardResult(deleted: Boolean, cardToken: String?)
}
