package unnamed;

import com.lormevan.consumer.wallets.model.IWallet;

import java.util.List;

/**
 * The wallets item of the navigation drawer, as its presenter drives it.
 */
public interface WalletsDrawerViewContract {
    void showWallets(List<IWallet> wallets);

    void hideWallets();
}
