package unnamed;

import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.TryOtherOptionModel;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

/** The OTP screen as OTPVerifyPresenter drives it. */
public interface OTPVerifyView {
    void setInfoText(String info);

    void setupViews(boolean isNewUser, int otpLength, int otpTimeout, boolean hasPaymentMethod,
                    boolean isVerifiedViaTrueCaller, TryOtherOptionModel tryOtherOption);

    void showUserDetails(User user);

    void setupSignupFields(OTPVerificationConfig config, String referralCode);

    void setupReferralField(boolean isNewUser, String referralCode);

    void setOtpSent(boolean otpSent);

    void showOtpResent();

    void fillOtp(boolean isNewUser, String otp);

    void disableInputs();

    void showInvalidOtp();

    void showInvalidName();

    void showInvalidEmail();

    void showConsentRequired();

    void showOtpError(boolean isAutoDetected);

    void showOtpLimitExceeded();

    void hideReferralLoader();

    void setReferralValid(boolean isValid);

    void onUserVerified(User user, boolean isOtpReceived, UserAnalyticsData userAnalyticsData);

    void onPaymentMethodVerified(UserPaymentMethod paymentMethod);

    void onPhoneNumberUpdated();

    void closeScreen();
}
