package unnamed;

import com.lormevan.consumer.auth.model.TryOtherOptionModel;

/** The inline OTP view as OtpVerificationPresenter drives it. */
public interface OtpVerificationView {
    void setupInitialView(String phone);

    /** The view's name for initOtpInput: the code is typed in, or read from the SMS that brings it. */
    void startSmsListening();

    default void initOtpInput() {
        startSmsListening();
    }

    void showTryOtherOptions(TryOtherOptionModel tryOtherOption);

    default void setupTryOtherOption(TryOtherOptionModel tryOtherOption) {
        showTryOtherOptions(tryOtherOption);
    }

    void onResendStarted();

    default void onResendRequested() {
        onResendStarted();
    }

    void fillOtp(String otp);

    void showInvalidOtp();
}
