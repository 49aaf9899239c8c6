package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.payament.model.PaymentError;

/**
 * Told how a payment through a payment SDK ended (a card on the gateway's SDK, a wallet or a saved
 * method on the wallet's): it tells the payment page (its activity callback) when it has one, and
 * otherwise tells the user on the screen that the payment ran on when it was not paid.
 */
public class UtilityEvents {

    private final PaymentActivityCallback callback;

    public UtilityEvents() {
        this(null);
    }

    public UtilityEvents(PaymentActivityCallback callback) {
        this.callback = callback;
    }

    public void onPaymentResult(BaseActivity activity, String paymentMode, String gateway, boolean paid) {
        if (callback != null) {
            if (paid) {
                callback.onPaymentSuccess(paymentMode, gateway);
            } else {
                callback.onPaymentFailure(paymentMode, gateway, true, PaymentError.PAYMENT_FAILED_GENERIC);
            }
        } else if (!paid && activity != null && !activity.isFinishing()) {
            AppUtils.showErrorMessage(ResourceUtils.getFormattedString(R.string.payment_method_not_paid,
                    StringUtils.isEmpty(paymentMode) ? ResourceUtils.getString(R.string.payment_failed) : paymentMode), activity);
        }
    }
}
