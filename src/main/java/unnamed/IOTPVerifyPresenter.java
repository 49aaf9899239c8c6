package unnamed;

import com.lormevan.consumer.auth.model.UserEnteredDetails;

/** What the OTP screen asks of its presenter (OTPVerifyPresenter). */
public interface IOTPVerifyPresenter extends Presenter {
    void onOtpEntered(String enteredOtp, String referralCode, boolean isAutomatic);

    void onVerificationTriggered();

    void onCloseClicked();

    void onTryOtherOption();

    void onBackPressed();

    void onSmsReceived(String message);

    void onOtpReset();

    void clearOtpState();

    void onOtpViewShown();

    void trackAuthEvent(String gaCategory);

    void resendOtp();

    void setAnalyticsEnabled(boolean isAnalyticsEnabled);

    void verifyOtp(String code, UserEnteredDetails userEnteredDetails);

    void applyReferralCode(String referralCode);
}
