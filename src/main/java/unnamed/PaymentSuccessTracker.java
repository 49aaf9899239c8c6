package unnamed;

import android.app.Activity;

import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the success event of an order whose payment the server has verified (the amount, the order,
 * the payment method, whether Juspay took it, and whether it was a wallet recharge) and tells the
 * payment's view (the payment page, or the page that hosts the payment) that the verification is complete.
 */
public final class PaymentSuccessTracker {

    private final Activity activity;
    private final PaymentViewV2 view;

    public PaymentSuccessTracker(Activity activity, PaymentViewV2 view) {
        this.activity = activity;
        this.view = view;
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
        PaymentVerificationStatusListener listener = view != null ? view.getPaymentVerificationStatusListener() : null;
        if (listener != null) {
            listener.onPaymentVerificationCompletion(true, order);
        }
    }
}
