package unnamed;

/** Events of the account-linking screen, sent under the screen's name with how the login was made as label. */
public class LinkAccountLogger extends BaseGaTracker {
    private final String screenName;
    private final String gaLabel;

    public LinkAccountLogger(String screenName, String gaLabel) {
        this.screenName = screenName;
        this.gaLabel = gaLabel;
    }

    private void log(String action) {
        sendEvent(screenName, action, gaLabel);
    }

    public void logScreenOpened(String source) {
        sendEvent(screenName, "Screen Opened", source == null ? gaLabel : gaLabel + "|" + source);
    }

    public void logUserSelected(String label) {
        sendEvent(screenName, "Account Selected", label == null ? gaLabel : label);
    }

    /** Kotlin default-argument form: mask bit 1 leaves label null. */
    public static void logUserSelected(LinkAccountLogger logger, String label, int mask, Object marker) {
        logger.logUserSelected((mask & 1) != 0 ? null : label);
    }

    public void logOtpLinkConfirmed(String authMode) {
        sendEvent(screenName, "OTP Link Confirmed", authMode);
    }

    public void logSocialLinkConfirmed() {
        log("Social Link Confirmed");
    }

    public void logVerificationResult(boolean termsAccepted, boolean success) {
        sendEvent(screenName, success ? "Link Verified" : "Link Failed", "terms_accepted=" + termsAccepted);
    }

    public void logVerificationSuccess() {
        log("Verification Success");
    }

    public void logVerificationFailure() {
        log("Verification Failure");
    }

    public void logErrorShown() {
        log("Error Shown");
    }

    public void logResultShown() {
        log("Result Shown");
    }

    public void logOnBoardingRequested() {
        log("OnBoarding Requested");
    }
}
