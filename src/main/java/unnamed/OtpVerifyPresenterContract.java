package unnamed;

import com.lormevan.consumer.api.model.SignupReferralResponse;
import com.lormevan.consumer.auth.model.UserEnteredDetails;

/** What OTPVerifyActivity asks of its presenter (OTPVerifyPresenter): the OTP card's taps, the code, the referral. */
public interface OtpVerifyPresenterContract extends Presenter {
    void onResendClicked();

    void onTryOtherOptionClicked();

    void onEditNumberClicked();

    void onCallClicked();

    void onSubmitClicked();

    void verifyOtp(String code, UserEnteredDetails userEnteredDetails);

    void onSmsRetrieverStarted();

    void onSmsReceived(String message);

    void onQrScanStarted();

    void onQrScanResult(SignupReferralResponse response, boolean isQrScan);

    void applyReferralCode(String referralCode);

    void onReferralApplied(String referralCode);

    void onBackPressed();
}
