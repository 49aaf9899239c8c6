package unnamed;

import com.lormevan.consumer.api.model.OyoCashConfig;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;

/**
 * The app cash details pane: the wallet, the invite-and-earn item, and reloading the wallet.
 */
public interface OyoCashDetailsView {

    void showWallet(OyoCashWalletInfo wallet);

    void showCashConfig(OyoCashConfig config);

    void reloadWallet();
}
