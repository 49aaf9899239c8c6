package unnamed

import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

/**
 * The unprocessed-booking presenter as its widget's payment part drives it: the payment mode the
 * user picks, the option and description shown, the pay action and a failed payment.
 */
interface PartialDataContract : UnprocessedBookingPresenter {

    fun onPaymentModeSelected(data: PaymentModeData)

    fun getSelectedPaymentOption(): PaymentOptionItemConfig?

    fun getPaymentDescription(): String?

    fun onCtaAction(cta: CTA? = null)

    fun onPaymentError(resultCode: Int?, statusCode: String?)
}
