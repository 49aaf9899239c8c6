package unnamed;

import com.lormevan.consumer.oyoCurrency.walletBalance.WalletBalanceFragment;

/**
 * Sets WalletBalanceFragment's injected members (DaggerAppComponent calls these).
 */
public final class WalletBalanceFragmentInjector {
    private WalletBalanceFragmentInjector() {
    }

    public static void injectUxCamAnalytics(WalletBalanceFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
