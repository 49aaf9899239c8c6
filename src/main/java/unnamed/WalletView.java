package unnamed;

import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;

/**
 * Told the app cash wallet once it has loaded, or that it could not be loaded.
 */
public interface WalletView {

    void onWalletInfo(OyoCashWalletInfo walletInfo);

    void onLoadFailed();
}
