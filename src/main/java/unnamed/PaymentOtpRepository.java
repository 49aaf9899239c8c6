package unnamed;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.PaymentOtpModel;
import com.lormevan.consumer.api.model.PaymentOtpSubmissionResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;

/** Submits a card payment's OTP and asks for it again. */
public class PaymentOtpRepository extends BaseRequestManager {

    /** Told how an OTP request ended; a failure is 1 when the payment refuses it, 2 for any other error. */
    public interface Callback {
        void onResendResponse(Boolean resent);

        void onSubmitResponse(PaymentOtpSubmissionResponse response);

        void onFailure(int failureCode);
    }

    public void submitOtp(String paymentId, PaymentOtpModel model, final Callback callback) {
        startRequest(new ApiRequestBuilder<>(PaymentOtpSubmissionResponse.class)
                .post()
                .url(ApiEndpoints.getPaymentOtpUrl(paymentId))
                .body(model.toJson())
                .tag(getRequestTag())
                .listener(new ResponseListener<PaymentOtpSubmissionResponse>() {
                    @Override
                    public void onResponse(PaymentOtpSubmissionResponse response) {
                        callback.onSubmitResponse(response != null ? response : new PaymentOtpSubmissionResponse());
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onFailure(failureCode(error));
                    }
                })
                .build());
    }

    public void requestResendOtp(String paymentId, final Callback callback) {
        startRequest(new ApiRequestBuilder<>(JsonObject.class)
                .post()
                .url(ApiEndpoints.getPaymentOtpResendUrl(paymentId))
                .tag(getRequestTag())
                .listener(new ResponseListener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        callback.onResendResponse(response != null && response.has("success")
                                && response.get("success").getAsBoolean());
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onFailure(failureCode(error));
                    }
                })
                .build());
    }

    private static int failureCode(ServerErrorModel error) {
        return error != null && error.code >= 400 && error.code < 500 ? 1 : 2;
    }
}
