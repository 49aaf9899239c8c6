package unnamed;

/**
 * The screen side of the OTP flow that OTPVerifyPresenter talks to: progress and messages, plus
 * the steps of the flow that the hosting screen carries out.
 */
public interface AuthMessenger extends ProgressMessenger {
    void showProgress(String message);

    void showToast(int messageRes);

    void showAlert(String message);

    void showErrorMessage(String message);

    void showSuccess(String message);

    void showReferralCodeError(String message);

    void hideKeyboard();

    void onOtpSent();

    void onVerificationComplete();

    void finish();
}
