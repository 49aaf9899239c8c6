package unnamed

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

/** What a bookings list's cards ask of their screen: rating a stay and paying for a booking. */
interface BookingWidgetListener {

    fun onRateStayClicked(bookingId: String)

    fun getSelectedPaymentConfig(): PaymentOptionItemConfig?

    fun onPaymentModeSelected(data: PaymentModeData)

    fun getSelectedPaymentMode(): String?

    fun onPayNowClicked(data: Booking?, txnId: Int?, failureMessage: String?)

    fun onRetryPayment(cta: CTA? = null)

    fun onPaymentDismissed()

    fun onRatingSubmitted(review: Int?, bookingId: String?)
}
