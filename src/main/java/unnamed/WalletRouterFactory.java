package unnamed;

/**
 * Provides the wallet screens' router from WalletActivityModule (DaggerAppComponent calls this).
 */
public final class WalletRouterFactory {
    private WalletRouterFactory() {
    }

    public static WalletRouter provideWalletRouter(WalletActivityModule module, ActivityEventBus eventBus) {
        return module.provideWalletRouter();
    }
}
