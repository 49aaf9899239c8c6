package unnamed;

import com.lormevan.consumer.oyoCurrency.walletBalance.WalletBalanceFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface WalletBalanceFragment_GeneratedInjector {
    void injectWalletBalanceFragment(WalletBalanceFragment instance);
}
