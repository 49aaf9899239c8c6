package unnamed;

import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

/**
 * The requests of the wallet OTP screen: connect a payment method (the provider sends its OTP),
 * ask for the OTP again, and verify the method with it.
 */
public class PaymentMethodInteractor extends BaseRequestManager {

    private <T> void post(Class<T> type, String path, Object body, ResponseListener<T> listener) {
        startRequest(new ApiRequestBuilder<>(type).post().url(AuthApiClient.url(path)).body(JsonUtils.toJson(body))
                .tag(getRequestTag()).listener(listener).build());
    }

    public void connectPaymentMethod(UserPaymentMethod paymentMethod, ResponseListener<UserPaymentMethod> listener) {
        post(UserPaymentMethod.class, "user_payment_methods", paymentMethod, listener);
    }

    public void updatePaymentMethod(long paymentMethodId, UpdateUserPaymentMethod update,
                                    ResponseListener<AnalyticsEvent> listener) {
        post(AnalyticsEvent.class, "user_payment_methods/" + paymentMethodId, update, listener);
    }

    public void verifyPaymentMethod(long paymentMethodId, UpdateUserPaymentMethod update,
                                    ResponseListener<UserPaymentMethod> listener) {
        post(UserPaymentMethod.class, "user_payment_methods/" + paymentMethodId, update, listener);
    }
}
