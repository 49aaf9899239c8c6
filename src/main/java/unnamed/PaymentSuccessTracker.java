package unnamed;

import android.app.Activity;

import com.lormevan.consumer.interfaces.Order;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the success event of an order whose payment the server has verified: the amount, the order,
 * the payment method, whether Juspay took it, and whether it was a wallet recharge.
 */
public final class PaymentSuccessTracker {

    private final Activity activity;

    public PaymentSuccessTracker(Activity activity) {
        this.activity = activity;
    }

    public void onOrderVerified(double amount, Order order, boolean usedJuspay, String paymentMethod,
            boolean rechargeFlow) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("order_id", order.getOrderId());
        dimensions.put("order_type", order.getType());
        dimensions.put("amount", amount);
        dimensions.put("used_juspay", usedJuspay);
        dimensions.put("recharge", rechargeFlow);
        AnalyticsTracker.trackEvent("Payment Page", "Payment Verified", paymentMethod, dimensions);
    }
}
