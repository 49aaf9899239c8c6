package unnamed

import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

/** What a booking card's payment part (BookingCardPaymentView) tells its card. */
interface PaymentWidgetListener {

    fun onPaymentCtaClicked(cta: CTA?)

    fun onPaymentRequested(requestId: Int?, navigationUrl: String?)

    fun getPaymentSource(): String?

    fun getSelectedPaymentOption(): PaymentOptionItemConfig?

    fun onPaymentModeSelected(paymentModeData: PaymentModeData)
}
