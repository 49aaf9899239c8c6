package unnamed;

/**
 * Analytics of the app cash page: the wallet shown, a tab picked, the invite and info buttons.
 */
public class OyoCashTracker {
    private static final String CATEGORY = "Oyo Cash";

    public void trackWalletLoaded() {
        AnalyticsTracker.sendEvent(CATEGORY, "Wallet loaded");
    }

    public void trackTabSelected(int position) {
        AnalyticsTracker.sendEvent(CATEGORY, "Tab selected", String.valueOf(position));
    }

    public void trackInviteClicked() {
        AnalyticsTracker.sendEvent(CATEGORY, "Invite and earn clicked");
    }

    public void trackInfoClicked() {
        AnalyticsTracker.sendEvent(CATEGORY, "Info clicked");
    }
}
