package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the payment-page events tracked in the current order session; a new session starts with
 * reset.
 */
public final class PaymentTrackerHolder {

    public static final PaymentTrackerHolder instance = new PaymentTrackerHolder();

    private final Set<String> tracked = new HashSet<>();

    public synchronized void reset() {
        tracked.clear();
    }
}
