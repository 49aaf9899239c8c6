package unnamed

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

/** A list of payment options: one picked, the list opened or closed. */
interface PaymentOptionsListener {

    fun onPaymentOptionSelected(config: PaymentOptionItemConfig?)

    fun onPaymentOptionsToggled(isExpanded: Boolean)
}
