package unnamed;

import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerFragment;

/**
 * Sets WalletTransactionContainerFragment's injected members (DaggerAppComponent calls these).
 */
public final class WalletTransactionContainerFragmentInjector {
    private WalletTransactionContainerFragmentInjector() {
    }

    public static void injectWalletRouter(WalletTransactionContainerFragment instance, WalletRouter walletRouter) {
        instance.walletRouter = walletRouter;
    }
}
