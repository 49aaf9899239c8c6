package unnamed;

/** The payment screen's event logger, handed to the page rows. */
public interface PaymentTrackingListener {
    void trackEvent(String name);

    /** The payment page's dimensions that a row's events carry; none by default. */
    default java.util.Map<String, Object> provideLoggingData() {
        return null;
    }
}
