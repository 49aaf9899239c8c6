package unnamed;

import android.view.View;

/**
 * DaggerAppComponent calls this for the drawer's wallets item.
 */
public final class WalletsDrawerViewContractFactory {
    private WalletsDrawerViewContractFactory() {
    }

    public static WalletsDrawerViewContract provideWalletsDrawerViewContract(WalletsDrawerModule module, View view) {
        return module.provideWalletsDrawerViewContract(view);
    }
}
