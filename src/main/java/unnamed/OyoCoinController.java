package unnamed;

/**
 * The coin wallet page's analytics: the page opening (as its wallet starts loading) and each
 * transaction tab that the user picks.
 */
public class OyoCoinController {

    public void loadWalletInfo() {
        AnalyticsTracker.trackEvent("Oyo Coin Page", "Page Open");
    }

    public void onTabSelected(int position) {
        AnalyticsTracker.trackEvent("Oyo Coin Page", "Transactions Tab Selected", String.valueOf(position));
    }
}
