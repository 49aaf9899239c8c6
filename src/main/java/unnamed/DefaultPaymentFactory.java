package unnamed;

import android.content.Intent;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

/**
 * The payment page's own PaymentFactory: every mode is paid through the gateway screen that the
 * page's activity callback opens with the gateway parameters, the server's or (when the server gave
 * none) the mode and prepaid type alone. A WeChat payment reports its app's result back as the
 * payment result (request 1033): error code "0" is paid, any other code failed. Nothing starts or
 * reports once the payment is cancelled or the payment screen is gone.
 */
public final class DefaultPaymentFactory implements PaymentFactory {

    public static final int REQUEST_PAYMENT_RESULT = 1033;

    private final BaseActivityDialog viewContract;

    public DefaultPaymentFactory(BaseActivityDialog viewContract) {
        this.viewContract = viewContract;
    }

    @Override
    public PaymentProcessor create(String paymentMode, PaymentActivityCallback activityCallback, AnalyticsEvent extras,
            PaymentsMetadata metadata, Order order, int paymentType, PayLaterPaymentInfo payLaterInfo,
            String prepaidPaymentType) {
        return new GatewayPayment(paymentMode, activityCallback, prepaidPaymentType);
    }

    private final class GatewayPayment implements PaymentProcessor {
        private final String paymentMode;
        private final PaymentActivityCallback activityCallback;
        private final String prepaidPaymentType;
        private PaymentParamsConfig paramsConfig;
        private boolean cancelled;

        GatewayPayment(String paymentMode, PaymentActivityCallback activityCallback, String prepaidPaymentType) {
            this.paymentMode = paymentMode;
            this.activityCallback = activityCallback;
            this.prepaidPaymentType = prepaidPaymentType;
        }

        @Override
        public void setParamsConfig(PaymentParamsConfig paymentParamsConfig) {
            this.paramsConfig = paymentParamsConfig;
        }

        @Override
        public void startPayment(double payableAmount) {
            startWithGatewayParams(new PaymentResponseModel());
        }

        @Override
        public void startWithGatewayParams(PaymentResponseModel model) {
            if (!isActive()) {
                return;
            }
            if (model.mode == null) {
                model.mode = paymentMode;
            }
            if (model.prepaidPaymentType == null) {
                model.prepaidPaymentType = prepaidPaymentType;
            }
            activityCallback.onGatewayParamsReceived(model);
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public void onWeChatResult(String errorCode) {
            if (!isActive()) {
                return;
            }
            Intent data = new Intent().putExtra("payment_method", paymentMode).putExtra("payment_gateway", "wechat");
            if ("0".equals(errorCode)) {
                activityCallback.onActivityResult(REQUEST_PAYMENT_RESULT, -1, data);
            } else {
                // A code that is not a number (none was sent) leaves the page's default error code.
                if (errorCode != null && errorCode.matches("-?\\d+")) {
                    data.putExtra("errorCode", Integer.parseInt(errorCode));
                }
                activityCallback.onActivityResult(REQUEST_PAYMENT_RESULT, 1, data);
            }
        }

        private boolean isActive() {
            return !cancelled && activityCallback != null && viewContract != null && !viewContract.isActivityInvalid();
        }
    }
}
