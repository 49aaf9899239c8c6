package unnamed

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.PayLaterInfo

/** The booking page's payment rules. */
object PaymentUtils {

    /** Whether part of the booking's amount is still to pay. */
    @JvmStatic
    fun isPendingPayment(booking: Booking?): Boolean = booking != null && booking.getPayableAmount() > 0

    /** The pay-later offer of the booking, shown when its saved card can't be used. */
    @JvmStatic
    fun payLaterInfo(booking: Booking?): PayLaterInfo? = booking?.payLaterInfo
}
