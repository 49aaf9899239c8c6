package unnamed

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

/**
 * A booking card as the view of its presenters (PartialDataPresenter, BookingCardPresenter): their
 * loading is the card's loader; the card lists no payment options to pick from.
 */
interface WidgetDataListener : PartialDataView, BookingCardView {

    fun hidePrimaryCta()

    fun showLoader()

    override fun showLoading(loading: Boolean) {
        if (loading) showLoader() else hideLoader()
    }

    override fun showPaymentOption(config: PaymentOptionItemConfig?) {}
}
