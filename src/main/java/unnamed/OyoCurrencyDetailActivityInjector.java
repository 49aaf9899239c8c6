package unnamed;

import com.lormevan.consumer.oyoCurrency.OyoCurrencyDetailActivity;

/**
 * Sets OyoCurrencyDetailActivity's injected members (DaggerAppComponent calls these).
 */
public final class OyoCurrencyDetailActivityInjector {
    private OyoCurrencyDetailActivityInjector() {
    }

    public static void injectWalletRouter(OyoCurrencyDetailActivity instance, WalletRouter walletRouter) {
        instance.walletRouter = walletRouter;
    }
}
