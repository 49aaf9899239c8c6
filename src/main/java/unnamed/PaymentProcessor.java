package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

/**
 * Runs one payment through its gateway (made by the payment page's PaymentFactory for the chosen
 * mode): from the payable amount, or from gateway parameters that the server prepared.
 */
public interface PaymentProcessor {
    void setParamsConfig(PaymentParamsConfig paymentParamsConfig);

    void startPayment(double payableAmount);

    void startWithGatewayParams(PaymentResponseModel model);

    void cancel();

    void onWeChatResult(String errorCode);
}
