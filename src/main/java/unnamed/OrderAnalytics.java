package unnamed;

import com.lormevan.consumer.interfaces.Order;

import java.util.HashMap;
import java.util.Map;

/** The payment result events of an order, with the order's id, type, amount and payment mode. */
public final class OrderAnalytics {

    private static final String CATEGORY = "Payment Page";

    public void trackPaymentSuccess(Order order, String paymentMode) {
        track("Payment Success", order, paymentMode);
    }

    public void trackPaymentFailure(Order order, String paymentMode) {
        track("Payment Failure", order, paymentMode);
    }

    private void track(String action, Order order, String paymentMode) {
        Map<String, Object> dimensions = new HashMap<>();
        if (order != null) {
            dimensions.put("order_id", order.getOrderId());
            dimensions.put("order_type", order.getType());
            dimensions.put("amount", order.getPayableAmount());
        }
        AnalyticsTracker.trackEvent(CATEGORY, action, paymentMode, dimensions);
    }
}
