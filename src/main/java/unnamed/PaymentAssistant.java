package unnamed;

import android.content.Intent;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * The payment flow that the payment page's host runs over its activity (made by
 * PaymentViewContract.createPaymentAssistant): the UPI payment through the Razorpay client, with
 * the UPI app the user picked, and the sheet of a generic payment option. It hears the host's
 * activity results and back presses while a payment is open.
 */
public interface PaymentAssistant {

    void setUpiApp(String appId);

    void startUpiPayment(BaseActivity activity, PaymentResponseModel paymentResponseModel);

    /** The gateway's answer to a UPI payment: sent to the server as the transaction's callback. */
    void handleGatewayResponse(PaymentResponseModel paymentResponseModel, UpiRazorCallback callback);

    void setRequest(GenericPaymentRequest request);

    /** Shows the sheet of the request set last. */
    void show();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void stop();
}
