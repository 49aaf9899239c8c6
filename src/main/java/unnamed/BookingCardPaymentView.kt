package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetCtaState
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionData
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData

/**
 * The payment part of a booking card (BookingCardWidgetViewNewTheme): the amount bar, the pay and
 * cancel buttons, and the loader over them while the payment data loads.
 */
class BookingCardPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: BookingCardPaymentViewBinding =
        BookingCardPaymentViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: PaymentWidgetListener? = null

    fun setPaySelectViewListener(listener: PaymentWidgetListener?) {
        this.listener = listener
    }

    fun showLoader() {
        ViewExtensions.setVisible(binding.clLoaderCard, true)
    }

    /** A booking paid in part: the widget's title as its status, the first option's amounts. */
    fun setData(config: BookingPartialPaymentWidgetConfig?) {
        binding.tvHotelStatus.text = config?.data?.title
        config?.data?.paymentOptionData?.getOrNull(0)?.let { setPaymentOptionData(it) }
    }

    fun setPaymentOptionData(option: PaymentOptionData) {
        val row = option.data?.getOrNull(0)
        binding.tvLeftTitle.text = row?.title
        binding.tvPaidAmount.text = row?.slasherPrice
        binding.tvHotelAmount.text = row?.amount
    }

    /** The way of paying that the pay button goes on with; the card's listener is told of it. */
    fun setPaymentModeData(mode: PaymentModeData?) {
        mode?.let { listener?.onPaymentModeSelected(it) }
    }

    /** The pay row asks its listener to pay with the option's CTA, when there is one. */
    fun updatePayButton(option: PaymentOptionData) {
        binding.tvContinueUrl.isEnabled = option.cta != null
        binding.buttons.setOnClickListener { option.cta?.let { listener?.onPaymentCtaClicked(it) } }
    }

    /** A state of a payment part: its option, when the state carries one, is shown. */
    fun updateData(config: BookingPartialPaymentWidgetConfig, change: DiffWidgetConfig<BookingPaymentWidgetCtaState?>) {
        (change.changeData?.data as? PaymentOptionData)?.let { setPaymentOptionData(it) }
            ?: setData(config)
    }
}
