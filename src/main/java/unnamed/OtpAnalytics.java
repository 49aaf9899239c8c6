package unnamed;

/** Events of the OTP sheet, sent under the name of the screen that opened it. */
public class OtpAnalytics extends OtpAnalyticsLogger {

    public OtpAnalytics(String screenName) {
        super(false, screenName);
    }

    public void trackEditClick(String screenName) {
        sendEvent(screenName, "Edit Number Clicked");
    }

    public void trackResendClick(String screenName) {
        sendEvent(screenName, "Resend Clicked");
    }
}
