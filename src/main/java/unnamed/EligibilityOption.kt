package unnamed

/** A payment option whose mode may have a payment still pending (started, not yet verified). */
interface EligibilityOption {
    val pendingPaymentMode: String?

    fun setPendingTxnData(pendingTxnData: PendingTxnData?)
}
