package unnamed

/** The screen that a payment is started from. */
data class PaymentSourceData(val source: String)
