package unnamed

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

/** What a booking card's payment part and hold banner ask of their screen. */
interface BookingWidgetViewListener {

    fun onBookingHoldExpired()

    fun onCancelBooking(bookingId: String)

    fun onPaymentCtaClicked(cta: CTA?)

    fun initiatePayment(booking: Booking?, requestId: Int?, navigationUrl: String?)

    fun getPaymentSource(): String?

    fun getSelectedPaymentOption(): PaymentOptionItemConfig?

    fun onPaymentModeSelected(paymentModeData: PaymentModeData)
}
