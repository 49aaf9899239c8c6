package unnamed;

import android.content.Intent;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentError;

/**
 * What the payment methods opened from the host activity (gateways, wallets, Paytm, Alipay, the
 * payment web view, payment SDKs) report back to the payment page, and the host's activity results.
 */
public interface PaymentActivityCallback {

    void onGatewayParamsReceived(PaymentResponseModel paymentResponseModel);

    void onWalletLinked(Intent data);

    void onPaytmUpiSuccess();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPaytmWalletSuccess();

    void onWalletBalanceReceived(UserPaymentMethod paymentMethod);

    void onPaymentSuccess(String pMode, String gateway);

    void onAlipaySuccess();

    void onPaymentFailure(String pMode, String gateway, boolean failed, PaymentError paymentError);

    void onSdkResult(String gateway, String pMode, String gatewayToken, SdkResponse sdkResponse,
            String callbackTxnId, boolean success);

    void onAlipayFailure();

    void onCallbackRequest(PaymentCallbackRequest paymentCallbackRequest);

    void onWebViewError(boolean isSslError, int amount, String paymentMethod);

    void onPaymentResponseReceived(PaymentResponseModel paymentResponseModel);
}
