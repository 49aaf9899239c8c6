package unnamed;

/**
 * Events of the sign-in landing screens (the options shown, the country picker), sent under the
 * screen's name as category.
 */
public class LandingAnalytics extends BaseGaTracker {
    public final String screenName;

    public LandingAnalytics(String screenName) {
        this.screenName = screenName;
    }

    public void logScreenViewed(String screenName, String source, boolean fromBack) {
        sendEvent(screenName, "Screen Viewed", (source == null ? "" : source) + (fromBack ? "|back" : ""));
    }

    public void logCountryPickerOpened() {
        sendEvent(screenName, "Country Picker Opened");
    }

    public void logCountryChanged(String country) {
        sendEvent(screenName, "Country Changed", country);
    }

    public void logCountryLanguageClicked(String country) {
        sendEvent(screenName, "Country Language Clicked", country);
    }

    /** labels: the shown options' labels, each followed by a comma. */
    public void trackAuthOptions(String labels) {
        sendEvent(screenName, "Auth Options Shown", labels);
    }

    public void trackPrimaryOptions(String labels) {
        sendEvent(screenName, "Primary Options Shown", labels);
    }

    public void logLoginEvent(String eventName) {
        sendEvent(screenName, "Login Event", eventName);
    }

    public void logPermissionResult(boolean granted) {
        sendEvent(screenName, "Permission Result", granted ? "granted" : "denied");
    }

    public void logPageOpened(String source, String label) {
        sendEvent(screenName, "Page Opened", label == null ? source : source + "|" + label);
    }

    public void logPhoneUpdate(String source, boolean isExistingUser, boolean success, boolean isOnBoarding) {
        logPhoneUpdate(source, isExistingUser, success, isOnBoarding, false);
    }

    public void logPhoneUpdate(String source, boolean isExistingUser, boolean success, boolean isOnBoarding,
                               boolean authenticated) {
        sendEvent(screenName, "Phone Update", source + "|" + (isExistingUser ? "existing" : "new") + "|"
                + (success ? "success" : "failure") + (isOnBoarding ? "|onboarding" : "") + (authenticated ? "|authenticated" : ""));
    }

    public void logProfileVerified(String source, String field) {
        sendEvent(screenName, "Profile Verified", source + "|" + field);
    }

    public void logAuthenticateResult(long durationMs, boolean isExistingUser, boolean success, String source,
                                      String error) {
        sendEvent(screenName, success ? "Authenticate Success" : "Authenticate Failure",
                source + "|" + (isExistingUser ? "existing" : "new") + "|" + durationMs + (error == null ? "" : "|" + error));
    }

    public void logAuthFailure(boolean isBureauFlow) {
        sendEvent(screenName, "Auth Failure", isBureauFlow ? "Bureau" : "OTP");
    }

    public void logLoginSuccess(boolean isNewUser, boolean isBureauFlow) {
        sendEvent(screenName, "Login Success", (isNewUser ? "new" : "existing") + "|" + (isBureauFlow ? "Bureau" : "OTP"));
    }

    public void logEvent(String category, String action, String label) {
        sendEvent(category, action, label);
    }

    public void logDeepLink(String mode, android.net.Uri uri) {
        sendEvent(screenName, "Deep Link", mode + "|" + uri);
    }

    public void logLoginSourceSelected(String source, String loggedInUserId) {
        sendEvent(screenName, "Login Source Selected", loggedInUserId == null ? source : source + "|" + loggedInUserId);
    }

    public void logFacebookLogin(boolean cancelled, String error) {
        sendEvent(screenName, "Facebook Login", cancelled ? "cancelled" : "error|" + error);
    }

    public void logBureauAuthStatus(String source, String action, String status) {
        sendEvent(source, action, status);
    }
}
