package unnamed;

import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface WalletTransactionContainerFragment_GeneratedInjector {
    void injectWalletTransactionContainerFragment(WalletTransactionContainerFragment instance);
}
