// Stand-in for the Juspay SDK's analytics tracker (in.juspay.godel.analytics.GodelTracker), which the
// payment presenter tells how a payment ended; the SDK is not served by the registry. No Juspay service
// stands behind it: the status goes to the app's analytics stand-in (TelemetryBackend) as an event.
package in.juspay.godel.analytics;

import com.lormevan.stubs.TelemetryBackend;

import java.util.HashMap;
import java.util.Map;

public final class GodelTracker {

    public static final String SUCCESS = "SUCCESS";
    public static final String FAILURE = "FAILURE";

    private static final GodelTracker INSTANCE = new GodelTracker();

    private GodelTracker() {
    }

    public static GodelTracker getInstance() {
        return INSTANCE;
    }

    public void trackPaymentStatus(String orderId, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("status", status);
        TelemetryBackend.logEvent("juspay_payment_status", params);
    }
}
