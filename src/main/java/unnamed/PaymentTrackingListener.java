package unnamed;

/** The payment screen's event logger, handed to the page rows. */
public interface PaymentTrackingListener {
    void trackEvent(String name);
}
