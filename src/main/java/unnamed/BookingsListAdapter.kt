package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.booking.model.widgets.BookingCardWidgetConfig
import com.lormevan.consumer.booking.widget.view.BookingCardWidgetViewNewTheme
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.bookingconfirmation.view.custom.MapDirectionsDialog
import com.lormevan.consumer.bookingconfirmation.view.dialogs.BcpPriceBreakupDialog
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData

/**
 * The rows of a bookings list tab: a booking card (BookingCardWidgetViewNewTheme) a booking, whose
 * plugin opens what the card asks for on the list's screen (the booking's page on a tap).
 */
class BookingsListAdapter(private val activity: BaseActivity, private val screenName: String?) :
    RecyclerView.Adapter<BookingsListAdapter.BookingCardHolder>() {

    private val widgets = ArrayList<OyoWidgetConfig>()
    private var bookingActionListener: BookingWidgetListener? = null

    class BookingCardHolder(val card: BookingCardWidgetViewNewTheme) : RecyclerView.ViewHolder(card)

    private val cardActionListener = object : BookingCardActionListener {
        override fun openBookingDetails(booking: Booking?) {
            booking ?: return
            activity.startActivity(BookingIntentBuilder(activity).setBooking(booking).build())
        }

        override fun openDeeplink(url: String) {
            ActionNavigator(activity).openUrl(url)
        }

        override fun openDirections(data: BookingInfoDirectionsData) {
            MapDirectionsDialog.newInstance(data).show(activity.supportFragmentManager, "MapDirectionsDialog")
        }

        override fun openFeedback(cta: CTA?, errorMessage: String?) {
            AppUtils.showMessage(errorMessage, null)
        }

        override fun openPriceBreakup(data: BcpPriceBreakupData) {
            BcpPriceBreakupDialog.create(data).show(activity.supportFragmentManager, "BcpPriceBreakupDialog")
        }

        override fun showCancelDialog(listener: NegativeClickListener, model: CancelDialogModel?) {
            model ?: return
            PaymentViewHelper(activity).showCancelDialog(object : CancelDialogListener {
                override fun onPositiveClicked() = listener.onPositiveClicked()

                override fun onNegativeClicked() = listener.onNegativeClicked()
            }, model)
        }
    }

    /** The card's payment part asks the screen, through its booking listener. */
    private val cardViewListener = object : BookingWidgetViewListener {
        override fun onBookingHoldExpired() {}

        override fun onCancelBooking(bookingId: String) {}

        override fun onPaymentCtaClicked(cta: CTA?) {
            bookingActionListener?.onRetryPayment(cta)
        }

        override fun initiatePayment(booking: Booking?, requestId: Int?, navigationUrl: String?) {
            bookingActionListener?.onPayNowClicked(booking, requestId, navigationUrl)
        }

        override fun getPaymentSource() = bookingActionListener?.getSelectedPaymentMode()

        override fun getSelectedPaymentOption() = bookingActionListener?.getSelectedPaymentConfig()

        override fun onPaymentModeSelected(paymentModeData: PaymentModeData) {
            bookingActionListener?.onPaymentModeSelected(paymentModeData)
        }
    }

    fun setBookingActionListener(listener: BookingWidgetListener) {
        bookingActionListener = listener
    }

    fun setWidgetList(list: List<OyoWidgetConfig>) {
        widgets.clear()
        widgets.addAll(list)
        notifyDataSetChanged()
    }

    fun getDataList(): List<OyoWidgetConfig> = widgets

    override fun getItemCount() = widgets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BookingCardHolder(BookingCardWidgetViewNewTheme(activity).apply {
            setScreenName(screenName)
            widgetViewListener = cardViewListener
        })

    override fun onBindViewHolder(holder: BookingCardHolder, position: Int) {
        val config = widgets[position] as? BookingCardWidgetConfig ?: return
        if (config.widgetPlugin == null) {
            config.setPlugin(BookingCardPlugin(cardActionListener))
        }
        holder.card.setData(config)
    }
}
