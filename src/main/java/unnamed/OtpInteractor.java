package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.SignupReferralResponse;
import com.lormevan.consumer.auth.model.OtpAuthVerificationResponse;
import com.lormevan.consumer.auth.model.TryOtherOptionModel;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

/**
 * The OTP screen's helper: its texts, the referral check against the API, and what is stored or
 * cleared once the user is verified.
 */
public class OtpInteractor extends BaseRequestManager {

    /** Answers of the referral check; requestType is the value that validateReferralCode got. */
    public interface Listener {
        void onReferralResponse(int requestType, SignupReferralResponse response);

        void onReferralValidated(SignupReferralResponse response, boolean isCachedIntent);

        void onReferralError(int requestType, ServerErrorModel errorModel);
    }

    private boolean newUser;

    public TryOtherOptionModel getTryOtherOption() {
        return new TryOtherOptionModel(ResourceUtils.getString(R.string.try_other_options));
    }

    public String getInfoText(long paymentMethodId, boolean isPhoneNumberChanged, boolean isNewUser) {
        if (paymentMethodId != -1L) {
            return ResourceUtils.getString(R.string.otp_info_payment_method);
        }
        if (isPhoneNumberChanged) {
            return ResourceUtils.getString(R.string.otp_info_phone_change);
        }
        return ResourceUtils.getString(isNewUser ? R.string.otp_info_signup : R.string.otp_info_login);
    }

    public boolean isReferralEnabled() {
        return AppConfigHolder.getInstance().isReferralEnabled();
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    /** A new user's sign-up has used the referral code that the app kept for it. */
    public void clearOtpData() {
        if (newUser) {
            AppPreferences.setReferralCode(null);
        }
    }

    public void savePaymentMethod(UserPaymentMethod paymentMethod) {
        AppConfigHolder.getInstance().savePaymentMethod(paymentMethod);
    }

    public void validateReferralCode(final int requestType, String referralCode, final Listener listener) {
        startRequest(new ApiRequestBuilder<>(SignupReferralResponse.class).get()
                .url(AuthApiClient.url("referral/validate") + "?code=" + android.net.Uri.encode(referralCode))
                .tag(getRequestTag())
                .listener(new ResponseListener<SignupReferralResponse>() {
                    @Override
                    public void onResponse(SignupReferralResponse response) {
                        listener.onReferralResponse(requestType, response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel errorModel) {
                        listener.onReferralError(requestType, errorModel);
                    }
                }).build());
    }

    /** Logs the user in (or signs a new one up) with the OTP in user.code. */
    public void authenticate(boolean isNewUser, User user, ResponseListener<User> listener) {
        new AuthApiClient().submitUser(isNewUser, user, listener);
    }

    /** Checks a new user's OTP (user.code) before the sign-up details are asked for. */
    public void verifySignUpOtp(User user, ResponseListener<OtpAuthVerificationResponse> listener) {
        startRequest(new ApiRequestBuilder<>(OtpAuthVerificationResponse.class).post()
                .url(AuthApiClient.url("users/otp/verify")).body(JsonUtils.toJson(user))
                .tag(getRequestTag()).listener(listener).build());
    }

    /** The user is verified: what was kept for the sign-up is used up. */
    public void onVerificationComplete() {
        clearOtpData();
    }

    /** Drops the answer of a referral check still under way. */
    public void clearState() {
        cancelRequestWithTag(getRequestTag());
    }

    public void stop() {
        cancelRequestWithTag(getRequestTag());
    }
}
