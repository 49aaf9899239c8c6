package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.AmazonPayResponseModel;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

/**
 * Amazon Pay over the payment page's host activity: the pay URL of a charge is fetched from the
 * server and opened in the browser (its result comes back as request 1032), an account is
 * authorised (1029) and linked, and a linked account pays silently (1034). The Amazon Pay SDK is
 * not part of the build, so authorising and silent payment go through the server's Amazon Pay
 * URLs too; nothing is paid unless the server says so.
 */
public class AmazonPayHelper extends BaseRequestManager {

    public static final int REQUEST_AUTHORIZE = 1029;
    public static final int REQUEST_CHARGE = 1032;
    public static final int REQUEST_SILENT_PAY = 1034;

    private final BaseActivity activity;

    public AmazonPayHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void openPayUrl(String payUrl) {
        openUrl(payUrl, REQUEST_CHARGE);
    }

    /** Asks the server for the URL that charges amount to the Amazon Pay method for the order. */
    public void fetchPayUrl(long paymentMethodId, double amount, String orderId, String paymentMode,
            ResponseListener<AmazonPayResponseModel> listener, String prepaidPaymentType) {
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        body.addProperty("order_id", orderId);
        body.addProperty("payment_mode", paymentMode);
        body.addProperty("prepaid_payment_type", prepaidPaymentType);
        post(AmazonPayResponseModel.class, ApiEndpoints.getUserPaymentUrl(paymentMethodId) + "/charge", body, listener);
    }

    public void authorize(IUserPaymentMethod paymentMethod, double amount) {
        fetchAndOpen(paymentMethod, amount, "/authorize", REQUEST_AUTHORIZE);
    }

    public void startSilentPayment(IUserPaymentMethod paymentMethod, double amount) {
        fetchAndOpen(paymentMethod, amount, "/silent_pay", REQUEST_SILENT_PAY);
    }

    /**
     * Links the Amazon Pay account that the user authorised; the linked method, with its balance,
     * goes to the listener as the method to pay with.
     */
    public void linkAccount(String authCode, String clientId, String redirectUri, final WalletEvents.Listener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("auth_code", authCode);
        body.addProperty("client_id", clientId);
        body.addProperty("redirect_uri", redirectUri);
        post(UserPaymentMethod.class, ApiEndpoints.getBaseUrl() + "/api/v2/user_payment_methods/amazonpay_wallet/link", body,
                new ResponseListener<UserPaymentMethod>() {
                    @Override
                    public void onResponse(UserPaymentMethod response) {
                        activity.dismissLoadingDialog();
                        IUserPaymentMethod linked = new IUserPaymentMethod(response);
                        linked.isBalanceReceived = true;
                        listener.onBalanceMethodSelected(linked);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        activity.dismissLoadingDialog();
                        activity.showSnackbarRes(com.lormevan.consumer.R.string.apayerror);
                    }
                });
    }

    private void fetchAndOpen(IUserPaymentMethod paymentMethod, double amount, String action, final int requestCode) {
        JsonObject body = new JsonObject();
        body.addProperty("amount", amount);
        post(AmazonPayResponseModel.class, ApiEndpoints.getUserPaymentUrl(paymentMethod.id) + action, body,
                new ResponseListener<AmazonPayResponseModel>() {
                    @Override
                    public void onResponse(AmazonPayResponseModel response) {
                        openUrl(response.payurl, requestCode);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        activity.showSnackbarRes(com.lormevan.consumer.R.string.apayerror);
                    }
                });
    }

    private <T> void post(Class<T> clazz, String url, JsonObject body, ResponseListener<T> listener) {
        startRequest(new ApiRequestBuilder<>(clazz)
                .post()
                .url(url)
                .body(body.toString())
                .listener(listener)
                .tag(getRequestTag())
                .build());
    }

    private void openUrl(String url, int requestCode) {
        if (StringUtils.isEmpty(url) || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
