package unnamed;

/** Logs the payment OTP page's events. */
public final class PaymentOtpAnalytics {
    private static final String CATEGORY = "Payment OTP";

    public void trackScreenShown() {
        AnalyticsTracker.trackEvent(CATEGORY, "Page Open");
    }

    public void trackSubmit() {
        AnalyticsTracker.trackEvent(CATEGORY, "Submit Clicked");
    }

    public void trackResend() {
        AnalyticsTracker.trackEvent(CATEGORY, "Resend Clicked");
    }

    public void trackRedirect() {
        AnalyticsTracker.trackEvent(CATEGORY, "Redirect To Bank Clicked");
    }
}
