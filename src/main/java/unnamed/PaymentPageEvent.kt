package unnamed

import com.lormevan.consumer.payament.v2.models.PaymentPageResponse

/** The payment page's state as its presenter dispatches it (event 3): the page, its title, and whether the info icon shows. */
data class PaymentPageEvent(
    val response: PaymentPageResponse?,
    val title: String?,
    val showInfoIcon: Boolean
)
