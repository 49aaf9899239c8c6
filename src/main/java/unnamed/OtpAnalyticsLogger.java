package unnamed;

import com.lormevan.consumer.core.api.model.User;

/**
 * Events of the OTP screen (load, submit, auto-detection, referral, errors, close), sent under
 * the screen's name; whether the user is new goes with the events that tell sign-up from login.
 */
public class OtpAnalyticsLogger extends AuthAnalytics {
    public final boolean isNewUser;

    public OtpAnalyticsLogger(boolean isNewUser, String screenName) {
        super(screenName);
        this.isNewUser = isNewUser;
    }

    private String userType() {
        return isNewUser ? "signup" : "login";
    }

    public void trackScreenLoad(int otpLength, int otpTimeout, long timeSinceSubmit, boolean isNewUser, Boolean apiCalledToGenerateOtp) {
        sendEvent(screenName, "Page Open", "otp_length=" + otpLength + "|timeout=" + otpTimeout + "|elapsed_ms="
                + timeSinceSubmit + "|new_user=" + isNewUser + "|otp_api_called=" + apiCalledToGenerateOtp);
    }

    public void trackOtpSubmitted(String otp, String referralCode, boolean isAutomatic, boolean isIdProofGiven) {
        sendEvent(screenName, "OTP Entered", userType() + "|automatic=" + isAutomatic + "|referral="
                + !StringUtils.isEmpty(referralCode) + "|id_proof=" + isIdProofGiven);
    }

    public void trackOtpVerified(User user, boolean autoFilled, long timeSinceSubmit) {
        sendEvent(screenName, "OTP Verified", userType() + "|auto_filled=" + autoFilled + "|elapsed_ms=" + timeSinceSubmit);
    }

    public void trackOtpVerificationFailed(User user, boolean autoFilled, long timeSinceSubmit, String error) {
        sendEvent(screenName, "OTP Verification Failed", userType() + "|auto_filled=" + autoFilled + "|elapsed_ms="
                + timeSinceSubmit + "|error=" + error);
    }

    public void trackVerificationTriggered() {
        sendEvent(screenName, "Verification Triggered", userType());
    }

    public void trackVerificationFailed(boolean viaTruecaller, boolean autoDetected, boolean otpReceived, String error) {
        sendEvent(screenName, "Verification Failed", "truecaller=" + viaTruecaller + "|auto_detected=" + autoDetected
                + "|otp_received=" + otpReceived + "|error=" + error);
    }

    public void trackCloseClicked() {
        sendEvent(screenName, "Close Clicked", userType());
    }

    public void trackOtpDropped() {
        sendEvent(screenName, "OTP Dropped", userType());
    }

    public void trackTryOtherOption(String gaContext) {
        sendEvent(gaContext, "Try Other Option Clicked");
    }

    public void trackResendClicked() {
        sendEvent(screenName, "Resend Clicked", userType());
    }

    public void trackOtpAutoDetected(long timeSinceSubmit) {
        sendEvent(screenName, "OTP Auto Detected", "elapsed_ms=" + timeSinceSubmit);
    }

    public void trackAutoOtpVerified() {
        sendEvent(screenName, "Auto OTP Verified", userType());
    }

    public void trackOtpReset(boolean isNewUser) {
        sendEvent(screenName, "OTP Reset", isNewUser ? "signup" : "login");
    }

    public void trackOtpViewShown() {
        sendEvent(screenName, "OTP View Shown", userType());
    }

    public void trackPaymentOtpInvalid() {
        sendEvent(screenName, "Payment OTP Invalid");
    }

    public void trackError(int errorCode) {
        sendEvent(screenName, "Error", String.valueOf(errorCode));
    }

    public void trackReferralSubmitted() {
        sendEvent(screenName, "Referral Submitted");
    }

    public void trackReferralApplied(boolean autoDetected, boolean cachedIntent) {
        sendEvent(screenName, "Referral Applied", "auto_detected=" + autoDetected + "|cached=" + cachedIntent);
    }

    public void trackReferralInvalid() {
        sendEvent(screenName, "Referral Invalid");
    }

    public void trackAuthEvent(User user, String gaCategory, boolean isOtpScreen) {
        sendEvent(gaCategory, isOtpScreen ? "OTP Screen" : "Auth", user != null && user.isNewUser != null && user.isNewUser ? "signup" : "login");
    }
}
