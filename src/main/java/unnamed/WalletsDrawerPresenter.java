package unnamed;

import com.lormevan.consumer.wallets.model.IWallet;
import com.lormevan.consumer.wallets.model.WalletsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's wallets for the drawer's wallets item: the cash and money wallets that the
 * server knows, in that order; none, or a failed load, hides the item.
 */
public class WalletsDrawerPresenter implements WalletsListener {
    public static final String[] WALLET_TYPES = {"oyo_cash", "oyo_money"};

    public final WalletsDrawerViewContract view;
    public final ActionNavigator actionNavigator;
    public final WalletManager walletManager;

    public WalletsDrawerPresenter(WalletsDrawerViewContract view, ActionNavigator actionNavigator, WalletManager walletManager) {
        this.view = view;
        this.actionNavigator = actionNavigator;
        this.walletManager = walletManager;
    }

    public void start() {
        walletManager.register(this);
        walletManager.refresh();
    }

    @Override
    public void onWalletsLoaded(WalletsInfo walletsInfo) {
        List<IWallet> wallets = new ArrayList<>();
        for (String type : WALLET_TYPES) {
            IWallet wallet = walletsInfo == null ? null : walletsInfo.get(type);
            if (wallet != null) {
                wallets.add(wallet);
            }
        }
        if (wallets.isEmpty()) {
            view.hideWallets();
        } else {
            view.showWallets(wallets);
        }
    }

    @Override
    public void onFailure() {
        view.hideWallets();
    }
}
