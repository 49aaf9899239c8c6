package unnamed;

import android.view.View;

/**
 * View-scoped bindings of the drawer's wallets item: the item is its own view contract.
 */
public class WalletsDrawerModule {

    public WalletsDrawerViewContract provideWalletsDrawerViewContract(View view) {
        return (WalletsDrawerViewContract) view;
    }

    public WalletsDrawerPresenter provideWalletsDrawerPresenter(WalletsDrawerViewContract contract, ActionNavigator actionNavigator) {
        return new WalletsDrawerPresenter(contract, actionNavigator, WalletManager.getInstance());
    }
}
