package unnamed;

import com.lormevan.consumer.auth.model.TryOtherOptionModel;

/** The inline OTP view as OtpVerificationPresenter drives it. */
public interface OtpVerificationView {
    void setupInitialView(String phone);

    void initOtpInput();

    void setupTryOtherOption(TryOtherOptionModel tryOtherOption);

    void onResendRequested();

    void fillOtp(String otp);

    void showInvalidOtp();
}
