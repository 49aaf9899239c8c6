package unnamed;

import com.lormevan.consumer.api.model.SignupReferralResponse;
import com.lormevan.consumer.auth.model.UserEnteredDetails;

/**
 * What the OTP screen asks of its presenter (OTPVerifyPresenter): OTPVerifyActivity's calls
 * (OtpVerifyPresenterContract), the same calls under OTPVerificationFragment's names (SignupView),
 * and the presenter's own.
 */
public interface IOTPVerifyPresenter extends OtpVerifyPresenterContract, SignupView {
    void onOtpEntered(String enteredOtp, String referralCode, boolean isAutomatic);

    void onVerificationTriggered();

    void onCloseClicked();

    void onTryOtherOption();

    void onOtpReset();

    void clearOtpState();

    void onOtpViewShown();

    void trackAuthEvent(String gaCategory);

    void resendOtp();

    void setAnalyticsEnabled(boolean isAnalyticsEnabled);

    // OTPVerificationFragment's names of OTPVerifyActivity's calls.

    /** The OTP card's resend. */
    @Override
    default void dismiss() {
        onResendClicked();
    }

    /** The OTP card's try-other-options. */
    @Override
    default void clearFields() {
        onTryOtherOptionClicked();
    }

    /** The OTP card's edit button. */
    @Override
    default void showKeyboard() {
        onEditNumberClicked();
    }

    @Override
    default void onSignupSuccess() {
        onCallClicked();
    }

    @Override
    default void showError() {
        onSubmitClicked();
    }

    @Override
    default void proceedWithDetails(String otp, UserEnteredDetails otpDetails) {
        verifyOtp(otp, otpDetails);
    }

    @Override
    default void hideLoader() {
        onSmsRetrieverStarted();
    }

    /** The text of the SMS that brought the OTP. */
    @Override
    default void showEmailError(String message) {
        onSmsReceived(message);
    }

    @Override
    default void navigateToHome() {
        onQrScanStarted();
    }

    @Override
    default void showReferralResult(SignupReferralResponse response, boolean isAutoSignup) {
        onQrScanResult(response, isAutoSignup);
    }

    /** The referral code that the user applied. */
    @Override
    default void showMessage(String message) {
        applyReferralCode(message);
    }

    /** The referral code that the screen filled in and applied. */
    @Override
    default void showPhoneError(String message) {
        onReferralApplied(message);
    }
}
