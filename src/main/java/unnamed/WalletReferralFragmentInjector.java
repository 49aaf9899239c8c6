package unnamed;

import com.lormevan.consumer.oyoCurrency.referral.WalletReferralFragment;

/**
 * Sets WalletReferralFragment's injected members (DaggerAppComponent calls these).
 */
public final class WalletReferralFragmentInjector {
    private WalletReferralFragmentInjector() {
    }

    public static void injectWalletRouter(WalletReferralFragment instance, WalletRouter walletRouter) {
        instance.navigator = walletRouter;
    }
}
