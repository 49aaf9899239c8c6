package unnamed

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** What a booking card (BookingCardWidgetViewNewTheme) opens on its screen. */
interface BookingCardActionListener {

    fun openBookingDetails(booking: Booking?)

    fun openDeeplink(url: String)

    fun openDirections(data: BookingInfoDirectionsData)

    fun openFeedback(cta: CTA?, errorMessage: String?)

    fun openPriceBreakup(data: BcpPriceBreakupData)

    fun showCancelDialog(listener: NegativeClickListener, model: CancelDialogModel?)
}
