package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentError;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

/**
 * The payment page's own PaymentFactory: every mode is paid through the gateway screen that the
 * page's activity callback opens with the gateway parameters, the server's or (when the server gave
 * none) the mode and prepaid type alone. A WeChat payment reports its app's result back to the
 * callback: error code "0" is paid, any other code (the user went back, an error) failed. Nothing
 * starts or reports once the payment is cancelled or the payment screen is gone.
 */
public final class DefaultPaymentFactory implements PaymentFactory {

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
            if ("0".equals(errorCode)) {
                activityCallback.onPaymentSuccess(paymentMode, "wechat");
            } else {
                activityCallback.onPaymentFailure(paymentMode, "wechat", true, PaymentError.PAYMENT_FAILED_GENERIC);
            }
        }

        private boolean isActive() {
            return !cancelled && activityCallback != null && viewContract != null && !viewContract.isActivityInvalid();
        }
    }
}
