package unnamed;

/**
 * Reports the actions taken on one wallet's screen (walletType "oyo_cash", "oyo_money"...).
 */
public class OyoCurrencyNavigator {
    public final String walletType;

    public OyoCurrencyNavigator(String walletType) {
        this.walletType = walletType;
    }

    public void onReferralClicked() {
        AnalyticsTracker.trackEvent("Wallet Page", "Referral Clicked", walletType);
    }
}
