package unnamed

/** Logs a saved card row's actions through the payment screen's logger. */
class PaymentTracker(private val listener: PaymentTrackingListener?) {

    private fun track(event: String, cardType: String?, position: Int? = null) {
        listener?.trackEvent(listOfNotNull(event, cardType, position?.toString()).joinToString(" "))
    }

    fun logExpandedCard(cardType: String?) = track("Saved Card Expanded", cardType)

    fun logCollapsedCard(cardType: String?) = track("Saved Card Collapsed", cardType)

    fun logPayButtonClick(cardType: String?) = track("Saved Card Pay Clicked", cardType)

    fun logWidgetViewed(type: String, cardType: String?) = track("Widget Viewed $type", cardType)

    fun logDeleteCardClick(cardType: String?, position: Int) = track("Saved Card Delete Clicked", cardType, position)

    fun logDeleteCardNegative(cardType: String?, position: Int) = track("Saved Card Delete Cancelled", cardType, position)

    fun logSavedCardsDelete(cardType: String?, position: Int) = track("Saved Card Deleted", cardType, position)
}
