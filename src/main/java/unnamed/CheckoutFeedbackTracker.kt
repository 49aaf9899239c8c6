package unnamed

/** Tracks the feedback that guests give on checking out, for the screen named [source]. */
class CheckoutFeedbackTracker(private val source: String) : BaseGaTracker() {

    fun onFeedbackSubmitted(bookingId: String) {
        sendEvent("Checkout Feedback", "Feedback submitted", bookingId, mapOf("source" to source))
    }
}
