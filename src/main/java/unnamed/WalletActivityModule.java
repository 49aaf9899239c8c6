package unnamed;

/**
 * Activity-scoped wallet bindings: the router of the wallet screens.
 */
public class WalletActivityModule {

    public WalletRouter provideWalletRouter() {
        return new WalletRouter();
    }
}
