package unnamed;

/**
 * Events of the sign-in and sign-up flow (OTP requested, submitted, details checked), sent under
 * the screen's name as category.
 */
public class AuthAnalytics extends BaseGaTracker {
    public final String screenName;

    public AuthAnalytics(String screenName) {
        this.screenName = screenName;
    }

    public void trackOtpRequested() {
        sendEvent(screenName, "OTP Requested");
    }

    public void trackOtpSubmitted(boolean isNewUser, boolean autoDetected, boolean autoFilled, long timeSinceSubmit) {
        sendEvent(screenName, "OTP Submitted", (isNewUser ? "signup" : "login") + "|auto_detected=" + autoDetected
                + "|auto_filled=" + autoFilled + "|elapsed_ms=" + timeSinceSubmit);
    }

    public void trackSignUpDetailsSubmitted(boolean viaTruecaller, boolean referralAutoDetected, boolean otpAutoDetected,
                                            String referralCode) {
        sendEvent(screenName, "Sign Up Details Submitted", "truecaller=" + viaTruecaller + "|referral_auto="
                + referralAutoDetected + "|otp_auto=" + otpAutoDetected + "|referral=" + referralCode);
    }

    public void trackAutoDetectedOtpUsed() {
        sendEvent(screenName, "Auto Detected OTP Used");
    }

    public void trackEmptyEmail() {
        sendEvent(screenName, "Email Error", "empty");
    }

    public void trackInvalidEmail() {
        sendEvent(screenName, "Email Error", "invalid");
    }

    public void trackEmptyName() {
        sendEvent(screenName, "Name Error", "empty");
    }

    public void trackInvalidName() {
        sendEvent(screenName, "Name Error", "invalid");
    }
}
