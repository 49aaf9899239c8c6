package unnamed

/** The payment that is still pending on an option, as the page that started it hands it on. */
class PendingTxnData
