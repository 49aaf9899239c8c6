package unnamed;

import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.TryOtherOptionModel;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;

/**
 * The OTP screen that OTPVerifyPresenter drives (OTPVerifyView), under the names of its two hosts:
 * each call goes to OTPVerifyActivity's name, then to OTPVerificationFragment's. A host implements
 * the names of its own form; the other form's do nothing on it.
 */
public interface OtpVerifyView extends OTPVerifyView {

    @Override
    default void setInfoText(String info) {
        onError(info);
        setTitle(info);
    }

    default void onError(String message) {
    }

    default void setTitle(String title) {
    }

    @Override
    default void setupViews(boolean isNewUser, int otpLength, int otpTimeout, boolean hasPaymentMethod,
                            boolean isVerifiedViaTrueCaller, TryOtherOptionModel tryOtherOption) {
        setUpOtpView(isNewUser, otpLength, otpTimeout, hasPaymentMethod, isVerifiedViaTrueCaller, tryOtherOption);
        onOtpViewSetup(isNewUser, otpLength, otpTimeout, hasPaymentMethod, isVerifiedViaTrueCaller, tryOtherOption);
    }

    default void setUpOtpView(boolean isNewUser, int otpLength, int otpTimeout, boolean hasPaymentMethod,
                              boolean isVerifiedViaTrueCaller, TryOtherOptionModel tryOtherOption) {
    }

    default void onOtpViewSetup(boolean isNewUser, int otpLength, int otpTimeout, boolean hasPaymentMethod,
                                boolean isVerifiedViaTrueCaller, TryOtherOptionModel tryOtherOption) {
    }

    /** A payment method's OTP: no sign-up details, only the code. */
    @Override
    default void showUserDetails(User user) {
        showExistingUserLayout(user);
        onUserFound(user);
    }

    default void showExistingUserLayout(User user) {
    }

    default void onUserFound(User user) {
    }

    @Override
    default void setupSignupFields(OTPVerificationConfig config, String referralCode) {
        setUpScreen(config, referralCode);
        onUserDetailsReady(config, referralCode);
    }

    default void setUpScreen(OTPVerificationConfig config, String referralCode) {
    }

    default void onUserDetailsReady(OTPVerificationConfig config, String referralCode) {
    }

    /** isNewUser, and the referral code that the app kept for a new user's sign-up. */
    @Override
    default void setupReferralField(boolean isNewUser, String referralCode) {
        onReferralValidated(isNewUser, referralCode);
        onReferralCodeFetched(isNewUser, referralCode);
    }

    default void onReferralValidated(boolean isNewUser, String referralCode) {
    }

    default void onReferralCodeFetched(boolean isNewUser, String referralCode) {
    }

    @Override
    default void setOtpSent(boolean otpSent) {
        onNameValidated(otpSent);
        onLoadingChanged(otpSent);
    }

    default void onNameValidated(boolean otpSent) {
    }

    default void onLoadingChanged(boolean otpSent) {
    }

    @Override
    default void showOtpResent() {
        onOtpSent();
        onOtpRequested();
    }

    default void onOtpSent() {
    }

    default void onOtpRequested() {
    }

    /** An OTP read from the SMS; a new user still fills in the details before it is submitted. */
    @Override
    default void fillOtp(boolean isNewUser, String otp) {
        onOtpReceived(isNewUser, otp);
        onOtpFilled(isNewUser, otp);
    }

    default void onOtpReceived(boolean isNewUser, String otp) {
    }

    default void onOtpFilled(boolean isNewUser, String otp) {
    }

    /** The loader goes: a code was refused, or the new user's sign-up takes over. */
    @Override
    default void disableInputs() {
        dismissLoader();
        onLoaderHidden();
    }

    default void dismissLoader() {
    }

    default void onLoaderHidden() {
    }

    @Override
    default void showInvalidOtp() {
        showEmptyOtpError();
        onEmptyOtp();
    }

    default void showEmptyOtpError() {
    }

    default void onEmptyOtp() {
    }

    @Override
    default void showInvalidName() {
        invalidateName();
    }

    default void invalidateName() {
    }

    @Override
    default void showInvalidEmail() {
        invalidateEmail();
    }

    default void invalidateEmail() {
    }

    /** The consent questions wait at the bottom of the form. */
    @Override
    default void showConsentRequired() {
        onScrollToBottom();
    }

    default void onScrollToBottom() {
    }

    /** The code was refused; one read from the SMS is cleared. */
    @Override
    default void showOtpError(boolean isAutoDetected) {
        onOtpVerificationFailed(isAutoDetected);
        setLoading(isAutoDetected);
    }

    default void onOtpVerificationFailed(boolean isAutoDetected) {
    }

    default void setLoading(boolean isAutoDetected) {
    }

    @Override
    default void showOtpLimitExceeded() {
        onOtpSendFailed();
        clearOtpView();
    }

    default void onOtpSendFailed() {
    }

    default void clearOtpView() {
    }

    @Override
    default void hideReferralLoader() {
        closeReferralScanner();
        closeQrScanner();
    }

    default void closeReferralScanner() {
    }

    default void closeQrScanner() {
    }

    @Override
    default void setReferralValid(boolean isValid) {
        onReferralCodeValidated(isValid);
    }

    void onReferralCodeValidated(boolean isValid);

    @Override
    default void onUserVerified(User user, boolean isOtpReceived, UserAnalyticsData userAnalyticsData) {
        onLoginSuccess(user, isOtpReceived, userAnalyticsData);
        onUserRegistered(user, isOtpReceived, userAnalyticsData);
    }

    default void onLoginSuccess(User user, boolean isOtpReceived, UserAnalyticsData userAnalyticsData) {
    }

    default void onUserRegistered(User user, boolean isOtpReceived, UserAnalyticsData userAnalyticsData) {
    }

    @Override
    default void onPaymentMethodVerified(UserPaymentMethod paymentMethod) {
        onPaymentMethodSelected(paymentMethod);
    }

    default void onPaymentMethodSelected(UserPaymentMethod paymentMethod) {
    }

    @Override
    default void onPhoneNumberUpdated() {
        onVerificationComplete();
        onSignupFinished();
    }

    default void onVerificationComplete() {
    }

    default void onSignupFinished() {
    }

    @Override
    default void closeScreen() {
        cancelVerification();
        onNavigateBack();
    }

    default void cancelVerification() {
    }

    default void onNavigateBack() {
    }
}
