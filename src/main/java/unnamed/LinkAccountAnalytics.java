package unnamed;

/** The link-or-create dialog's events, reported under the screen that opened it. */
public class LinkAccountAnalytics extends BaseGaTracker {

    private final String screenName;

    public LinkAccountAnalytics(String screenName) {
        this.screenName = screenName;
    }

    public void logLinkAccountClicked() {
        sendEvent(screenName, "Link Account Clicked");
    }

    public void logCreateAccountClicked() {
        sendEvent(screenName, "Create Account Clicked");
    }
}
