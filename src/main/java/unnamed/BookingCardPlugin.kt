package unnamed

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig

/**
 * A booking card's plugin (its config's widgetPlugin): hands the card its screen's action
 * listener and keeps the payment data that the card loaded. The tap hooks are the card's
 * analytics; none is reported here.
 */
open class BookingCardPlugin(private val actionListener: BookingCardActionListener?) : WidgetPlugin2() {

    private var partialPaymentConfig: BookingPartialPaymentWidgetConfig? = null

    override fun getType() = 301

    fun getActionListener() = actionListener

    fun setPartialPaymentData(config: BookingPartialPaymentWidgetConfig?, booking: Booking?) {
        partialPaymentConfig = config
    }

    fun isPartialPaymentLoaded() = partialPaymentConfig != null

    fun getPartialPaymentConfig() = partialPaymentConfig

    /** Told whether the card shows its payment part. */
    open fun setWidgetType(partial: Boolean) {}

    open fun onDataBound() {}

    open fun onViewBookingClicked() {}

    open fun onCtaClicked(category: String?) {}

    open fun onDirectionsClicked() {}

    open fun onOyoAssistClicked() {}

    open fun onRefundCtaClicked(claim: Boolean) {}

    open fun onBookAgainClicked() {}

    open fun onFeedbackClicked() {}

    open fun onNeighbouringOyosClicked() {}

    open fun onPayNowClicked() {}

    open fun onCancelClicked() {}

    open fun onAmountBarClicked() {}

    open fun onPaymentStateUpdated() {}
}
