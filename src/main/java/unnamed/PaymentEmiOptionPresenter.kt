package unnamed

/** Logs the EMI row's taps with the payment page's dimensions. */
class PaymentEmiOptionPresenter {

    private var loggingData: Map<String, Any?>? = null

    fun setLoggingData(loggingData: Map<String, Any?>?) {
        this.loggingData = loggingData
    }

    fun onEmiTitleClicked(containerViewName: String) {
        AnalyticsTracker.trackEventWithDimensions("Payment Page", "EMI Option Clicked", containerViewName, loggingData)
    }

    fun onEmiIconClicked() {
        AnalyticsTracker.trackEventWithDimensions("Payment Page", "EMI Info Clicked", null, loggingData)
    }
}
