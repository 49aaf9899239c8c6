package unnamed;

/** Logs the offers row's actions through the payment screen's logger, when there is one. */
public final class PaymentOfferTracker {
    private final PaymentTrackingListener tracker;

    public PaymentOfferTracker(PaymentTrackingListener tracker) {
        this.tracker = tracker;
    }

    public void trackCtaClick() {
        if (tracker != null) {
            tracker.trackEvent("Payment Offers View All Clicked");
        }
    }
}
