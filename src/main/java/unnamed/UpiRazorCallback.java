package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;

/**
 * What a UPI payment through Razorpay reports back: the gateway's answer, an error (code and the
 * SDK's message, null when it gave none), the UPI app the user picked, a cancel, and the callback
 * to send to the server.
 */
public interface UpiRazorCallback {

    void onPaymentResponse(PaymentResponseModel model);

    void onError(int errorCode, String errorMsg);

    void onUpiAppSelected(String appId);

    void onPaymentCancelled();

    void onCallback(PaymentCallbackRequest callbackData);
}
