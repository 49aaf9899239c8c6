/*
 * Single-method callback through which a WalletTransactionFragment is passed to its listener.
 */
package unnamed;

import com.lormevan.consumer.oyoCurrency.transaction.WalletTransactionFragment;

public interface WalletTransactionListener {
    void attach(WalletTransactionFragment fragment);
}
