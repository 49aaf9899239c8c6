package unnamed;

import com.lormevan.consumer.oyoCurrency.transaction.WalletTransactionFragment;

/**
 * Implemented by the injection component (DaggerAppComponent), which fills in WalletTransactionFragment's
 * injected members through the static method.
 */
public interface WalletTransactionFragmentInjector {
    void injectWalletTransactionFragment(WalletTransactionFragment instance);

    /** The list's adapter formats its rows with the injected formatter. */
    static void injectTransactionItemFormatter(WalletTransactionFragment instance, TransactionItemFormatter formatter) {
        instance.transactionAdapter = new TransactionAdapter(formatter);
    }
}
