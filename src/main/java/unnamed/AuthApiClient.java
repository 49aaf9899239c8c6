package unnamed;

import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

/**
 * The API calls of sign-in and sign-up: send an OTP to a phone, log in or sign up with the code,
 * change the phone number, and verify a payment method with its OTP.
 */
public class AuthApiClient extends BaseRequestManager {

    static String url(String path) {
        return ApiEndpoints.getBaseUrl() + "/api/v2/" + path;
    }

    private <T> void post(Class<T> type, String path, Object body, ResponseListener<T> listener) {
        startRequest(new ApiRequestBuilder<>(type).post().url(url(path)).body(JsonUtils.toJson(body))
                .tag(getRequestTag()).listener(listener).build());
    }

    /** request is "login" for a sign-in or sign-up, "update" when the number is being changed. */
    public void sendOtp(String phone, String countryCode, String countryIsoCode, String request,
                        ResponseListener<AnalyticsEvent> listener) {
        AnalyticsEvent body = new AnalyticsEvent();
        body.putString("phone", phone);
        body.putString("country_code", countryCode);
        body.putString("country_iso_code", countryIsoCode);
        body.putString("request", request);
        post(AnalyticsEvent.class, "users/otp", body, listener);
    }

    /** Signs a new user up, or logs a known one in, with the OTP in user.code. */
    public void submitUser(boolean isNewUser, User user, ResponseListener<User> listener) {
        post(User.class, isNewUser ? "users" : "users/login", user, listener);
    }

    public void updatePhone(long userId, User user, ResponseListener<AnalyticsEvent> listener) {
        post(AnalyticsEvent.class, "users/phone?user_id=" + userId, user, listener);
    }

    public void initiatePaymentVerification(long paymentMethodId, UpdateUserPaymentMethod paymentMethod,
                                            ResponseListener<AnalyticsEvent> listener) {
        post(AnalyticsEvent.class, "user_payment_methods/" + paymentMethodId, paymentMethod, listener);
    }

    public void verifyPaymentMethod(long paymentMethodId, UpdateUserPaymentMethod paymentMethod,
                                    ResponseListener<UserPaymentMethod> listener) {
        post(UserPaymentMethod.class, "user_payment_methods/" + paymentMethodId, paymentMethod, listener);
    }
}
